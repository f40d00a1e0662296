// Stand-in for NeoForge's LevelTickEvent: Pre is posted at the start of each level tick.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.level.*;

public abstract class LevelTickEvent extends net.neoforged.bus.api.Event {
    public static class Pre extends LevelTickEvent {
        private final Level level;

        public Pre(Level level) { this.level = level; }
        public Level getLevel() { return level; }
    }
}
