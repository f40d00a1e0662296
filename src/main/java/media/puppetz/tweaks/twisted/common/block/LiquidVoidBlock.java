/*
 * A plain block that attaches a LiquidVoidBlockEntity at every position where it is placed, so the
 * block class itself carries no fluid logic.
 */
package media.puppetz.tweaks.twisted.common.block;

import media.puppetz.tweaks.twisted.common.blockentity.LiquidVoidBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Fluids are voided by its block entity's handler, which ModBusEvents exposes as a capability.
 */
public class LiquidVoidBlock extends Block implements EntityBlock {

    public LiquidVoidBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        // The game calls this when the block is placed or loaded. Each call gets its own entity at
        // that position.
        return new LiquidVoidBlockEntity(blockPos, blockState);
    }
}
