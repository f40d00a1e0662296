/*
 * A block entity that voids fluid: its handler takes any nonempty fluid in full and keeps none of
 * it. Its single tank always reads empty with unlimited capacity and accepts every fluid, and both
 * drain methods return empty, so nothing can be pulled back out.
 */
package media.puppetz.tweaks.twisted.common.blockentity;

import media.puppetz.tweaks.twisted.common.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

import org.jetbrains.annotations.NotNull;

public class LiquidVoidBlockEntity extends BlockEntity {

    /**
     * Holds no fluid, so there is nothing to save or sync.
     */
    private final IFluidHandler fluidHandler = new VoidingFluidHandler();

    public LiquidVoidBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.LIQUID_VOID.get(), pos, blockState);
    }

    public IFluidHandler getFluidHandler() {
        return fluidHandler;
    }

    private static final class VoidingFluidHandler implements IFluidHandler {
        @Override
        public int getTanks() {
            return 1;
        }

        @Override
        public @NotNull FluidStack getFluidInTank(int tank) {
            return FluidStack.EMPTY;
        }

        @Override
        public int getTankCapacity(int tank) {
            // Integer.MAX_VALUE capacity means senders are never told the tank is full.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isFluidValid(int tank, @NotNull FluidStack stack) {
            return true;
        }

        @Override
        public int fill(FluidStack resource, @NotNull FluidAction action) {
            // The full amount is reported for both simulate and execute, since nothing is stored
            // that could change between them.
            return resource.isEmpty() ? 0 : resource.getAmount();
        }

        @Override
        public @NotNull FluidStack drain(FluidStack resource, @NotNull FluidAction action) {
            // Both drain forms return empty, so the handler takes fluid in but never gives any
            // back.
            return FluidStack.EMPTY;
        }

        @Override
        public @NotNull FluidStack drain(int maxDrain, @NotNull FluidAction action) {
            return FluidStack.EMPTY;
        }
    }
}
