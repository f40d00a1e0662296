/*
 * Boots with the client dist and checks that acid rain, once the server has synced it, tints the
 * fog and spawns dust drops around the player. It then checks that neither happens without rain,
 * under a full roof, while paused, or while the player is blind.
 */
package media.puppetz.tweaks.twisted.client;

import static org.junit.jupiter.api.Assertions.*;

import media.puppetz.tweaks.twisted.TestServer;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import media.puppetz.tweaks.twisted.common.network.AcidRainClientState;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

class AcidRainClientVisualsTest {
    /**
     * A grey input colour comes back unchanged whenever no acid tint applies.
     */
    static final float[] GREY = {.5f, .5f, .5f};

    @Test
    void syncedAcidRainTintsFogAndDropsParticles() {
        MinecraftServer server = TestServer.boot(Dist.CLIENT);
        Minecraft mc = Minecraft.getInstance();
        var drops = mc.level.particles;
        mc.level.setRaining(true);
        mc.tick();
        assertArrayEquals(GREY, mc.computeFogColor(.5f, .5f, .5f));
        assertTrue(drops.isEmpty());
        TTConfig.ACID_RAIN.acidRainChance.set(1.0);
        // Sets 0 ticks of clear weather and 24000 ticks of rain, raining on, thunder off.
        server.overworld().setWeatherParameters(0, 24000, true, false);
        server.addPlayer("Alex");
        TestServer.tick(server, 1);
        assertTrue(AcidRainClientState.isActive());
        // 55% of the way toward (0.25, 0.75, 0.15)
        assertArrayEquals(new float[]{.3625f, .6375f, .3075f}, mc.computeFogColor(.5f, .5f, .5f), 1e-5f);
        mc.tick();
        // One client tick gives four drops, each with more green than red, within 8 blocks of the
        // player in z and at least 8 blocks above the player.
        assertEquals(4, drops.size());
        for (var d : drops) assertTrue(d.options() instanceof DustParticleOptions o && o.getColor().y > o.getColor().x
                && Math.abs(d.z() - mc.player.getZ()) <= 8 && d.y() >= mc.player.getY() + 8);
        drops.clear();
        // A 17 by 17 stone roof at y 90, from −8 to 8 on both axes, covers every spot the drops
        // could fall from.
        for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++)
            mc.level.setBlock(new BlockPos(x, 90, z), Blocks.STONE.defaultBlockState(), 3);
        mc.tick();
        assertTrue(drops.isEmpty());
        mc.level.setRaining(false);
        // The tint stops as soon as local rain stops, without another tick.
        assertArrayEquals(GREY, mc.computeFogColor(.5f, .5f, .5f));
        mc.level.setRaining(true);
        mc.player.moveTo(100.5, 64, 100.5); // open sky
        mc.setPaused(true);
        mc.tick();
        assertTrue(drops.isEmpty());
        mc.setPaused(false);
        // 600 ticks of blindness also suppress both the drops and the fog tint.
        mc.player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 600));
        mc.tick();
        assertTrue(drops.isEmpty());
        assertArrayEquals(GREY, mc.computeFogColor(.5f, .5f, .5f));
    }
}
