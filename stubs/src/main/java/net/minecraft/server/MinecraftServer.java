// Stand-in for Minecraft's MinecraftServer: the three levels of a world folder, their ticks, players, commands and saving.
package net.minecraft.server;

import java.nio.charset.*;
import java.nio.file.*;
import com.mojang.authlib.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.dimension.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
    private final Path worldDir;
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final GameRules gameRules = new GameRules();
    private final Commands commands = new Commands();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private String singleplayerOwner;

    public MinecraftServer(Path worldDir) {
        this.worldDir = worldDir;
        for (ResourceKey<Level> key : List.of(Level.OVERWORLD, Level.NETHER, Level.END))
            levels.put(key, new ServerLevel(this, key, new DimensionType(key == Level.OVERWORLD), registryAccess));
    }

    public Path getWorldDir() { return worldDir; }
    public RegistryAccess registryAccess() { return registryAccess; }
    public GameRules getGameRules() { return gameRules; }
    public Commands getCommands() { return commands; }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public Iterable<ServerLevel> getAllLevels() { return List.copyOf(levels.values()); }
    public void tickServer() { getAllLevels().forEach(Level::tick); }
    public void setSingleplayerOwner(String name) { singleplayerOwner = name; }
    public boolean isSingleplayerOwner(GameProfile profile) { return profile.getName().equals(singleplayerOwner); }
    public void saveAll() { levels.values().forEach(level -> level.getDataStorage().save()); }
    public void stop() { saveAll(); }

    public List<ServerPlayer> getPlayers() {
        List<ServerPlayer> players = new ArrayList<>();
        levels.values().forEach(level -> players.addAll(level.players()));
        return players;
    }

    public ServerPlayer addPlayer(String name) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        ServerPlayer player = new ServerPlayer(this, overworld(), new GameProfile(id, name));
        player.moveTo(0.5, 64, 0.5);
        overworld().addFreshEntity(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, overworld(), null, 4, message -> System.out.println(message.getString()));
    }
}
