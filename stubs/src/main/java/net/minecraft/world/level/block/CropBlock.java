// Stand-in for Minecraft's CropBlock: a crop that ages on random ticks and drops seeds and produce.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.block.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class CropBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);
    private final Supplier<Item> produce;

    public CropBlock(Supplier<Item> produce, Properties properties) { super(properties); this.produce = produce; }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(AGE); }
    public int getAge(BlockState state) { return state.getValue(AGE); }
    public int getMaxAge() { return AGE.getPossibleValues().size() - 1; }
    protected boolean isRandomlyTicking(BlockState state) { return getAge(state) < getMaxAge(); }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!isRandomlyTicking(state) || NeoForge.EVENT_BUS.post(new CropGrowEvent.Pre(level, pos, state)).getResult() == CropGrowEvent.Pre.Result.DO_NOT_GROW) return;
        BlockState grown = state.setValue(AGE, getAge(state) + 1);
        level.setBlock(pos, grown, UPDATE_CLIENTS);
        NeoForge.EVENT_BUS.post(new CropGrowEvent.Post(level, pos, grown));
    }

    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = super.getDrops(state, params);
        if (!isRandomlyTicking(state)) drops.add(new ItemStack(produce.get()));
        return drops;
    }
}
