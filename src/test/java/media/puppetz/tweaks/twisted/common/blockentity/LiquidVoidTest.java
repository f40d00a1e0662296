/*
 * Tests the liquid void. The block is placed from its item onto stone. Its fluid handler is then
 * queried from above, from the north side and with no side. Each query must accept any fill in
 * full while holding and giving back nothing. The stone below is checked to have no fluid handler
 * at all.
 */
package media.puppetz.tweaks.twisted.common.blockentity;

import static org.junit.jupiter.api.Assertions.*;

import media.puppetz.tweaks.twisted.TestServer;
import media.puppetz.tweaks.twisted.common.registry.ModBlocks;
import media.puppetz.tweaks.twisted.common.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;
import org.junit.jupiter.api.Test;

class LiquidVoidTest {
    @Test
    void swallowsFluidPipedIn() {
        ServerLevel level = TestServer.boot().overworld();
        BlockPos stone = new BlockPos(0, 64, 0), pos = stone.above();
        level.setBlockAndUpdate(stone, Blocks.STONE.defaultBlockState());
        var player = level.getServer().addPlayer("p");
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.LIQUID_VOID.get()));
        // Using the item on the top face of the stone places the block at pos, one block above.
        player.useItemOn(stone, Direction.UP);
        assertSame(ModBlocks.LIQUID_VOID.get(), level.getBlockState(pos).getBlock());

        // A null side asks for the handler without a direction.
        for (Direction side : new Direction[]{Direction.UP, Direction.NORTH, null}) {
            IFluidHandler h = level.getCapability(Capabilities.FluidHandler.BLOCK, pos, side);
            // The whole 5000 is reported as accepted, while an empty stack fills 0.
            assertEquals(5000, h.fill(new FluidStack(Fluids.WATER, 5000), FluidAction.EXECUTE));
            assertEquals(0, h.fill(FluidStack.EMPTY, FluidAction.EXECUTE));
            // Nothing is stored after the fill, so the tank reads empty and both forms of drain
            // return an empty stack.
            assertTrue(h.getFluidInTank(0).isEmpty());
            assertTrue(h.drain(1000, FluidAction.EXECUTE).isEmpty());
            assertTrue(h.drain(new FluidStack(Fluids.WATER, 1000), FluidAction.EXECUTE).isEmpty());
        }
        // Stone exposes no fluid handler, so the query returns null.
        assertNull(level.getCapability(Capabilities.FluidHandler.BLOCK, stone, Direction.UP));
    }
}
