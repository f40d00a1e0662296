// Stand-in for Minecraft's Block: a block type with its states, item, drops and placement hooks.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_CLIENTS = 2, UPDATE_ALL = 3;
    private BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        defaultState = builder.create().any();
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void registerDefaultState(BlockState state) { defaultState = state; }
    public final BlockState defaultBlockState() { return defaultState; }
    public Holder.Reference<Block> builtInRegistryHolder() { return BuiltInRegistries.BLOCK.holderOf(this); }
    public static int getId(BlockState state) { return state.id; }
    public Item asItem() { Item air = Items.AIR; return Item.BY_BLOCK.getOrDefault(this, air); }
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {}
    int experience(RandomSource random) { return 0; }

    public static void dropResources(BlockState state, Level level, BlockPos pos) { dropResources(state, level, pos, level.getBlockEntity(pos), null, ItemStack.EMPTY); }

    public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity be, Entity breaker, ItemStack tool) {
        if (!(level instanceof ServerLevel sl)) return;
        double x = pos.getX() + 0.5, y = pos.getY() + 0.5, z = pos.getZ() + 0.5;
        List<ItemEntity> items = new ArrayList<>();
        for (ItemStack s : state.getDrops(new LootParams.Builder(sl).withParameter(LootContextParams.BLOCK_ENTITY, be))) if (!s.isEmpty()) items.add(new ItemEntity(sl, x, y, z, s));
        BlockDropsEvent event = new BlockDropsEvent(sl, pos, state, be, items, breaker, tool);
        event.setDroppedExperience(state.getBlock().experience(sl.random));
        if (NeoForge.EVENT_BUS.post(event).isCanceled()) return;
        event.getDrops().forEach(sl::addFreshEntity);
        if (event.getDroppedExperience() > 0) sl.addFreshEntity(new ExperienceOrb(sl, x, y, z, event.getDroppedExperience()));
    }

    public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
