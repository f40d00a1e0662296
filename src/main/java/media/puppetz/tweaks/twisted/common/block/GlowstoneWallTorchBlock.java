/*
 * A wall torch whose client-side animation replaces the usual flame puffs with one green dust
 * particle, emitted only on game ticks divisible by five. It shares wall facing and placement with
 * its parent and adds a codec built from its properties constructor.
 */
package media.puppetz.tweaks.twisted.common.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Vector3f;

public class GlowstoneWallTorchBlock extends WallTorchBlock {

    /**
     * Built with simpleCodec, so it only rebuilds the block from its Properties, using the same
     * constructor as normal registration.
     */
    public static final MapCodec<GlowstoneWallTorchBlock> CODEC = simpleCodec(GlowstoneWallTorchBlock::new);

    public GlowstoneWallTorchBlock(BlockBehaviour.Properties properties) {
        super(ParticleTypes.FLAME, properties);
    }

    @Override
    public MapCodec<GlowstoneWallTorchBlock> codec() {
        return CODEC;
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // The check is on the world clock rather than the random source, so every call on other
        // ticks returns early and no particle is spawned for them.
        if (level.getGameTime() % 5 != 0) {
            return;
        }

        Direction facing = state.getValue(FACING);
        double sx = pos.getX() + 0.5;
        double sy = pos.getY() + 0.7;
        double sz = pos.getZ() + 0.5;

        // The particle moves 0.27 blocks against FACING and up 0.22 further; e.g. pos (10,64,10)
        // facing north gives (10.5, 64.92, 10.77).
        Direction opposite = facing.getOpposite();
        sx += 0.27 * opposite.getStepX();
        sy += 0.22D;
        sz += 0.27 * opposite.getStepZ();
        level.addParticle(new DustParticleOptions(new Vector3f(0, 1, 0), 1), sx, sy, sz, 0.0, 0.0, 0.0);
    }
}
