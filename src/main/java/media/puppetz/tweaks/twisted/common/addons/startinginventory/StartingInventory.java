package media.puppetz.tweaks.twisted.common.addons.startinginventory;

import java.util.ArrayList;
import java.util.List;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.TTConfig;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * The main handler class for giving out starting items.
 */
@EventBusSubscriber(modid = TwistedTweaks.MOD_ID)
public final class StartingInventory {

	/**
	 * Rebuilt by init() from the config. It stays empty until init() runs.
	 */
	private static final List<StartingItem> ITEMS = new ArrayList<>();

	private StartingInventory() {}

	/**
	 * Initializes the starting inventory from the config.
	 */
	public static void init() {
		ITEMS.clear();
		for (String entry : TTConfig.TWEAKS.startingItems.get()) {
			// Entries are "namespace:path:count", e.g. "minecraft:bread:16" gives ["minecraft",
			// "bread", "16"]. Any parts after the third are ignored.
			String[] parts = entry.split(":");
			if (parts.length < 3) {
				TwistedTweaks.LOGGER.error("Invalid starting item entry (expected namespace:path:count): {}", entry);
				continue;
			}
			try {
				int quantity = Integer.parseInt(parts[2]);
				// Counts outside 1..64 are skipped without a log message.
				if (quantity <= 0 || quantity > 64) continue;
				ITEMS.add(new StartingItem(parts[0], parts[1], quantity));
			} catch (NumberFormatException e) {
				TwistedTweaks.LOGGER.error("Invalid starting item count in entry: {}", entry);
			}
		}
	}

	/**
	 * Replaces the configured starting items with the player's current inventory.
	 */
	public static int setFromPlayerInventory(ServerPlayer player) {
		List<String> entries = new ArrayList<>();
		for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
			ItemStack stack = player.getInventory().getItem(i);
			if (stack.isEmpty()) continue;
			ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
			if (id == null || stack.is(Items.AIR)) continue;
			int remaining = stack.getCount();
			// Stacks larger than 64 are split into entries of at most 64. For example, a count of
			// 100 becomes entries of 64 and 36, which matches the range init() accepts.
			while (remaining > 0) {
				int chunk = Math.min(64, remaining);
				entries.add(id.getNamespace() + ":" + id.getPath() + ":" + chunk);
				remaining -= chunk;
			}
		}
		// The config list is replaced, saved, then reparsed, so ITEMS matches what was written to
		// disk.
		TTConfig.TWEAKS.startingItems.set(entries);
		TTConfig.SPEC.save();
		init();
		TwistedTweaks.LOGGER.info("[TT] Set starting inventory from {} ({} stack entries) and saved config.", player.getGameProfile().getName(), entries.size());
		return entries.size();
	}

	/**
	 * Gives the starting items to any player who hasn't received them yet.
	 */
	@SubscribeEvent
	public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		if (!TTConfig.TWEAKS.enableStartingInventory.getAsBoolean()) return;
		Player player = event.getEntity();
		if (player instanceof ServerPlayer serverPlayer && serverPlayer.level() instanceof ServerLevel serverLevel) {
			StarterSavedData data = StarterSavedData.get(serverLevel);
			// The player is recorded before any items are given. A later login never gives the
			// items again, even if giving fails.
			if (data.hasStarter(serverPlayer)) return;
			data.addPlayer(serverPlayer);
			if (!giveItems(serverPlayer)) {
				TwistedTweaks.LOGGER.warn("Failed to add starting items to {}!", serverPlayer.getGameProfile().getName());
			}
		}
	}

	/**
	 * Gives the starting items to a player.
	 *
	 * @param player The player to give items to.
	 */
	private static boolean giveItems(Player player) {
		boolean given = true;
		for (StartingItem item : ITEMS) {
			// An id that does not parse counts as invalid, so it is logged below instead of failing
			// the whole login.
			ResourceLocation id = ResourceLocation.tryParse(item.namespace + ":" + item.path);
			Item resolved = id == null ? null : BuiltInRegistries.ITEM.get(id);
			// Items that resolve to air are treated as missing and logged. No stack is added for
			// them.
			if (resolved != null && resolved != Items.AIR) {
				// A stack that does not fit is lost, and the login logs the failure.
				given &= player.getInventory().add(new ItemStack(resolved, item.quantity));
			} else {
				TwistedTweaks.LOGGER.error("The item {}:{} was not found in the game or is invalid! Please check your config.", item.namespace, item.path);
			}
		}
		return given;
	}

	private record StartingItem(String namespace, String path, int quantity) {}
}
