// Stand-in for Minecraft's TorchBlock: a standing torch that gives off smoke and its flame particle.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.core.particles.*;

public class TorchBlock extends Block {
    public static final MapCodec<TorchBlock> CODEC = simpleCodec(p -> new TorchBlock(ParticleTypes.FLAME, p));
    protected final SimpleParticleType flameParticle;

    public TorchBlock(SimpleParticleType flameParticle, Properties properties) { super(properties); this.flameParticle = flameParticle; }

    public MapCodec<? extends TorchBlock> codec() { return CODEC; }
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) { emit(level, pos.getX() + 0.5, pos.getY() + 0.7, pos.getZ() + 0.5); }

    protected void emit(Level level, double x, double y, double z) {
        level.addParticle(ParticleTypes.SMOKE, x, y, z, 0, 0, 0);
        level.addParticle(flameParticle, x, y, z, 0, 0, 0);
    }
}
