// Stand-in for NeoForge's EventHooks: whether a mob may destroy a block; with no other mods and no block that refuses a mob, always yes.
package net.neoforged.neoforge.event;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;

public class EventHooks {
    public static boolean onEntityDestroyBlock(LivingEntity entity, BlockPos pos, BlockState state) { return true; }
}
