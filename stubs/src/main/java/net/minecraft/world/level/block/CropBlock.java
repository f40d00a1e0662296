// Stand-in for Minecraft's CropBlock: a crop that ages on random ticks and drops its seeds.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.block.*;

public class CropBlock extends Block {
    public static final IntegerProperty AGE = new IntegerProperty("age", 0, 7);

    public CropBlock(Properties properties) { super(properties, AGE); }

    public int getAge(BlockState state) { return state.getValue(AGE); }
    protected boolean isRandomlyTicking(BlockState state) { return getAge(state) < 7; }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Ages on each allowed random tick, skipping Minecraft's light check and growth-chance
        // roll.
        if (NeoForge.EVENT_BUS.post(new CropGrowEvent.Pre(level, pos, state)).getResult() != CropGrowEvent.Pre.Result.DO_NOT_GROW)
            level.setBlock(pos, state.setValue(AGE, getAge(state) + 1), UPDATE_CLIENTS);
    }
}
