// Stand-in for NeoForge's PlayerInteractEvent: a player acting on a block with the item in the main hand.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class PlayerInteractEvent extends PlayerEvent {
    private final BlockPos pos;

    PlayerInteractEvent(Player player, BlockPos pos) { super(player); this.pos = pos; }
    public ItemStack getItemStack() { return getEntity().getMainHandItem(); }
    public BlockPos getPos() { return pos; }
    public Level getLevel() { return getEntity().level(); }
    public static class LeftClickBlock extends PlayerInteractEvent implements net.neoforged.bus.api.ICancellableEvent { public LeftClickBlock(Player p, BlockPos pos) { super(p, pos); } }
}
