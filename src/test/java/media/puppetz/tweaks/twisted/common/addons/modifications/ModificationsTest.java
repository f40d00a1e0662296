/*
 * Tests three gameplay changes. Breaking an ore listed in the config drops no experience.
 * Starvation deals a configured amount of damage. Breaking the other mod's infested leaves
 * releases a cave spider aimed at the breaker. Each test boots its own server. breakAt places the
 * block at y 64 and has the player break it, failing the test if the break does not succeed.
 */
package media.puppetz.tweaks.twisted.common.addons.modifications;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import media.puppetz.tweaks.twisted.TestServer;
import media.puppetz.tweaks.twisted.common.addons.TTAddons;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import org.junit.jupiter.api.Test;

class ModificationsTest {
    // Registered before the first boot, as that mod would.
    static final Block LEAVES = new Block(BlockBehaviour.Properties.of());
    static { BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("exdeorum", "infested_leaves"), LEAVES); }

    /**
     * Collects every entity in the level that is an instance of type, in the order the level
     * returns them.
     */
    static <T> List<T> all(ServerLevel level, Class<T> type) { return level.getEntities().stream().filter(type::isInstance).map(type::cast).toList(); }

    static void breakAt(ServerPlayer p, Block b, int x, int z) {
        BlockPos pos = new BlockPos(x, 64, z);
        // Flag 3 sends a block update and notifies clients, as a normal placement would.
        p.serverLevel().setBlock(pos, b.defaultBlockState(), 3);
        assertTrue(p.breakBlock(pos));
    }

    @Test
    void xpVoidRemovesOnlyExperienceOfListedOres() {
        ServerPlayer player = TestServer.boot().addPlayer("Miner");
        ServerLevel level = player.serverLevel();
        breakAt(player, Blocks.DIAMOND_ORE, 2, 0);
        // Breaking an unlisted diamond ore drops one experience orb.
        assertEquals(1, all(level, ExperienceOrb.class).size());
        TTConfig.TWEAKS.oreXPDisabled.set(List.of("minecraft:diamond_ore", "Bad Id", "minecraft:nope"));
        // The setting only takes effect after init, which reads the list again; the bad and
        // unknown ids must not stop the valid one from applying.
        TTAddons.init();
        breakAt(player, Blocks.DIAMOND_ORE, 2, 0);
        // The orb count stays at 1, so the second break dropped no experience. The diamonds still
        // drop: 2 in total.
        assertEquals(1, all(level, ExperienceOrb.class).size());
        assertEquals(2, all(level, ItemEntity.class).stream().filter(i -> i.getItem().is(Items.DIAMOND)).count());
    }

    @Test
    void starvationDealsConfiguredDamage() {
        ServerPlayer player = TestServer.boot().addPlayer("Hungry");
        var damage = player.damageSources();
        TTConfig.STARVE_DEATH.starveDeathDamage.set(7);
        player.hurt(damage.starve(), 1);
        // Health starts at 20, and starvation deals the configured 7 rather than the passed 1: 20
        // - 7 = 13.
        assertEquals(13, player.getHealth());
        // Clears the invulnerability window left by the last hit, so the next damage is not
        // ignored.
        player.invulnerableTime = 0;
        player.hurt(damage.generic(), 1);
        assertEquals(12, player.getHealth());
        TTConfig.STARVE_DEATH.enableStarveDeath.set(false);
        player.invulnerableTime = 0;
        player.hurt(damage.starve(), 1);
        // With the feature off, starvation deals its own 1: 12 - 1 = 11.
        assertEquals(11, player.getHealth());
    }

    @Test
    void infestedLeavesReleaseSpiderTargetingBreaker() {
        MinecraftServer server = TestServer.boot();
        ServerLevel level = server.overworld();
        ServerPlayer player = server.addPlayer("Gardener"), builder = server.addPlayer("Builder");
        builder.setGameMode(GameType.CREATIVE);
        // A chance of 1.0 makes a spider spawn on every break.
        TTConfig.SPAWNING.spiderInfestedLeavesChance.set(1.0);
        breakAt(player, LEAVES, 3, 0);
        assertSame(player, all(level, CaveSpider.class).get(0).getTarget());
        breakAt(builder, LEAVES, 0, 3);
        CaveSpider second = all(level, CaveSpider.class).get(1);
        // The creative breaker is not chosen as a target at spawn.
        assertNull(second.getTarget());
        // The mod's target goals skip creative players.
        TestServer.tick(server, 1);
        assertSame(player, second.getTarget());
        TTConfig.SPAWNING.spiderInfestedLeavesChance.set(0.0);
        breakAt(builder, LEAVES, 0, 5);
        // With chance 0.0 no new spider appears, so the count stays at 2.
        assertEquals(2, all(level, CaveSpider.class).size());
    }
}
