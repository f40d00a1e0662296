// Stand-in for NeoForge's Mod annotation: marks the mod's entry class, found by the start's class path scan.
package net.neoforged.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    String value();
}
