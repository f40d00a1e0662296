package media.puppetz.tweaks.twisted.common.addons.modifications;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.TTConfig;

import net.minecraft.world.entity.ai.goal.Goal;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * Handles the hostile spawn from infested leaves breaking.
 *
 * <p>Compatibility:
 * If you have Ex Deorum installed, listens for block breaks whose
 * block id is {@code exdeorum:infested_leaves} and may spawn a hostile cave spider.
 */
@EventBusSubscriber(modid = TwistedTweaks.MOD_ID)
public final class InfestedSpiders {

    // Optional target. If missing at runtime, no-op (no crash).
    private static final net.minecraft.resources.ResourceLocation INFESTED_LEAVES_ID =
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("exdeorum", "infested_leaves");

    private InfestedSpiders() {}

    @SubscribeEvent
    public static void onBlockBreak(final BlockEvent.BreakEvent event) {
        // The event exposes a LevelAccessor. Only a real Level provides random and isClientSide.
        final net.minecraft.world.level.Level level = (event.getLevel() instanceof net.minecraft.world.level.Level l) ? l : null;
        if (level == null || level.isClientSide()) return;

        final net.minecraft.world.level.block.Block broken = event.getState().getBlock();

        // Resolve the infested leaves block (if present).
        final net.minecraft.world.level.block.Block infestedLeaves =
                net.minecraft.core.registries.BuiltInRegistries.BLOCK.get(INFESTED_LEAVES_ID);

        // If the block doesn't exist (Ex Deorum not installed), nothing should happen.
        if (infestedLeaves == net.minecraft.world.level.block.Blocks.AIR) return;

        // Only trigger on the foliage block.
        if (broken != infestedLeaves) return;

        // nextFloat is in [0, 1), so a chance of 0 never spawns and 1.0 always does. A value of
        // 0.25 spawns on about one break in four.
        final double chance = TTConfig.SPAWNING.spiderInfestedLeavesChance.get();
        if (level.random.nextFloat() >= chance) return;

        // ServerLevel is needed for create, finalizeSpawn and addFreshEntity.
        if (!(level instanceof net.minecraft.server.level.ServerLevel serverLevel)) return;

        final net.minecraft.world.entity.monster.CaveSpider spider = net.minecraft.world.entity.EntityType.CAVE_SPIDER.create(serverLevel);
        if (spider == null) return;

        final net.minecraft.core.BlockPos pos = event.getPos();
        final float yaw = level.random.nextFloat() * 360.0F;
        // The spider is placed at the centre of the broken block, facing a random direction.
        spider.moveTo(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, yaw, 0.0F);

        // The spawn type is EVENT and no group data is passed. Difficulty is taken at the broken
        // block.
        spider.finalizeSpawn(
                serverLevel,
                serverLevel.getCurrentDifficultyAt(pos),
                net.minecraft.world.entity.MobSpawnType.EVENT,
                null
        );

        // This runs after finalizeSpawn, so the goal replacement is the last change before the
        // spider enters the world.
        makeHostileRegardlessOfLight(spider);

        // Attack the breaker unless in creative or spectator mode.
        final net.minecraft.world.entity.player.Player breaker = event.getPlayer();
        // The target is set before addFreshEntity, so the spider is already aggressive on its
        // first tick.
        if (breaker != null && !breaker.isCreative() && !breaker.isSpectator()) {
            spider.setTarget(breaker);
            spider.setAggressive(true);
        }

        serverLevel.addFreshEntity(spider);
    }

    /**
     * Replaces the spider's melee and target goals with plain ones so it stays hostile
     * regardless of light level.
     */
    private static void makeHostileRegardlessOfLight(final net.minecraft.world.entity.monster.CaveSpider spider) {
        // Drop any existing melee attack goal before adding a plain one.
        spider.goalSelector.removeAllGoals(goal ->
                goal instanceof net.minecraft.world.entity.ai.goal.MeleeAttackGoal
        );

        // The final true keeps the spider chasing a target it can no longer see.
        spider.goalSelector.addGoal(4, new net.minecraft.world.entity.ai.goal.MeleeAttackGoal(spider, 1.0, true));

        // All target goals are cleared first. Lower numbers take priority: retaliation first, then
        // players, then iron golems.
        spider.targetSelector.removeAllGoals((Goal g) -> true);
        spider.targetSelector.addGoal(1, new net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal(spider));
        // Here true means the target must be visible to be picked.
        spider.targetSelector.addGoal(2, new net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal<>(spider, net.minecraft.world.entity.player.Player.class, true));
        spider.targetSelector.addGoal(3, new net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal<>(spider, net.minecraft.world.entity.animal.IronGolem.class, true));
    }
}
