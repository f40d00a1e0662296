// Stand-in for Minecraft's ClientLevel: the client-side copy of the overworld, ticked only in time.
package net.minecraft.client.multiplayer;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.dimension.*;

public class ClientLevel extends Level {
    public ClientLevel(RegistryAccess registryAccess) { super(true, OVERWORLD, new DimensionType(true), registryAccess); }

    public void tickTime() { gameTime++; }
}
