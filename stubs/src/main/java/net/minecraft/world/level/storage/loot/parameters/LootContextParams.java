// Stand-in for Minecraft's LootContextParams: the typed keys of the loot parameters that block drops fill in.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.level.block.entity.*;

public final class LootContextParams<T> {
    public static final LootContextParams<BlockEntity> BLOCK_ENTITY = new LootContextParams<>();
}
