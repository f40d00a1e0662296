// Stand-in for Minecraft's BlockEntityType: makes block entities and knows the blocks they belong to.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;
    private final List<Block> validBlocks;

    BlockEntityType(BlockEntitySupplier<? extends T> factory, Block... blocks) { this.factory = factory; validBlocks = List.of(blocks); }

    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }
    public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }

    public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }

    public record Builder<T extends BlockEntity>(BlockEntityType<T> type) {
        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... blocks) { return new Builder<>(new BlockEntityType<>(factory, blocks)); }
        public BlockEntityType<T> build(Object dataFixerType) { return type; }
    }
}
