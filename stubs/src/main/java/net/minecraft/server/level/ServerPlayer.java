// Stand-in for Minecraft's ServerPlayer: a player on the server with permissions, received messages, block clicks, dimension moves and respawns.
package net.minecraft.server.level;

import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.*;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private final List<Component> messages = new ArrayList<>();
    private int permissionLevel;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, profile); this.server = server; }
    public MinecraftServer getServer() { return server; }
    public ServerLevel serverLevel() { return (ServerLevel) level; }
    public void setPermissionLevel(int level) { permissionLevel = level; }
    /**
     * Permission comes from this player's own field, not from the server's operator list as in
     * Minecraft.
     */
    public boolean hasPermissions(int level) { return permissionLevel >= level; }
    /**
     * Messages are only stored for receivedMessages, not sent to a client as in Minecraft.
     */
    public void sendSystemMessage(Component message) { messages.add(message); }
    public List<Component> receivedMessages() { return messages; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(server, serverLevel(), this, permissionLevel, messages::add); }

    public void teleportTo(ServerLevel to, double x, double y, double z) {
        setPos(x, y, z);
        if (to == level) return;
        level.removeEntity(this);
        (level = to).addFreshEntity(this);
        EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
    }

    /**
     * Respawning moves this same object and leaves health as it was, whereas Minecraft replaces
     * the player with a new ServerPlayer.
     */
    public void respawnIn(ServerLevel to) {
        level.removeEntity(this);
        (level = to).addFreshEntity(this);
        EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(this));
    }

    public boolean leftClickBlock(BlockPos pos, Direction face) { return !EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(this, pos)).isCanceled() && breakBlock(pos); }

    public boolean breakBlock(BlockPos pos) {
        var state = level.getBlockState(pos);
        return !state.isAir() && !EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, this)).isCanceled() && level.destroyBlock(pos, !isCreative(), this);
    }

    public void useItemOn(BlockPos pos, Direction face) {
        var hit = new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false);
        if (level.getBlockState(pos).useItemOn(getMainHandItem(), level, this, InteractionHand.MAIN_HAND, hit) == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION)
            getMainHandItem().useOn(new UseOnContext(this, InteractionHand.MAIN_HAND, hit));
    }
}
