// Stand-in for Minecraft's LocalPlayer: the player of the client, with a fixed profile.
package net.minecraft.client.player;

import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level) { super(level, new GameProfile(new UUID(0, 0), "Dev")); }
}
