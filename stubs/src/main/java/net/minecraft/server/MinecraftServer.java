// Stand-in for Minecraft's MinecraftServer: a world's levels, players, commands and saved data; stopping saves, then posts ServerStoppedEvent.
package net.minecraft.server;

import com.mojang.authlib.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.server.*;

public class MinecraftServer {
    private final Path worldDir;
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final GameRules gameRules = new GameRules();
    private final Commands commands = new Commands();
    public final DimensionDataStorage dataStorage;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private String singleplayerOwner;

    public MinecraftServer(Path worldDir) {
        this.worldDir = worldDir;
        dataStorage = new DimensionDataStorage(worldDir.resolve("data"), registryAccess);
        for (var key : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) levels.put(key, new ServerLevel(this, key));
    }

    public Path getWorldDir() { return worldDir; }
    public RegistryAccess registryAccess() { return registryAccess; }
    public GameRules getGameRules() { return gameRules; }
    public Commands getCommands() { return commands; }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public Iterable<ServerLevel> getAllLevels() { return levels.values(); }
    public void tickServer() { levels.values().forEach(Level::tick); }
    public void setSingleplayerOwner(String name) { singleplayerOwner = name; }
    public boolean isSingleplayerOwner(GameProfile profile) { return profile.getName().equals(singleplayerOwner); }
    /**
     * Only saves data storage and posts ServerStoppedEvent; Minecraft's server also posts
     * ServerStoppingEvent first and saves levels and players.
     */
    public void stop() { dataStorage.save(); NeoForge.EVENT_BUS.post(new ServerStoppedEvent()); }

    public ServerPlayer addPlayer(String name) {
        // Players join at a fixed spot in the overworld, not at the world spawn as in Minecraft.
        var player = new ServerPlayer(this, overworld(), new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name));
        player.moveTo(0.5, 64, 0.5);
        overworld().addFreshEntity(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, overworld(), null, 4, message -> System.out.println(message.getString()));
    }
}
