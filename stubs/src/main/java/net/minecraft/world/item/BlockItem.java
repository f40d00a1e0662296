// Stand-in for Minecraft's BlockItem: places its block, or its wall form on a side face, next to the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;
    Block wall;

    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }

    public void useOn(UseOnContext c) {
        Player p = c.player();
        Direction face = c.hit().getDirection();
        BlockPos pos = c.hit().getBlockPos().relative(face);
        BlockState state = wall != null && face.getStepY() == 0 ? wall.defaultBlockState().setValue(WallTorchBlock.FACING, face) : block.defaultBlockState();
        ItemStack stack = p.getItemInHand(c.hand());
        // Places only into air, while Minecraft also replaces replaceable blocks and checks
        // whether the block can survive.
        if (!p.level().getBlockState(pos).isAir()) return;
        p.level().setBlock(pos, state, Block.UPDATE_ALL);
        state.getBlock().setPlacedBy(p.level(), pos, state, p, stack);
        if (!p.isCreative()) stack.shrink(1);
    }
}
