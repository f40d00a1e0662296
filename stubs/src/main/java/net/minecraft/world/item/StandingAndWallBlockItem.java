// Stand-in for Minecraft's StandingAndWallBlockItem: a block item with a wall form for side faces.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public class StandingAndWallBlockItem extends BlockItem {
    public StandingAndWallBlockItem(Block standing, Block wall, Properties properties) { super(standing, properties); this.wall = wall; BY_BLOCK.put(wall, this); }
}
