package media.puppetz.tweaks.twisted.common.ai;

import java.util.ArrayList;
import java.util.List;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.TTConfig;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Utility class for all attackable blocks.
 */
public final class AttackableBlocks {

	public enum BreakStyle {
		NONE,
		INSTANT,
		TIMED
	}

	private AttackableBlocks() {}

	/**
	 * Returns how a block should be broken by mobs, if it can be targeted at all.
	 *
	 * @param block The block to check.
	 * @return the break style configured for the block.
	 */
	public static BreakStyle styleOf(Block block) {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
		if (id == null) return BreakStyle.NONE;
		// The key is the full "namespace:path". Config entries must include the namespace to
		// match, and case is ignored.
		String key = id.toString();

		// The instant list is checked first, so a block listed in both lists always breaks
		// instantly.
		if (containsIgnoreCase(TTConfig.AI.instantAttackableBlocks.get(), key)) {
			return BreakStyle.INSTANT;
		}
		if (containsIgnoreCase(TTConfig.AI.timedAttackableBlocks.get(), key)) {
			return BreakStyle.TIMED;
		}
		return BreakStyle.NONE;
	}

	/**
	 * Checks if a block should be targeted by mobs.
	 *
	 * @param block The block to check.
	 * @return whether the block is in any attackable block list.
	 */
	public static boolean isAny(Block block) {
		return styleOf(block) != BreakStyle.NONE;
	}

	/**
	 * Adds a block to the timed list in the config and saves it.
	 *
	 * @return true if the block was added, false if it was already present or invalid.
	 */
	public static boolean addTimedAttackableBlock(String blockId) {
		ResourceLocation id = ResourceLocation.tryParse(blockId);
		if (id == null) return false;
		Block block = BuiltInRegistries.BLOCK.get(id);
		// Air is never accepted as a target.
		if (block == Blocks.AIR) return false;

		// This edits a copy, and the config value is replaced with it below. The duplicate check
		// ignores case, just like the lookups in styleOf().
		List<String> current = new ArrayList<>(TTConfig.AI.timedAttackableBlocks.get());
		for (String entry : current) {
			if (entry.equalsIgnoreCase(id.toString())) return false;
		}
		current.add(id.toString());
		TTConfig.AI.timedAttackableBlocks.set(current);
		TTConfig.SPEC.save();
		TwistedTweaks.LOGGER.info("[TT] Added {} to timedAttackableBlocks and saved config.", id);
		return true;
	}

	private static boolean containsIgnoreCase(List<? extends String> entries, String key) {
		for (String configured : entries) {
			if (configured.equalsIgnoreCase(key)) return true;
		}
		return false;
	}
}
