// Stand-in for Minecraft's ClientLevel: the client-side copy of the overworld, ticked only in time.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class ClientLevel extends Level {
    public ClientLevel(RegistryAccess registryAccess) { super(true, OVERWORLD, new DimensionType(true), registryAccess); }

    public void tickTime() { gameTime++; }
}
