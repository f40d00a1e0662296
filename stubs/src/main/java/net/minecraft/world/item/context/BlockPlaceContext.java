// Stand-in for Minecraft's BlockPlaceContext: a use-on context whose position is where the block goes.
package net.minecraft.world.item.context;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext c) { super(c.getPlayer(), c.getHand(), c.hit); }

    public net.minecraft.core.BlockPos getClickedPos() { return super.getClickedPos().relative(getClickedFace()); }
}
