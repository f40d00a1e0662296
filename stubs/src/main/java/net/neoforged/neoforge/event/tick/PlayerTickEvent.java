// Stand-in for NeoForge's PlayerTickEvent: posted after (Post) a player ticks.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.player.*;

public abstract class PlayerTickEvent extends net.neoforged.bus.api.Event {
    private final Player player;

    PlayerTickEvent(Player player) { this.player = player; }
    public Player getEntity() { return player; }
    public static class Post extends PlayerTickEvent { public Post(Player p) { super(p); } }
}
