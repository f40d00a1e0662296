// Stand-in for Minecraft's TorchBlock: a standing torch that gives off smoke and its flame particle.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class TorchBlock extends Block {
    /**
     * The codec always builds a flame torch, whereas Minecraft's codec also reads the particle
     * type.
     */
    public static final MapCodec<TorchBlock> CODEC = simpleCodec(p -> new TorchBlock(ParticleTypes.FLAME, p));
    private final SimpleParticleType flameParticle;

    public TorchBlock(SimpleParticleType flameParticle, Properties properties, Property<?>... props) { super(properties, props); this.flameParticle = flameParticle; }

    public MapCodec<? extends TorchBlock> codec() { return CODEC; }

    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        double[] p = tip(state, pos);
        level.addParticle(ParticleTypes.SMOKE, p[0], p[1], p[2], 0, 0, 0);
        level.addParticle(flameParticle, p[0], p[1], p[2], 0, 0, 0);
    }

    double[] tip(BlockState state, BlockPos pos) { return new double[]{pos.getX() + 0.5, pos.getY() + 0.7, pos.getZ() + 0.5}; }
}
