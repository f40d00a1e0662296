// Stand-in for Minecraft's dedicated server Main: loads the mod, boots a server, runs the console.
package net.minecraft.server;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public final class Main {
    private static IEventBus modBus;
    private static ModContainer container;
    private static final List<Class<?>> subscribers = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        var server = boot(Path.of(args.length > 0 ? args[0] : "run"), Dist.DEDICATED_SERVER);
        var in = new BufferedReader(new InputStreamReader(System.in));
        long last = System.nanoTime();
        for (String line; (line = in.readLine()) != null && !line.trim().matches("/?stop"); ) {
            // Ticks run only when a console line arrives, catching up at 50 ms each, whereas
            // Minecraft's server ticks on its own loop without waiting for input.
            for (; System.nanoTime() - last >= 50_000_000L; last += 50_000_000L) server.tickServer();
            if (!line.isBlank()) server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line.trim());
        }
        stop(server);
    }

    public static synchronized MinecraftServer boot(Path gameDir, Dist dist) {
        boolean first = modBus == null;
        try {
            if (first) loadMod(dist);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        subscribers.removeIf(c -> {
            List<Dist> on = List.of(c.getAnnotation(EventBusSubscriber.class).value());
            if (!on.isEmpty() && !on.contains(dist)) return false;
            NeoForge.EVENT_BUS.register(c);
            return true;
        });
        container.loadConfigs(gameDir.resolve("config"));
        // Registration events go out only on the first boot in a JVM, but FMLCommonSetupEvent is
        // posted on every boot, unlike NeoForge, which fires it once per launch.
        if (first) {
            modBus.post(new RegisterEvent());
            modBus.post(new RegisterCapabilitiesEvent());
            modBus.post(new RegisterPayloadHandlersEvent());
        }
        modBus.post(new FMLCommonSetupEvent());
        MinecraftServer server = new MinecraftServer(gameDir.resolve("world"));
        NeoForge.EVENT_BUS.post(new TagsUpdatedEvent());
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        if (dist == Dist.CLIENT) Minecraft.getInstance().join(server.registryAccess());
        return server;
    }

    public static void stop(MinecraftServer server) { server.stop(); }

    private static void loadMod(Dist dist) throws Exception {
        for (String c : List.of("level.block.Blocks", "item.Items", "entity.EntityType", "effect.MobEffects")) Class.forName("net.minecraft.world." + c); // vanilla content first
        modBus = BusBuilder.builder().build();
        Class<?> modClass = null;
        Path root = Path.of(Main.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        for (Path file : Files.walk(root).toList()) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            if (!name.endsWith(".class") || name.matches("(com.mojang|net.minecraft|net.neoforged)\\..*")) continue;
            Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader());
            if (c.isAnnotationPresent(Mod.class)) modClass = c;
            if (c.isAnnotationPresent(EventBusSubscriber.class)) subscribers.add(c);
        }
        if (modClass == null) throw new IllegalStateException("No @Mod class on the class path");
        container = new ModContainer(modClass.getAnnotation(Mod.class).value());
        var constructor = modClass.getConstructors()[0];
        constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : t == Dist.class ? dist : container).toArray());
    }
}
