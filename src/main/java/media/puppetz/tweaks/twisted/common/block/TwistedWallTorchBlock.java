/*
 * Implements the wall-mounted twisted torch as two separate registered blocks, a lit one and an
 * unlit one, and each carries a TwistedTorchBlockEntity. The lit flag is fixed per block, so going
 * out or being lit again means swapping to the other block. The shared helpers on
 * TwistedTorchBlock get either this lit flag or a wall flag wherever the code must tell the forms
 * apart.
 */
package media.puppetz.tweaks.twisted.common.block;

import com.mojang.serialization.MapCodec;

import java.util.List;

import media.puppetz.tweaks.twisted.common.blockentity.TwistedTorchBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Wall form of TwistedTorchBlock. Lighting, placement data and drops go through the standing form's
 * static helpers, so both forms behave alike.
 */
public class TwistedWallTorchBlock extends WallTorchBlock implements EntityBlock {

    /**
     * This flag never changes after construction. Switching state replaces the whole block, as
     * TwistedTorchBlockEntity.serverTick does when it puts UNLIT_WALL_TORCH in place of a lit
     * torch.
     */
    private final boolean lit;

    public TwistedWallTorchBlock(boolean lit, BlockBehaviour.Properties properties) {
        super(lit ? ParticleTypes.FLAME : ParticleTypes.SMOKE, properties);
        this.lit = lit;
    }

    public boolean isLit() {
        return lit;
    }

    @Override
    public MapCodec<WallTorchBlock> codec() {
        return WallTorchBlock.CODEC;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new TwistedTorchBlockEntity(blockPos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Passing lit lets the helper pick a ticker for each form. The block entity's serverTick
        // is documented to run only for lit torches, so an unlit wall torch's counters do not
        // advance.
        return TwistedTorchBlock.createTorchTicker(level, type, lit);
    }

    @Override
    protected ItemInteractionResult useItemOn(
            ItemStack stack,
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hitResult) {
        // The wall flag makes the lit form keep this torch's FACING.
        return TwistedTorchBlock.tryLight(stack, state, level, pos, player, hand, true);
    }

    @Override
    public void setPlacedBy(
            Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.setPlacedBy(level, pos, state, placer, stack);
        // The block entity already exists when setPlacedBy runs, so the helper can copy the item's
        // stored data into it. Calling super first keeps the vanilla placement handling in place
        // before that copy.
        TwistedTorchBlock.applyStackData(level, pos, stack);
    }

    @Override
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // Drops are built from the loot parameters alone and skip the block's loot table, so both
        // wall forms follow the standing torch's drop rules.
        return TwistedTorchBlock.buildTorchDrops(params);
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // As with the standing form, an unlit wall torch shows no particles.
        if (lit) {
            super.animateTick(state, level, pos, random);
        }
    }
}
