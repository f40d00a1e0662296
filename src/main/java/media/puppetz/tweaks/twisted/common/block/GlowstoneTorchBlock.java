package media.puppetz.tweaks.twisted.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Vector3f;

public class GlowstoneTorchBlock extends TorchBlock {

    public GlowstoneTorchBlock(BlockBehaviour.Properties properties) {
        super(ParticleTypes.FLAME, properties);
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Same rate as the wall form: one particle every 5 game ticks.
        if (level.getGameTime() % 5 != 0) {
            return;
        }
        // Green dust just above the torch tip, with no velocity and no flame.
        level.addParticle(new DustParticleOptions(new Vector3f(0, 1, 0), 1), pos.getX() + 0.5, pos.getY() + 0.7, pos.getZ() + 0.5, 0.0, 0.0, 0.0);
    }
}
