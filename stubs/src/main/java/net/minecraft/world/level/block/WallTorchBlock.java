// Stand-in for Minecraft's WallTorchBlock: a torch on a block's side, facing away from it.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import net.minecraft.util.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.block.state.*;

public class WallTorchBlock extends TorchBlock {
    public static final DirectionProperty FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final MapCodec<WallTorchBlock> CODEC = simpleCodec(p -> new WallTorchBlock(ParticleTypes.FLAME, p));

    public WallTorchBlock(SimpleParticleType flameParticle, Properties properties) { super(flameParticle, properties); }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING); }
    public MapCodec<? extends WallTorchBlock> codec() { return CODEC; }

    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Direction face = context.getClickedFace();
        return face.getStepY() == 0 ? defaultBlockState().setValue(FACING, face) : null;
    }

    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        Direction back = state.getValue(FACING).getOpposite();
        emit(level, pos.getX() + 0.5 + 0.27 * back.getStepX(), pos.getY() + 0.92, pos.getZ() + 0.5 + 0.27 * back.getStepZ());
    }
}
