// Stand-in for Minecraft's ServerLevel: a server's level, with players, saved data and weather.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(false, dimension, server.registryAccess());
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }
    public DimensionDataStorage getDataStorage() { return server.dataStorage; }
    @Override public GameRules getGameRules() { return server.getGameRules(); }
    public List<ServerPlayer> players() { return getEntities().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList(); }
    public Entity getEntity(UUID uuid) { return getEntities().stream().filter(e -> e.getUUID().equals(uuid)).findFirst().orElse(null); }
    /**
     * Only the raining flag is kept; the times and thundering are ignored, unlike Minecraft, which
     * stores all four.
     */
    public void setWeatherParameters(int clearTime, int rainTime, boolean raining, boolean thundering) { setRaining(raining); }
}
