/*
 * When block attacking is enabled, gives the break-blocks goal and the find-target goal to each
 * server-side pathfinding mob whose type matches an entry in the configured mob list. The check
 * runs on every level join, and the lookup stops at the first matching entry.
 */
package media.puppetz.tweaks.twisted.common.ai;

import java.util.Locale;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.TTConfig;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

/**
 * Event handler for attaching AI goals to entities.
 */
@EventBusSubscriber(modid = TwistedTweaks.MOD_ID)
public final class AttachAIHandler {

	private AttachAIHandler() {}

	/**
	 * Attaches AI goals to an entity joining a level.
	 *
	 * @param event The entity join level event.
	 */
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		if (event.getLevel().isClientSide()) return;

		if (!TTConfig.AI.aiAttackBlocks.getAsBoolean()) return;

		if (!(event.getEntity() instanceof PathfinderMob mob)) return;

		ResourceLocation entityId = BuiltInRegistries.ENTITY_TYPE.getKey(mob.getType());
		for (String configured : TTConfig.AI.attackBlockMobs.get()) {
			// A bare name such as Zombie becomes minecraft:zombie, but an entry that already holds
			// a colon is parsed as written, so its case must match the registry id or it is
			// skipped.
			ResourceLocation configuredId = ResourceLocation.tryParse(configured.contains(":") ? configured : "minecraft:" + configured.toLowerCase(Locale.ROOT));
			if (configuredId == null || !configuredId.equals(entityId)) continue;

			// If the mob already carries a BreakBlocksGoal, both goals were added before, so
			// neither is added again.
			for (WrappedGoal wrapped : mob.goalSelector.getAvailableGoals()) {
				if (wrapped.getGoal() instanceof BreakBlocksGoal) return;
			}

			// Breaking at priority 3 ranks ahead of walking at 4, so a mob in reach of a block
			// breaks it instead of walking on.
			mob.goalSelector.addGoal(3, new BreakBlocksGoal(mob));
			mob.goalSelector.addGoal(4, new FindTargetBlockGoal(mob));
			return;
		}
	}
}
