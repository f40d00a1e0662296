// Stand-in for NeoForge's BlockDropsEvent: the item entities and experience a broken block is about to drop.
package net.neoforged.neoforge.event.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public class BlockDropsEvent extends BlockEvent implements ICancellableEvent {
    private final List<ItemEntity> drops;
    /**
     * Starts at zero in this stub; NeoForge starts it at the block's experience drop.
     */
    private int experience;

    public BlockDropsEvent(ServerLevel level, BlockPos pos, BlockState state, List<ItemEntity> drops) { super(level, pos, state); this.drops = drops; }

    public ServerLevel getLevel() { return (ServerLevel) super.getLevel(); }
    public List<ItemEntity> getDrops() { return drops; }
    public int getDroppedExperience() { return experience; }
    public void setDroppedExperience(int xp) { experience = xp; }
}
