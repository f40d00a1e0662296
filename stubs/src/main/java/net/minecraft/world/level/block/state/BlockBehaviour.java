// Stand-in for Minecraft's BlockBehaviour: block properties, states and the overridable per-state behaviour.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
    protected final Properties properties;
    private final Map<Map<Property<?>, Object>, BlockState> states = new HashMap<>();

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return MapCodec.of(factory); }
    protected BlockState state(Map<Property<?>, Object> values) { return states.computeIfAbsent(values, v -> new BlockState((Block) this, v)); }
    protected boolean isRandomlyTicking(BlockState state) { return false; }
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    /**
     * Every block drops one of its own item here, unlike Minecraft, which reads the block's loot
     * table.
     */
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) { return List.of(new ItemStack(((Block) this).asItem())); }

    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    public static class Properties {
        boolean collision = true, air;
        ToIntFunction<BlockState> light = s -> 0;

        public static Properties of() { return new Properties(); }
        /**
         * These setters ignore their argument here, while Minecraft stores colour, instrument,
         * sound, push reaction, hardness and drop source.
         */
        public Properties mapColor(MapColor c) { return this; }
        public Properties instrument(NoteBlockInstrument i) { return this; }
        public Properties sound(SoundType s) { return this; }
        public Properties pushReaction(PushReaction p) { return this; }
        public Properties requiresCorrectToolForDrops() { return this; }
        public Properties lootFrom(Supplier<? extends Block> b) { return this; }
        public Properties strength(float h, float r) { return this; }
        public Properties instabreak() { return this; }
        public Properties noCollission() { collision = false; return this; }
        public Properties air() { air = true; return noCollission(); }
        public Properties lightLevel(ToIntFunction<BlockState> f) { light = f; return this; }
    }
}
