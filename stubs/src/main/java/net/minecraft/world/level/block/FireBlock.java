// Stand-in for Minecraft's FireBlock: fire, with the per-block flammability table.
package net.minecraft.world.level.block;

import java.util.*;

public class FireBlock extends Block {
    private final Map<Block, int[]> flammable = new HashMap<>();

    public FireBlock(Properties properties) { super(properties); }

    public void setFlammable(Block block, int encouragement, int flammability) { flammable.put(block, new int[]{encouragement, flammability}); }
    public int getEncouragement(Block block) { return flammable.getOrDefault(block, new int[2])[0]; }
    public int getFlammability(Block block) { return flammable.getOrDefault(block, new int[2])[1]; }
}
