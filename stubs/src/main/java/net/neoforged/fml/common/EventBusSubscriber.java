// Stand-in for NeoForge's EventBusSubscriber: classes whose static listeners the start registers for the dists named.
package net.neoforged.fml.common;

import java.lang.annotation.*;
import net.neoforged.api.distmarker.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    String modid() default "";
    Dist[] value() default {};
    Bus bus() default Bus.GAME;

    enum Bus { GAME, MOD }
}
