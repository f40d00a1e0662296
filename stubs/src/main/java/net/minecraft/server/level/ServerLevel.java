// Stand-in for Minecraft's ServerLevel: a server-side level with its server, saved data, players and weather control.
package net.minecraft.server.level;

import java.nio.file.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.storage.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType type, RegistryAccess registryAccess) {
        super(false, dimension, type, registryAccess);
        this.server = server;
        ResourceLocation id = dimension.location();
        Path dir = dimension.equals(OVERWORLD) ? server.getWorldDir() : server.getWorldDir().resolve("dimensions").resolve(id.getNamespace()).resolve(id.getPath());
        this.dataStorage = new DimensionDataStorage(dir.resolve("data"), registryAccess);
    }

    public MinecraftServer getServer() { return server; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    @Override public GameRules getGameRules() { return server.getGameRules(); }
    @Override public List<ServerPlayer> players() { return entitiesOf(ServerPlayer.class); }

    public Entity getEntity(UUID uuid) { return getEntities().stream().filter(e -> e.getUUID().equals(uuid)).findFirst().orElse(null); }

    public void setWeatherParameters(int clearTime, int rainTime, boolean raining, boolean thundering) {
        this.rainTime = rainTime;
        this.raining = raining;
        this.thundering = thundering;
    }
}
