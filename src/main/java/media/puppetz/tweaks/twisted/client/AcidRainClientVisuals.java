/*
 * Client-only visuals for acid rain: while the server-synced AcidRainClientState reports acid rain
 * and the client level is raining, the fog colour is pulled toward green and green dust drops fall
 * near the player. Both handlers stop under blindness or when there is no level, which leaves the
 * blindness fog and menus untouched.
 */
package media.puppetz.tweaks.twisted.client;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.network.AcidRainClientState;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;

import org.joml.Vector3f;

@EventBusSubscriber(modid = TwistedTweaks.MOD_ID, value = Dist.CLIENT)
public final class AcidRainClientVisuals {
    /**
     * RGB channels as 0–1 floats with scale 1.0; this single instance is shared by every spawned
     * drop.
     */
    private static final DustParticleOptions ACID_DROP = new DustParticleOptions(new Vector3f(0.35f, 0.85f, 0.15f), 1.0f);

    private AcidRainClientVisuals() {
    }

    @SubscribeEvent
    public static void onFogColor(ViewportEvent.ComputeFogColor event) {
        if (!AcidRainClientState.isActive()) return;
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null || !mc.level.isRaining()) return;
        if (mc.player != null && mc.player.hasEffect(MobEffects.BLINDNESS)) return;

        // Mth.lerp(0.55, current, target) moves each channel 55% of the way to its target: a red
        // of 0.6 becomes 0.6 + 0.55 × (0.25 − 0.6) ≈ 0.41.
        event.setRed(Mth.lerp(0.55f, event.getRed(), 0.25f));
        event.setGreen(Mth.lerp(0.55f, event.getGreen(), 0.75f));
        event.setBlue(Mth.lerp(0.55f, event.getBlue(), 0.15f));
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        if (!AcidRainClientState.isActive()) return;
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        Level level = mc.level;
        if (player == null || level == null || !level.isRaining() || mc.isPaused()) return;
        if (player.hasEffect(MobEffects.BLINDNESS)) return;

        // Four tries per tick within ±8 blocks horizontally and 8–14 blocks above the feet; spots
        // without sky are skipped, so fewer drops appear under roofs, and each starts with a
        // downward velocity of 0.15.
        for (int i = 0; i < 4; i++) {
            double x = player.getX() + (level.random.nextDouble() - 0.5) * 16.0;
            double z = player.getZ() + (level.random.nextDouble() - 0.5) * 16.0;
            double y = player.getY() + 8.0 + level.random.nextDouble() * 6.0;
            BlockPos pos = BlockPos.containing(x, y, z);
            if (!level.canSeeSky(pos)) continue;
            level.addParticle(ACID_DROP, x, y, z, 0.0, -0.15, 0.0);
        }
    }
}
