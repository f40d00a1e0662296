// Stand-in for Minecraft's StandingAndWallBlockItem: places the wall form on a side face, else the standing form.
package net.minecraft.world.item;

import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class StandingAndWallBlockItem extends BlockItem {
    private final Block wall;

    public StandingAndWallBlockItem(Block standing, Block wall, Properties properties) { super(standing, properties); this.wall = wall; BY_BLOCK.put(wall, this); }

    protected BlockState getPlacementState(BlockPlaceContext c) { return c.getClickedFace().getStepY() == 0 ? wall.getStateForPlacement(c) : super.getPlacementState(c); }
}
