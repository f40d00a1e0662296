// Stand-in for NeoForge's ClientTickEvent: Post is posted after each client tick.
package net.neoforged.neoforge.client.event;

public abstract class ClientTickEvent extends net.neoforged.bus.api.Event {
    public static class Post extends ClientTickEvent {}
}
