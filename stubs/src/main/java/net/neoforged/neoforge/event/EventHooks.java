// Stand-in for NeoForge's EventHooks: whether a mob may destroy a block, decided by the mobGriefing game rule.
package net.neoforged.neoforge.event;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class EventHooks {
    public static boolean onEntityDestroyBlock(LivingEntity entity, BlockPos pos, BlockState state) { return entity.level().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING); }
}
