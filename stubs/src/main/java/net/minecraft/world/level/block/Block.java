// Stand-in for Minecraft's Block: a block type with its states, item, drops and placement hooks.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.*;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_CLIENTS = 2, UPDATE_ALL = 3;
    private final BlockState defaultState;

    public Block(Properties properties, Property<?>... props) {
        super(properties);
        Map<Property<?>, Object> values = new HashMap<>();
        for (Property<?> p : props) values.put(p, p.getPossibleValues().get(0));
        defaultState = state(values);
    }

    public BlockState defaultBlockState() { return defaultState; }
    public Holder<Block> builtInRegistryHolder() { return BuiltInRegistries.BLOCK.holderOf(this); }
    public static int getId(BlockState state) { return state.id; }
    public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {}
    int experience(RandomSource random) { return 0; }

    public static void dropResources(BlockState state, Level level, BlockPos pos) { dropResources(state, level, pos, level.getBlockEntity(pos), null, ItemStack.EMPTY); }

    public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity be, Entity breaker, ItemStack tool) {
        if (!(level instanceof ServerLevel sl)) return;
        // Items spawn at the exact block centre; Minecraft's popResource adds a random offset.
        double x = pos.getX() + 0.5, y = pos.getY() + 0.5, z = pos.getZ() + 0.5;
        List<ItemEntity> items = new ArrayList<>();
        // Only the block entity goes to getDrops; breaker and tool are ignored, unlike Minecraft's
        // origin, tool and entity parameters.
        for (ItemStack s : state.getBlock().getDrops(state, new LootParams.Builder().withParameter(LootContextParams.BLOCK_ENTITY, be))) if (!s.isEmpty()) items.add(new ItemEntity(sl, x, y, z, s));
        BlockDropsEvent event = new BlockDropsEvent(sl, pos, state, items);
        event.setDroppedExperience(state.getBlock().experience(sl.random));
        if (NeoForge.EVENT_BUS.post(event).isCanceled()) return;
        event.getDrops().forEach(sl::addFreshEntity);
        if (event.getDroppedExperience() > 0) sl.addFreshEntity(new ExperienceOrb(sl, x, y, z, event.getDroppedExperience()));
    }
}
