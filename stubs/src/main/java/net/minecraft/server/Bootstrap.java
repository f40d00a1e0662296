// Stand-in for Minecraft's Bootstrap: fills the built-in registries with the vanilla content before any mod registers.
package net.minecraft.server;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public final class Bootstrap {
    private static boolean done;

    private Bootstrap() {
    }

    public static synchronized void bootStrap() {
        if (done) return;
        done = true;
        List.of(Blocks.AIR, Items.AIR, EntityType.PIG, MobEffects.POISON);
    }
}
