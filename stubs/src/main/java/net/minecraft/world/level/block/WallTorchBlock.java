// Stand-in for Minecraft's WallTorchBlock: a torch on a block's side, facing away from it.
package net.minecraft.world.level.block;

import java.util.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class WallTorchBlock extends TorchBlock {
    public static final Property<Direction> FACING = new Property<>("facing", List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
    /**
     * This codec always builds the torch with the flame particle, unlike Minecraft's, which reads
     * the particle type from the data.
     */
    public static final MapCodec<WallTorchBlock> CODEC = simpleCodec(p -> new WallTorchBlock(ParticleTypes.FLAME, p));

    public WallTorchBlock(SimpleParticleType flameParticle, Properties properties) { super(flameParticle, properties, FACING); }

    double[] tip(BlockState state, BlockPos pos) {
        Direction back = state.getValue(FACING).getOpposite();
        double[] t = super.tip(state, pos);
        return new double[]{t[0] + 0.27 * back.getStepX(), t[1] + 0.22, t[2] + 0.27 * back.getStepZ()};
    }
}
