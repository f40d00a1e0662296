/*
 * Lets a mob break a configured attackable block within reach. canUse checks the config,
 * mobGriefing and the minimum difficulty, then scans around the mob for the closest reachable
 * block with a clear line and stores its position and break style. These fields drive the other
 * steps. start breaks INSTANT blocks at once, tick counts TIMED blocks up to the configured time
 * while showing crack stages, and stop clears the overlay.
 */
package media.puppetz.tweaks.twisted.common.ai;

import java.util.EnumSet;
import java.util.Locale;

import media.puppetz.tweaks.twisted.common.config.ConfigTime;
import media.puppetz.tweaks.twisted.common.config.TTConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.EventHooks;

/**
 * A goal that allows mobs to break specific attackable blocks near them.
 */
public class BreakBlocksGoal extends Goal {

	/**
	 * Squared reach, compared with squared distances to block centres so no square root is needed.
	 */
	private static final double REACH_SQR = 3.0625; // 1.75^2
	private final Mob mob;
	private BlockPos targetPos = BlockPos.ZERO;
	private AttackableBlocks.BreakStyle breakStyle = AttackableBlocks.BreakStyle.NONE;
	private int breakingTime;
	/**
	 * Starts at -1 so the first tick always sends a crack stage.
	 */
	private int previousBreakProgress = -1;

