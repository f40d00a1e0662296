/*
 * Boots a new overworld for each check, often with forced acid rain, and adds players at y 64
 * under open sky or under a roof at y 70. The checks cover acid burn being applied and stacked,
 * blindness for players looking up, galvanised armour, burn damage rates and the health floor,
 * poison replacing the burn, and knockback being held back after an acid hit. The check interval
 * is 20 ticks.
 */
package media.puppetz.tweaks.twisted.common.addons.acidrain;

import static org.junit.jupiter.api.Assertions.*;

import media.puppetz.tweaks.twisted.TestServer;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import media.puppetz.tweaks.twisted.common.damage.ModDamageTypes;
import media.puppetz.tweaks.twisted.common.enchantment.ModEnchantments;
import media.puppetz.tweaks.twisted.common.registry.ModMobEffects;
import media.puppetz.tweaks.twisted.common.registry.ModTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PlayerAcidRainTest {
    /**
     * Holds the level booted by the current check so dry can turn forced rain off again; it stays
     * null if the check boots nothing.
     */
    ServerLevel level;

    /**
     * Each call boots a new server and turns forced acid rain on in its overworld.
     */
    ServerLevel rain() {
        level = TestServer.boot().overworld();
        AcidRainCore.toggleForcedAcidRain(level);
        return level;
    }

    @AfterEach
    void dry() {
        if (level != null && AcidRainCore.isForcedAcidRain(level)) AcidRainCore.toggleForcedAcidRain(level);
    }

    /**
     * Centres the player on block x, and the roof stone at y 70 sits in the same column.
     */
    ServerPlayer add(String name, int x, boolean roofed) {
        ServerPlayer p = level.getServer().addPlayer(name);
        p.moveTo(x + 0.5, 64, 0.5);
        if (roofed) level.setBlockAndUpdate(new BlockPos(x, 70, 0), Blocks.STONE.defaultBlockState());
        return p;
    }

    static void assertBurn(ServerPlayer p, int duration, int amplifier) {
        MobEffectInstance e = p.getEffect(ModMobEffects.ACID_BURN);
        assertEquals(duration, e.getDuration());
        assertEquals(amplifier, e.getAmplifier());
    }

    @Test
    void burnAppliedThenStacked() {
        MinecraftServer server = rain().getServer();
        TTConfig.ACID_RAIN.acidRainAddedDurationSeconds.set(10.0);
        TTConfig.ACID_RAIN.acidRainMaxDurationSeconds.set(20.0);
        // Players stand 8 blocks apart, so each roof stone covers only its own player.
        ServerPlayer p = add("p", 0, false), roofed = add("r", 8, true), creative = add("c", 16, false);
        creative.setGameMode(GameType.CREATIVE);
        TestServer.tick(server, 20);
        // The first check gives 100 ticks at amplifier 0; the roofed and creative players get no
        // effects.
        assertBurn(p, 100, 0);
        assertTrue(ModTriggers.BURN_ACID.get().firedFor(p.getUUID()));
        assertFalse(ModTriggers.BURN_ACID.get().firedFor(roofed.getUUID()));
        assertTrue(roofed.getActiveEffects().isEmpty() && creative.getActiveEffects().isEmpty());
        // each check 20 ticks later: 80 + 200 left, then 260 + 200 capped at 400, then 380 is outside the 15 s window
        TestServer.tick(server, 20);
        assertBurn(p, 280, 1);
        TestServer.tick(server, 20);
        assertBurn(p, 400, 2);
        TestServer.tick(server, 20);
        // Left alone, the burn ticks down from 400 to 380 and keeps amplifier 2.
        assertBurn(p, 380, 2);
        assertTrue(creative.getActiveEffects().isEmpty());
    }

    @Test
    void blindnessAndGalvanisedArmour() {
        rain();
        ServerPlayer up = add("u", 0, false), flat = add("f", 8, false), diver = add("d", 16, true);
        // A pitch of −60 looks steeply up, and −45 does not count as looking up.
        up.setXRot(-60);
        flat.setXRot(-45);
        // Water at y 64 and 65 covers the diver's body and eyes under the roof.
        level.setBlockAndUpdate(new BlockPos(16, 64, 0), Blocks.WATER.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(16, 65, 0), Blocks.WATER.defaultBlockState());
        ItemStack boots = new ItemStack(Items.IRON_BOOTS);
        boots.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ModEnchantments.GALVANISED), 1000);
        flat.setItemSlot(EquipmentSlot.FEET, boots);
        TestServer.tick(level.getServer(), 20);
        // Blindness from looking up lasts 600 ticks, that is 30 seconds.
        assertEquals(600, up.getEffect(MobEffects.BLINDNESS).getDuration());
        assertTrue(ModTriggers.BLIND_ACID.get().firedFor(up.getUUID()));
        assertFalse(ModTriggers.BLIND_ACID.get().firedFor(flat.getUUID()));
        assertFalse(flat.hasEffect(MobEffects.BLINDNESS));
        // under a roof but in water: still exposed, eyes under water
        assertTrue(diver.hasEffect(MobEffects.BLINDNESS) && diver.hasEffect(ModMobEffects.ACID_BURN));
        assertFalse(flat.hasEffect(ModMobEffects.ACID_BURN)); // burns 1 in 5001
        // With the config switch off, the enchanted boots no longer protect, and the next check
        // burns the player.
        TTConfig.ENCHANTMENTS.enableGalvanized.set(false);
        TestServer.tick(level.getServer(), 20);
        assertTrue(flat.hasEffect(ModMobEffects.ACID_BURN));
    }

    /**
     * Roofed player with a 41-tick burn, so the effect lasts through a 40-tick run.
     */
    ServerPlayer burnt(String name, float health, int amplifier) {
        ServerPlayer p = add(name, 0, true);
        p.setHealth(health);
        p.addEffect(new MobEffectInstance(ModMobEffects.ACID_BURN, 41, amplifier));
        return p;
    }

    @Test
    void acidBurnDamageAndHealthFloor() {
        level = TestServer.boot().overworld();
        ServerPlayer a0 = burnt("a", 20, 0), a1 = burnt("b", 20, 1), a3 = burnt("c", 20, 3), low = burnt("l", 2, 3);
        TestServer.tick(level.getServer(), 40);
        assertEquals(19, a0.getHealth()); // 1 every 40 ticks
        // Two hits of 1.5 in 40 ticks: 20 − 3 = 17.
        assertEquals(17, a1.getHealth()); // 1.5 every 20
        // Four hits of 2.5 in 40 ticks: 20 − 10 = 10.
        assertEquals(10, a3.getHealth()); // 2.5 every 10, the shortest interval
        assertTrue(a3.getLastDamageSource().is(ModDamageTypes.ACID_RAIN));
        // Amplifier 3 from 2 health would kill without the floor, which holds health at 1 or
        // above.
        assertTrue(low.isAlive() && low.getHealth() >= 1, "health " + low.getHealth());
        TTConfig.ACID_RAIN.enableAcidFullDeath.set(true);
        // With full death on, even amplifier 0 from 1 health kills.
        ServerPlayer dying = burnt("d", 1, 0);
        TestServer.tick(level.getServer(), 40);
        assertFalse(dying.isAlive());
    }

    @Test
    void poisonFallbackAndKnockback() {
        MinecraftServer server = rain().getServer();
        // With the acid burn potion disabled, exposed players get poison instead.
        TTConfig.POTIONS.enableAcidBurnPotion.set(false);
        ServerPlayer p = add("p", 0, false), s = add("s", 8, true);
        s.addEffect(new MobEffectInstance(MobEffects.POISON, 1015)); // its own hits land on ticks 16, 41, 66
        TestServer.tick(server, 20);
        assertEquals(100, p.getEffect(MobEffects.POISON).getDuration());
        assertFalse(p.hasEffect(ModMobEffects.ACID_BURN));
        TestServer.tick(server, 19);
        assertFalse(s.getLastDamageSource().is(ModDamageTypes.ACID_RAIN));
        TestServer.tick(server, 1);
        // The acid hit on the poisoned player lands on tick 40 even though they are roofed.
        assertTrue(s.getLastDamageSource().is(ModDamageTypes.ACID_RAIN));
        // Two points are gone: the player's own poison hit at tick 16 and the acid hit at tick 40.
        assertEquals(18, s.getHealth());
        // a mob's hit 10 ticks after the acid hit is not pushed; one 41 ticks after acid damage is
        Zombie z = EntityType.ZOMBIE.create(level);
        TestServer.tick(server, 10);
        // The hit lands but x stays 8.5, so no knockback follows within 10 ticks of the acid hit.
        assertTrue(s.hurt(z.damageSources().mobAttack(z), 1));
        assertEquals(8.5, s.getX());
        ServerPlayer q = add("q", 16, true);
        q.hurt(q.damageSources().source(ModDamageTypes.ACID_RAIN), 1);
        // 41 ticks after acid damage, the zombie's hit moves q.
        TestServer.tick(server, 41);
        assertTrue(q.hurt(z.damageSources().mobAttack(z), 1));
        assertNotEquals(16.5, q.getX());
    }
}
