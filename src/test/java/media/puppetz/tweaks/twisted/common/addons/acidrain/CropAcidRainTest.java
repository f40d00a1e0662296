/*
 * Places wheat at y 64 and runs short spells of forced acid rain with random ticking raised high.
 * Exposed crops lose an age or drop as seeds, and roofed crops grow normally. Age-0 crops, immune
 * crops and the switched-off feature are checked last.
 */
package media.puppetz.tweaks.twisted.common.addons.acidrain;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import media.puppetz.tweaks.twisted.TestServer;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;

class CropAcidRainTest {
    /**
     * JUnit makes a new instance for each check, so each one boots its own server and overworld.
     */
    MinecraftServer server = TestServer.boot();
    ServerLevel level = server.overworld();

    /**
     * Puts wheat of the given age at (x, 64, 0) and returns that position.
     */
    BlockPos wheat(int x, int age) {
        BlockPos pos = new BlockPos(x, 64, 0);
        level.setBlockAndUpdate(pos, Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, age));
        return pos;
    }

    int age(BlockPos pos) { return level.getBlockState(pos).getValue(CropBlock.AGE); }

    // Ticks in forced acid rain; at random tick speed 4096 every crop ticks each server tick.
    void rain(int ticks) {
        level.getGameRules().set(GameRules.RULE_RANDOMTICKING, 4096);
        AcidRainCore.toggleForcedAcidRain(level);
        // The second toggle sits in finally, so forced rain is off again even if ticking throws.
        try { TestServer.tick(server, ticks); } finally { AcidRainCore.toggleForcedAcidRain(level); }
    }

    @Test
    void wheatUnderOpenSkyRegressesAndDropsRoofedGrows() {
        TTConfig.ACID_RAIN.acidRainSeedDropChance.set(0.0);
        TTConfig.ACID_RAIN.acidRainCropReturnChance.set(1.0);
        BlockPos open = wheat(0, 3), roofed = wheat(2, 3);
        // Stone two blocks up, at y 66, roofs only the crop at x 2.
        level.setBlockAndUpdate(roofed.above(2), Blocks.STONE.defaultBlockState());
        rain(1);
        // Return chance 1 takes the open crop from age 3 to 2, while the roofed crop grows from 3
        // to 4.
        assertEquals(2, age(open));
        assertEquals(4, age(roofed));
        TTConfig.SETTINGS.enableDebug.set(true); // drops always, despite drop chance 0
        rain(1);
        // The open crop, now at age 2, turns to air and leaves wheat seeds.
        assertTrue(level.getBlockState(open).isAir());
        assertTrue(level.getEntities().stream().anyMatch(e -> e instanceof ItemEntity i && i.getItem().is(Items.WHEAT_SEEDS)));
        assertEquals(5, age(roofed));
    }

    @Test
    void ageZeroImmuneAndSwitchedOff() {
        TTConfig.ACID_RAIN.acidRainSeedDropChance.set(1.0);
        TTConfig.ACID_RAIN.acidRainCropReturnChance.set(1.0);
        BlockPos seedling = wheat(0, 0);
        rain(3);
        // Even with both chances at 1, an age-0 crop is neither dropped nor grown over three
        // ticks.
        assertEquals(0, age(seedling)); // kept, neither dropped nor grown
        assertTrue(level.getEntities().isEmpty());
        // The immune list accepts the bare upper-case name; the immune crop then grows normally
        // from 0 to 1.
        TTConfig.ACID_RAIN.acidRainImmuneCrops.set(List.of("WHEAT"));
        rain(1);
        assertEquals(1, age(seedling));
        TTConfig.ACID_RAIN.acidRainImmuneCrops.set(List.of());
        // With crop acid rain switched off, the seedling grows from 1 to 2.
        TTConfig.ACID_RAIN.enableCropAcidRain.set(false);
        rain(1);
        assertEquals(2, age(seedling));
    }
}
