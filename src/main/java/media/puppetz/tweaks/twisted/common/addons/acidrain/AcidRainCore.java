/*
 * Tracks, per dimension id, whether it is raining and whether that rain is acid, and reports the
 * result to the crop, mob and potion handlers through getIsAcidRain. Each server tick of a
 * natural, whitelisted dimension compares its rain state with the last one seen, rerolls acid on
 * every change, then marks AcidRainSavedData dirty and syncs clients. toggleForcedAcidRain can
 * force acid rain, which pins both flags on and keeps the weather raining. The state is static and
 * shared by all levels of one server; only the two maps are saved.
 */
package media.puppetz.tweaks.twisted.common.addons.acidrain;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import media.puppetz.tweaks.twisted.common.network.ModNetworking;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber(modid = TwistedTweaks.MOD_ID)
public final class AcidRainCore {
    /**
     * Package-private so AcidRainSavedData can save and reload them; rainTracking holds the last
     * observed isRaining value and acidTracking whether the current rain counts as acid.
     */
    static final Map<ResourceLocation, Boolean> rainTracking = new HashMap<>();
    static final Map<ResourceLocation, Boolean> acidTracking = new HashMap<>();

    private static final Set<ResourceLocation> forcedAcidRain = new HashSet<>();

    private AcidRainCore() {
    }

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Pre event) {
        Level level = event.getLevel();
        if (level.isClientSide() || !(level instanceof ServerLevel serverLevel)) return;
        // Only drive acid rain in natural dimensions
        if (!serverLevel.dimensionType().natural()) return;

        ResourceLocation dimensionId = serverLevel.dimension().location();
        if (!isWhitelisted(dimensionId)) return;

        if (forcedAcidRain.contains(dimensionId)) {
            // No clear time, 12000 ticks of rain and no thunder; returning before the change check
            // means a forced dimension never rerolls.
            if (!serverLevel.isRaining()) serverLevel.setWeatherParameters(0, 12000, true, false);
            rainTracking.put(dimensionId, true);
            acidTracking.put(dimensionId, true);
            return;
        }

        boolean raining = serverLevel.isRaining();
        Boolean previous = rainTracking.get(dimensionId);
        // A null entry, such as the first tick for a dimension with no saved state, also triggers
        // the roll: with a chance of 0.25, roughly one rain in four is acid.
        if (previous == null || previous != raining) {
            rainTracking.put(dimensionId, raining);
            // Roll for acid whenever the rain state changes; no rain means no acid
            acidTracking.put(dimensionId,
                    raining && serverLevel.random.nextFloat() < TTConfig.ACID_RAIN.acidRainChance.get());
            AcidRainSavedData.get(serverLevel).setDirty();
            ModNetworking.syncAcidRain(serverLevel);
        }
    }

    /**
     * The state is static, so it is cleared when a server stops; the next world starts from its
     * own saved data.
     */
    @SubscribeEvent
    public static void onServerStopped(ServerStoppedEvent event) {
        rainTracking.clear();
        acidTracking.clear();
        forcedAcidRain.clear();
    }

    public static boolean toggleForcedAcidRain(ServerLevel level) {
        ResourceLocation dimensionId = level.dimension().location();
        boolean nowOn = !forcedAcidRain.contains(dimensionId);
        if (nowOn) {
            forcedAcidRain.add(dimensionId);
            rainTracking.put(dimensionId, true);
            acidTracking.put(dimensionId, true);
            level.setWeatherParameters(0, 12000, true, false);
        } else {
            forcedAcidRain.remove(dimensionId);
            rainTracking.put(dimensionId, false);
            acidTracking.put(dimensionId, false);
            level.setWeatherParameters(6000, 0, false, false);
        }
        AcidRainSavedData.get(level).setDirty();
        ModNetworking.syncAcidRain(level);
        return nowOn;
    }

    public static boolean isForcedAcidRain(Level level) {
        return forcedAcidRain.contains(level.dimension().location());
    }

    /**
     * Dimensions off the whitelist are never acid, even when forced; a whitelisted dimension with
     * no entry yet counts as acid.
     */
    public static boolean getIsAcidRain(Level level) {
        ResourceLocation dimensionId = level.dimension().location();
        if (!isWhitelisted(dimensionId)) return false;
        if (forcedAcidRain.contains(dimensionId)) return true;
        Boolean active = acidTracking.get(dimensionId);
        return active == null || active;
    }

    /**
     * Re-reads the config on each call; entries that fail to parse are skipped, and an empty list
     * turns acid rain off everywhere.
     */
    private static boolean isWhitelisted(ResourceLocation dimensionId) {
        List<? extends String> whitelist = TTConfig.ACID_RAIN.dimensionWhitelist.get();
        for (String entry : whitelist) {
            ResourceLocation parsed = ResourceLocation.tryParse(entry);
            if (parsed == null) continue;
            if (parsed.equals(dimensionId)) return true;
        }
        return false;
    }
}
