// Stand-in for Minecraft's Minecraft client: level, player, pause, client ticks and fog colour.
package net.minecraft.client;

import net.minecraft.client.player.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;

/**
 * tick advances level time only while unpaused and posts ClientTickEvent.Post but never Pre,
 * unlike the real client.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Level level;
    public LocalPlayer player;
    private boolean paused;

    public static Minecraft getInstance() { return INSTANCE; }
    public boolean isPaused() { return paused; }
    public void setPaused(boolean paused) { this.paused = paused; }

    public void join(RegistryAccess registries) {
        level = new Level(true, Level.OVERWORLD, registries) {};
        player = new LocalPlayer(level);
        player.moveTo(0.5, 64, 0.5);
        level.addFreshEntity(player);
        paused = false;
    }

    public void tick() {
        if (level != null && !paused) level.tickTime();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public float[] computeFogColor(float red, float green, float blue) {
        var event = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(red, green, blue));
        return new float[]{event.getRed(), event.getGreen(), event.getBlue()};
    }
}
