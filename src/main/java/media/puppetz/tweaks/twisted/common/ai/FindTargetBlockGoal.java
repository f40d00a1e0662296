/*
 * Walks a mob toward an attackable block so BreakBlocksGoal can take over once in reach. It reuses
 * the vanilla move-to-block search at speed 1.0 and range 8, and does nothing while block
 * attacking is off.
 */
package media.puppetz.tweaks.twisted.common.ai;

import media.puppetz.tweaks.twisted.common.config.TTConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A goal that finds a target block for a mob to break.
 */
public class FindTargetBlockGoal extends MoveToBlockGoal {

	public FindTargetBlockGoal(PathfinderMob mob) {
		super(mob, 1.0, 8);
	}

	@Override
	public boolean canUse() {
		if (!TTConfig.AI.aiAttackBlocks.getAsBoolean()) return false;
		return super.canUse();
	}

	@Override
	protected boolean isValidTarget(LevelReader level, BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		return AttackableBlocks.isAny(state.getBlock());
	}
}
