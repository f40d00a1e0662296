/*
 * Spawns mobs at y 64 in short spells of forced acid rain and checks that only exposed animals
 * that are not immune are poisoned. The check comes every 40 ticks, and the last case shows how
 * repeated poison stacks up to the maximum duration.
 */
package media.puppetz.tweaks.twisted.common.addons.acidrain;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import media.puppetz.tweaks.twisted.TestServer;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class MobAcidRainTest {
    /**
     * A new instance, and so a new server, for each check.
     */
    MinecraftServer server = TestServer.boot();
    ServerLevel level = server.overworld();

    LivingEntity spawn(EntityType<? extends LivingEntity> type, int x) {
        LivingEntity e = type.create(level);
        e.setPos(x, 64, 0);
        level.addFreshEntity(e);
        return e;
    }

    // Ticks in forced acid rain, each mob is checked every 40 ticks; poison chance 1.
    void rain(int ticks) {
        // Minimum chance 1 makes every check on an exposed animal poison it.
        TTConfig.ACID_RAIN.acidRainMobMinimumChance.set(1.0);
        AcidRainCore.toggleForcedAcidRain(level);
        try { TestServer.tick(server, ticks); } finally { AcidRainCore.toggleForcedAcidRain(level); }
    }

    static MobEffectInstance poison(LivingEntity e) { return e.getEffect(MobEffects.POISON); }

    @Test
    void cowUnderOpenSkyIsPoisonedZombieNot() {
        // Mobs stand 4 blocks apart along x so a single stone block roofs only one of them.
        LivingEntity cow = spawn(EntityType.COW, 0), roofed = spawn(EntityType.COW, 4);
        LivingEntity zombie = spawn(EntityType.ZOMBIE, 8), spider = spawn(EntityType.CAVE_SPIDER, 12);
        level.setBlockAndUpdate(new BlockPos(4, 66, 0), Blocks.STONE.defaultBlockState()); // over the head at 65.4
        rain(40);
        assertEquals(100, poison(cow).getDuration()); // 5 s
        // The first dose has amplifier 0, so only later stacking raises it.
        assertEquals(0, poison(cow).getAmplifier());
        assertNull(poison(roofed));
        assertNull(poison(zombie));
        assertNull(poison(spider)); // not an animal
    }

    @Test
    void immuneMobsAndSwitch() {
        // Immune entries can be a bare upper-case name or a namespaced id.
        TTConfig.ACID_RAIN.acidRainImmuneMobs.set(List.of("COW", "minecraft:sheep"));
        // With mob acid rain off, 40 ticks leave the pig untouched.
        TTConfig.ACID_RAIN.enableMobAcidRain.set(false);
        LivingEntity cow = spawn(EntityType.COW, 0), sheep = spawn(EntityType.SHEEP, 4), pig = spawn(EntityType.PIG, 8);
        rain(40);
        assertNull(poison(pig));
        TTConfig.ACID_RAIN.enableMobAcidRain.set(true);
        rain(40);
        assertNotNull(poison(pig));
        assertNull(poison(cow));
        assertNull(poison(sheep));
    }

    @Test
    void poisonStacksBelowFifteenSecondsUpToMax() {
        TTConfig.ACID_RAIN.acidRainInitialDurationSeconds.set(20.0);
        TTConfig.ACID_RAIN.acidRainMaxDurationSeconds.set(15.0);
        LivingEntity pig = spawn(EntityType.PIG, 0);
        // The initial 20 seconds is 400 ticks, which is above the 15-second maximum of 300 for the
        // first dose.
        rain(80);
        // 400 ticks given at tick 40, left alone at tick 80 while 360 (over 15 s) remain
        assertEquals(360, poison(pig).getDuration());
        assertEquals(0, poison(pig).getAmplifier());
        rain(80);
        // at tick 160, 280 left: + 40 capped at 300, amplifier one higher
        assertEquals(300, poison(pig).getDuration());
        assertEquals(1, poison(pig).getAmplifier());
    }
}
