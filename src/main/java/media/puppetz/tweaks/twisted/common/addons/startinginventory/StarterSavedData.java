/*
 * Records, across server restarts, which players have already been given their starting items, so
 * that each player gets them only once. get returns the one shared instance from the overworld's
 * data storage and creates it if it does not exist yet. load and save convert the UUID set to and
 * from a list of compound entries, each holding an "id" string. addPlayer marks the data dirty so
 * that the game writes it on its next save, while hasStarter only reads the set.
 */
package media.puppetz.tweaks.twisted.common.addons.startinginventory;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import media.puppetz.tweaks.twisted.TwistedTweaks;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * The players who already got their starting items, by UUID.
 */
public class StarterSavedData extends SavedData {
	private static final String DATA_NAME = TwistedTweaks.MOD_ID + "_starters";

	private final Set<UUID> players = new HashSet<>();

	public static StarterSavedData get(ServerLevel level) {
		// Kept in the overworld, so one record covers every dimension a player logs in to.
		return level.getServer().overworld().getDataStorage().computeIfAbsent(
				new Factory<>(StarterSavedData::new, StarterSavedData::load), DATA_NAME);
	}

	/**
	 * Each entry must hold a UUID string in the form save writes it. UUID.fromString throws an
	 * exception on any other text.
	 */
	public static StarterSavedData load(CompoundTag tag, HolderLookup.Provider registries) {
		StarterSavedData data = new StarterSavedData();
		ListTag list = tag.getList("players", Tag.TAG_COMPOUND);
		for (int i = 0; i < list.size(); i++) {
			data.players.add(UUID.fromString(list.getCompound(i).getString("id")));
		}
		return data;
	}

	@Override
	public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
		ListTag list = new ListTag();
		for (UUID id : players) {
			CompoundTag entry = new CompoundTag();
			entry.putString("id", id.toString());
			list.add(entry);
		}
		tag.put("players", list);
		return tag;
	}

	public boolean hasStarter(ServerPlayer player) {
		return players.contains(player.getUUID());
	}

	/**
	 * The set ignores a duplicate UUID, but setDirty still runs, so the unchanged data is saved
	 * again.
	 */
	public void addPlayer(ServerPlayer player) {
		players.add(player.getUUID());
		setDirty();
	}
}
