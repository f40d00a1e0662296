package media.puppetz.tweaks.twisted.common.blockentity;

import media.puppetz.tweaks.twisted.common.block.TwistedWallTorchBlock;
import media.puppetz.tweaks.twisted.common.config.ConfigTime;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import media.puppetz.tweaks.twisted.common.registry.ModBlockEntities;
import media.puppetz.tweaks.twisted.common.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Counters of a twisted torch: litTime is how long the current lighting has burned, litAmount how
 * often the torch has burned out so far.
 */
public class TwistedTorchBlockEntity extends BlockEntity {

    private int litTime;
    private int litAmount;

    public TwistedTorchBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.TORCH.get(), pos, blockState);
    }

    public int getLitTime() {
        return litTime;
    }

    public void setLitTime(int litTime) {
        this.litTime = litTime;
        setChanged();
    }

    public int getLitAmount() {
        return litAmount;
    }

    public void setLitAmount(int litAmount) {
        this.litAmount = litAmount;
        setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("LitTime", litTime);
        tag.putInt("LitAmount", litAmount);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        litTime = tag.getInt("LitTime");
        litAmount = tag.getInt("LitAmount");
    }

    /**
     * Runs only for lit torches (see TwistedTorchBlock.createTorchTicker). Once litTime reaches the
     * burn time the torch becomes its unlit form, one burnout higher.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, TwistedTorchBlockEntity blockEntity) {
        if (!TTConfig.TORCH.enableTorchBurnout.getAsBoolean()) return;
        blockEntity.setLitTime(blockEntity.litTime + 1);
        if (blockEntity.litTime < ConfigTime.secondsToTicks(TTConfig.TORCH.torchBurnSeconds.get())) return;

        // A wall torch keeps its facing when it goes out.
        BlockState unlitState = state.getBlock() instanceof TwistedWallTorchBlock
                ? ModBlocks.UNLIT_WALL_TORCH.get().defaultBlockState()
                        .setValue(TwistedWallTorchBlock.FACING, state.getValue(TwistedWallTorchBlock.FACING))
                : ModBlocks.UNLIT_TORCH.get().defaultBlockState();
        int litAmount = blockEntity.litAmount + 1;
        level.setBlock(pos, unlitState, Block.UPDATE_ALL);
        // Replacing the block replaced its block entity, so the counters go into the new one.
        if (level.getBlockEntity(pos) instanceof TwistedTorchBlockEntity unlit) {
            unlit.setLitTime(0);
            unlit.setLitAmount(litAmount);
        }
    }
}
