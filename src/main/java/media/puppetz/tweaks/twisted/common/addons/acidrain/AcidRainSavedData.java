/*
 * Persists AcidRainCore's two tracking maps as one SavedData entry in the overworld's data
 * storage. The object has no fields of its own: load writes straight into the static maps as a
 * side effect and save reads them, so AcidRainCore must mark it dirty after changing a map or the
 * change is not saved.
 */
package media.puppetz.tweaks.twisted.common.addons.acidrain;

import java.util.HashMap;
import java.util.Map;

import media.puppetz.tweaks.twisted.TwistedTweaks;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class AcidRainSavedData extends SavedData {
    private static final String DATA_NAME = TwistedTweaks.MOD_ID + "_acidtracking";

    public static AcidRainSavedData get(ServerLevel level) {
        // Uses the overworld's storage whatever level is passed, so all dimensions share one
        // entry; computeIfAbsent calls load on first access when a saved entry exists.
        return level.getServer().overworld().getDataStorage().computeIfAbsent(
                new Factory<>(AcidRainSavedData::new, AcidRainSavedData::load), DATA_NAME);
    }

    public static AcidRainSavedData load(CompoundTag tag, HolderLookup.Provider registries) {
        // Clearing first removes entries left over from an earlier world before the saved ones are
        // added.
        AcidRainCore.rainTracking.clear();
        AcidRainCore.rainTracking.putAll(readMap(tag.getList("rain", Tag.TAG_COMPOUND)));
        AcidRainCore.acidTracking.clear();
        AcidRainCore.acidTracking.putAll(readMap(tag.getList("world", Tag.TAG_COMPOUND)));
        return new AcidRainSavedData();
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        // The keys "rain" and "world" must match the ones read in load.
        tag.put("rain", writeMap(AcidRainCore.rainTracking));
        tag.put("world", writeMap(AcidRainCore.acidTracking));
        return tag;
    }

    private static ListTag writeMap(Map<ResourceLocation, Boolean> map) {
        ListTag list = new ListTag();
        for (Map.Entry<ResourceLocation, Boolean> entry : map.entrySet()) {
            CompoundTag entryTag = new CompoundTag();
            entryTag.putString("key", entry.getKey().toString());
            entryTag.putBoolean("val", entry.getValue());
            list.add(entryTag);
        }
        return list;
    }

    private static Map<ResourceLocation, Boolean> readMap(ListTag list) {
        Map<ResourceLocation, Boolean> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entryTag = list.getCompound(i);
            ResourceLocation key = ResourceLocation.tryParse(entryTag.getString("key"));
            // Entries whose key fails to parse are dropped.
            if (key != null) map.put(key, entryTag.getBoolean("val"));
        }
        return map;
    }
}
