// Stand-in for Minecraft's LootContextParams: the loot parameters that block drops fill in.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.level.block.entity.*;

public class LootContextParams {
    public static final LootContextParam<BlockEntity> BLOCK_ENTITY = new LootContextParam<>("block_entity");
}
