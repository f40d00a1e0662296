// Stand-in for NeoForge's EntityTickEvent: posted before (Pre) and after (Post) an entity ticks.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.*;

public abstract class EntityTickEvent extends net.neoforged.bus.api.Event {
    private final Entity entity;

    EntityTickEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
    public static class Pre extends EntityTickEvent { public Pre(Entity e) { super(e); } }
    public static class Post extends EntityTickEvent { public Post(Entity e) { super(e); } }
}
