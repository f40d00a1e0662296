/*
 * Spawns cows at y 64 near an added player and hurts one of them. Nearby adult cows become angry,
 * target the player and hit him for the chase time, then calm down and go back to the herd-aware
 * panic goal. Other checks cover which attacks anger the herd, creative players, babies, and a
 * size cap that keeps the nearest cows.
 */
package media.puppetz.tweaks.twisted.common.addons.angryherd;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import media.puppetz.tweaks.twisted.TestServer;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import org.junit.jupiter.api.Test;

class AngryHerdTest {
    static Cow cow(ServerLevel l, double x, double z) {
        Cow c = EntityType.COW.create(l);
        c.moveTo(x, 64, z);
        l.addFreshEntity(c);
        return c;
    }

    /**
     * Resetting invulnerableTime lets repeated hits in one tick land, and anger is read straight
     * after the hit.
     */
    static boolean hit(Cow c, DamageSource s) {
        c.invulnerableTime = 0;
        c.hurt(s, 2);
        return AngryHerdAnger.isAngry(c);
    }

    /**
     * True only while a goal of the given class is running, not merely registered.
     */
    static boolean running(Cow c, Class<?> goal) {
        return c.goalSelector.getAvailableGoals().stream().anyMatch(w -> w.isRunning() && goal.isInstance(w.getGoal()));
    }

    @Test
    void hurtCowAngersHerdUntilChaseEnds() {
        MinecraftServer server = TestServer.boot();
        // 3 seconds is 60 ticks of chase.
        TTConfig.ANGRY_HERD.chaseSeconds.set(3.0);
        ServerLevel l = server.overworld();
        ServerPlayer p = server.addPlayer("Steve");
        List<Cow> herd = List.of(cow(l, 4, 0), cow(l, 5, 2), cow(l, 3, 3));
        // Its distance from the hurt cow at (4, 0) is √(81 + 81) ≈ 12.7 blocks.
        Cow far = cow(l, 13, 9); // in the search box but over 10 blocks (default radius) away
        Set<Entity> hitters = new HashSet<>();
        // Records the attacker of every hit on the player, so the set check proves that each herd
        // cow hit him and nothing else did.
        NeoForge.EVENT_BUS.addListener((LivingDamageEvent.Post e) -> { if (e.getEntity() == p) hitters.add(e.getSource().getEntity()); });
        hit(herd.get(0), p.damageSources().playerAttack(p));
        for (int i = 0; i < 40; i++) {
            p.invulnerableTime = 0; // let every cow's hit land
            p.setHealth(20);
            TestServer.tick(server, 1);
        }
        assertEquals(Set.copyOf(herd), hitters);
        herd.forEach(c -> assertSame(p, c.getTarget()));
        assertFalse(AngryHerdAnger.isAngry(far));
        assertNull(far.getTarget());
        // the hurt victim runs neither its own PanicGoal (removed) nor the aware one while angry
        assertFalse(running(herd.get(0), PanicGoal.class));
        // 40 + 25 = 65 ticks, past the 60 of the chase.
        TestServer.tick(server, 25); // past the 60 ticks of chase
        herd.forEach(c -> assertFalse(AngryHerdAnger.isAngry(c) || c.getTarget() != null));
        assertTrue(running(herd.get(0), AngryHerdAwarePanicGoal.class));
    }

    @Test
    void onlyAllowedSurvivalAttackersAnger() {
        MinecraftServer server = TestServer.boot();
        ServerLevel l = server.overworld();
        ServerPlayer p = server.addPlayer("Alex");
        Cow a = cow(l, 4, 0), b = cow(l, 40, 0);
        Arrow arrow = EntityType.ARROW.create(l);
        arrow.setOwner(p);
        DamageSource melee = p.damageSources().playerAttack(p), shot = p.damageSources().arrow(arrow, p);
        // Both player melee and player projectiles are switched off.
        TTConfig.ANGRY_HERD.playerDamages.set(false);
        TTConfig.ANGRY_HERD.playerProjectiles.set(false);
        assertFalse(hit(a, melee));
        assertFalse(hit(a, shot));
        // Built directly on cow a with speed modifier 2 so its start and continue rules can be
        // checked by hand.
        AngryHerdAwarePanicGoal g = new AngryHerdAwarePanicGoal(a, 2);
        assertTrue(g.canUse()); // hurt but calm, so it panics as PanicGoal does
        g.start();
        assertTrue(g.canContinueToUse());
        TTConfig.ANGRY_HERD.playerProjectiles.set(true);
        assertTrue(hit(a, shot)); // counted as a projectile, not as the switched-off melee
        // Once the cow is angry, the aware panic goal neither starts nor continues.
        assertFalse(g.canUse() || g.canContinueToUse());
        TTConfig.ANGRY_HERD.playerDamages.set(true);
        p.setGameMode(GameType.CREATIVE);
        // A creative attacker angers nothing.
        assertFalse(hit(b, melee));
        TestServer.tick(server, 1);
        assertFalse(AngryHerdAnger.isAngry(a)); // its target turned creative
    }

    @Test
    void babiesAndSizeCap() {
        MinecraftServer server = TestServer.boot();
        // A cap of 2 counts the hurt cow, so only one other cow can join.
        TTConfig.ANGRY_HERD.maxHerdSize.set(2);
        ServerLevel l = server.overworld();
        ServerPlayer p = server.addPlayer("Sam");
        DamageSource melee = p.damageSources().playerAttack(p);
        // d is added before the nearer c, so only nearest-first sorting keeps c in the capped herd
        Cow a = cow(l, 4, 0), baby = cow(l, 5, 0), d = cow(l, 7, 0), c = cow(l, 6, 0);
        baby.setBaby(true);
        // A hurt baby does not anger while childrenAttack is off; it is also kept out of the herd
        // when cow a is hurt.
        assertFalse(hit(baby, melee));
        assertTrue(hit(a, melee));
        assertTrue(AngryHerdAnger.isAngry(c));
        assertFalse(AngryHerdAnger.isAngry(d) || AngryHerdAnger.isAngry(baby));
        TTConfig.ANGRY_HERD.childrenAttack.set(true);
        assertTrue(hit(baby, melee));
    }
}
