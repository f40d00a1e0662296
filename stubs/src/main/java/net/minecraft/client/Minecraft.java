// Stand-in for Minecraft's Minecraft client: its level and player, pause state, client ticks and fog colour.
package net.minecraft.client;

import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel level;
    public LocalPlayer player;
    private boolean paused;

    public static Minecraft getInstance() { return INSTANCE; }

    public boolean isPaused() { return paused; }

    public void setPaused(boolean paused) { this.paused = paused; }

    public void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        if (level != null && !paused) level.tickTime();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public float[] computeFogColor(float red, float green, float blue) {
        ViewportEvent.ComputeFogColor event = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(red, green, blue));
        return new float[]{event.getRed(), event.getGreen(), event.getBlue()};
    }
}