	public BreakBlocksGoal(Mob mob) {
		this.mob = mob;
		// With LOOK and MOVE claimed, the selector pauses other goals that need them, so the mob
		// stands still facing the block.
		this.setFlags(EnumSet.of(Flag.LOOK, Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		if (!TTConfig.AI.aiAttackBlocks.getAsBoolean()) return false;

		if (!this.mob.level().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING)) return false;

		// An unknown name such as "nightmare" falls back to EASY, so breaking is then allowed on
		// Easy and above.
		Difficulty minDifficulty = parseDifficulty(TTConfig.AI.minAttackBlockDifficulty.get());
		if (this.mob.level().getDifficulty().getId() < minDifficulty.getId()) return false;

		BlockPos found = this.findNearbyAttackable();
		if (found == null) return false;

		BlockState state = this.mob.level().getBlockState(found);
		AttackableBlocks.BreakStyle style = AttackableBlocks.styleOf(state.getBlock());
		if (style == AttackableBlocks.BreakStyle.NONE) return false;
		// Either the block's own rule or a false result from the NeoForge destroy hook keeps the
		// goal from starting.
		if (!state.canEntityDestroy(this.mob.level(), found, this.mob)) return false;
		if (!EventHooks.onEntityDestroyBlock(this.mob, found, state)) return false;

		this.targetPos = found;
		this.breakStyle = style;
		return true;
	}

	@Override
	public void start() {
		this.breakingTime = 0;
		this.previousBreakProgress = -1;
		this.mob.getNavigation().stop();
		this.lookAtTarget();
		this.mob.swing(InteractionHand.MAIN_HAND);
		// canContinueToUse returns false for INSTANT blocks, so the goal ends after this single
		// break.
		if (this.breakStyle == AttackableBlocks.BreakStyle.INSTANT) {
			this.finishBreak();
		}
	}

	@Override
	public boolean canContinueToUse() {
		if (this.breakStyle != AttackableBlocks.BreakStyle.TIMED) return false;
		if (!AttackableBlocks.isAny(this.mob.level().getBlockState(this.targetPos).getBlock())) return false;
		if (!this.hasClearPathTo(this.targetPos)) return false;
		// If the mob is pushed beyond 1.75 blocks from the centre the goal ends, and the count
		// restarts at zero in the next start.
		double dist = this.mob.distanceToSqr(this.targetPos.getX() + 0.5, this.targetPos.getY() + 0.5, this.targetPos.getZ() + 0.5);
		return this.breakingTime < getBreakTimeTicks() && dist <= REACH_SQR;
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		// Ticks every game tick, so the break time counts real ticks.
		return true;
	}

	@Override
	public void tick() {
		if (this.breakStyle != AttackableBlocks.BreakStyle.TIMED) return;

		this.lookAtTarget();

		// On average once every 20 ticks the mob swings and level event 1019 is sent at the block.
		if (this.mob.getRandom().nextInt(20) == 0) {
			this.mob.swing(InteractionHand.MAIN_HAND);
			this.mob.level().levelEvent(1019, this.targetPos, 0);
		}

		this.breakingTime++;
		int breakTime = getBreakTimeTicks();
		// Example: break time 40, breakingTime 10 gives 10/40*10 = 2.5, so stage 2; the final tick
		// gives 10, which is clamped to 9 below.
		int progress = (int) ((float) this.breakingTime / breakTime * 10.0F);
		if (progress != this.previousBreakProgress) {
			this.mob.level().destroyBlockProgress(this.mob.getId(), this.targetPos, Math.min(progress, 9));
			this.previousBreakProgress = progress;
		}

		// canContinueToUse then sees breakingTime not below the break time and ends the goal.
		if (this.breakingTime >= breakTime) {
			this.finishBreak();
		}
	}

	@Override
	public void stop() {
		// Clearing with -1 under the same mob id removes the overlay whether or not the block
		// broke.
		this.mob.level().destroyBlockProgress(this.mob.getId(), this.targetPos, -1);
		this.breakStyle = AttackableBlocks.BreakStyle.NONE;
	}

	private void finishBreak() {
		BlockState state = this.mob.level().getBlockState(this.targetPos);
		// Rechecked because the block may have changed or been blocked since it was chosen; then
		// nothing is broken.
		if (!AttackableBlocks.isAny(state.getBlock())) return;
		if (!this.hasClearPathTo(this.targetPos)) return;
		this.mob.level().destroyBlockProgress(this.mob.getId(), this.targetPos, -1);
		// Passing true makes the block drop its items.
		this.mob.level().destroyBlock(this.targetPos, true, this.mob);
		this.mob.level().levelEvent(1021, this.targetPos, 0);
		this.mob.level().levelEvent(2001, this.targetPos, Block.getId(state));
	}

	private void lookAtTarget() {
		this.mob.getLookControl().setLookAt(this.targetPos.getX() + 0.5, this.targetPos.getY() + 0.5, this.targetPos.getZ() + 0.5);
	}

	private BlockPos findNearbyAttackable() {
		BlockPos closest = null;
		double closestDist = Double.MAX_VALUE;
		BlockPos origin = this.mob.blockPosition();

		// Scans a 5 by 4 by 5 box from one below the feet to two above; the reach check drops most
		// of its outer cells.
		for (int x = -2; x <= 2; x++) {
			for (int y = -1; y <= 2; y++) {
				for (int z = -2; z <= 2; z++) {
					BlockPos candidate = origin.offset(x, y, z);
					if (!AttackableBlocks.isAny(this.mob.level().getBlockState(candidate).getBlock())) continue;
					if (!this.hasClearPathTo(candidate)) continue;
					double dist = this.mob.distanceToSqr(candidate.getX() + 0.5, candidate.getY() + 0.5, candidate.getZ() + 0.5);
					// Strict less-than keeps the first of equally close blocks.
					if (dist <= REACH_SQR && dist < closestDist) {
						closestDist = dist;
						closest = candidate;
					}
				}
			}
		}

		return closest;
	}

	private boolean hasClearPathTo(BlockPos target) {
		Vec3 start = this.mob.getEyePosition();
		Vec3 end = Vec3.atCenterOf(target);
		// Collision shapes are used and fluids are ignored.
		BlockHitResult hit = this.mob.level().clip(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this.mob));
		if (hit.getType() == HitResult.Type.MISS) return true;
		BlockPos hitPos = hit.getBlockPos();
		if (hitPos.equals(target)) return true;
		double hitDistSqr = start.distanceToSqr(hit.getLocation());
		double targetDistSqr = start.distanceToSqr(end);
		// A hit on another block still counts as clear when it is no nearer than the target
		// centre, with 0.01 slack; e.g. target 2.25 and hit 2.245 passes.
		return hitDistSqr + 0.01 >= targetDistSqr;
	}

	private static int getBreakTimeTicks() {
		// At least one tick, so a zero setting breaks after one tick and the progress ratio never
		// divides by zero.
		return Math.max(1, ConfigTime.secondsToTicks(TTConfig.AI.aiAttackBlocksBreakSeconds.get()));
	}

	private static Difficulty parseDifficulty(String value) {
		try {
			return Difficulty.valueOf(value.toUpperCase(Locale.ROOT));
		} catch (IllegalArgumentException e) {
			return Difficulty.EASY;
		}
	}
}
