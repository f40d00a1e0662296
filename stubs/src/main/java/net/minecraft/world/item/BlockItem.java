// Stand-in for Minecraft's BlockItem: an item that places its block next to the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.item.context.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }

    public Block getBlock() { return block; }
    protected BlockState getPlacementState(BlockPlaceContext context) { return block.getStateForPlacement(context); }

    public InteractionResult useOn(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        Level level = place.getLevel();
        BlockPos pos = place.getClickedPos();
        BlockState state = level.getBlockState(pos).isAir() ? getPlacementState(place) : null;
        if (state == null) return InteractionResult.FAIL;
        level.setBlock(pos, state, Block.UPDATE_ALL);
        Player player = place.getPlayer();
        state.getBlock().setPlacedBy(level, pos, state, player, place.getItemInHand());
        if (!player.isCreative()) place.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
