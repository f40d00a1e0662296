// Stand-in for NeoForge's PlayerEvent: events about a player (login, dimension change, respawn).
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.*;

public abstract class PlayerEvent extends net.neoforged.bus.api.Event {
    private final Player player;

    PlayerEvent(Player player) { this.player = player; }
    public Player getEntity() { return player; }
    public static class PlayerLoggedInEvent extends PlayerEvent { public PlayerLoggedInEvent(Player p) { super(p); } }
    /**
     * These give no source or target dimension or end-conquered flag, unlike NeoForge's events.
     */
    public static class PlayerChangedDimensionEvent extends PlayerEvent { public PlayerChangedDimensionEvent(Player p) { super(p); } }
    public static class PlayerRespawnEvent extends PlayerEvent { public PlayerRespawnEvent(Player p) { super(p); } }
}
