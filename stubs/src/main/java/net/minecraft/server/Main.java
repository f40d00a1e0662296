// Stand-in for Minecraft's dedicated server Main: loads the mod from the class path, boots a server and runs the console.
package net.minecraft.server;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;

public final class Main {
    private static IEventBus modBus;
    private static ModContainer container;
    private static final List<Class<?>> subscribers = new ArrayList<>();
    private static final Set<Class<?>> registered = new HashSet<>();

    public static void main(String[] args) throws IOException {
        MinecraftServer server = boot(Path.of(args.length > 0 ? args[0] : "run"), Dist.DEDICATED_SERVER);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        long last = System.nanoTime();
        for (String line; (line = in.readLine()) != null && !line.trim().matches("/?stop"); ) {
            for (; System.nanoTime() - last >= 50_000_000L; last += 50_000_000L) server.tickServer();
            if (!line.isBlank()) server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line.trim());
        }
        stop(server);
    }

    public static synchronized MinecraftServer boot(Path gameDir, Dist dist) {
        boolean first = modBus == null;
        if (first) loadMod(dist);
        for (Class<?> c : subscribers) {
            EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
            if ((s.value().length == 0 || Arrays.asList(s.value()).contains(dist)) && registered.add(c))
                (s.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
        }
        container.loadConfigs(gameDir.resolve("config"));
        if (first) {
            List<ResourceKey<? extends Registry<?>>> order = new ArrayList<>(List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE,
                    Registries.MOB_EFFECT, Registries.DATA_COMPONENT_TYPE, Registries.TRIGGER_TYPE, Registries.CREATIVE_MODE_TAB));
            DeferredRegister.KEYS.stream().filter(k -> !order.contains(k)).forEach(order::add);
            order.forEach(key -> modBus.post(new RegisterEvent(key)));
            modBus.post(new RegisterCapabilitiesEvent());
            modBus.post(new RegisterPayloadHandlersEvent());
        }
        modBus.post(new FMLCommonSetupEvent()).runWork();
        MinecraftServer server = new MinecraftServer(gameDir.resolve("world"));
        NeoForge.EVENT_BUS.post(new TagsUpdatedEvent());
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        if (dist == Dist.CLIENT) {
            Minecraft mc = Minecraft.getInstance();
            mc.level = new ClientLevel(server.registryAccess());
            mc.player = new LocalPlayer(mc.level);
            mc.player.moveTo(0.5, 64, 0.5);
            mc.level.addFreshEntity(mc.player);
            mc.setPaused(false);
        }
        return server;
    }

    public static void stop(MinecraftServer server) { server.stop(); }

    private static void loadMod(Dist dist) {
        Bootstrap.bootStrap();
        modBus = BusBuilder.builder().build();
        Class<?> modClass = null;
        ClassLoader loader = Main.class.getClassLoader();
        List<java.net.URL> mods;
        try { mods = Collections.list(loader.getResources("META-INF/neoforge.mods.toml")); } catch (IOException e) { throw new UncheckedIOException(e); }
        for (java.net.URL mod : mods) {
            if (!mod.getProtocol().equals("file")) continue;
            Path root;
            try { root = Path.of(mod.toURI()).getParent().getParent(); } catch (java.net.URISyntaxException e) { throw new IllegalStateException(e); }
            List<Path> files;
            try (Stream<Path> walk = Files.walk(root)) { files = walk.toList(); } catch (IOException e) { throw new UncheckedIOException(e); }
            for (Path file : files) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '/');
                if (!name.endsWith(".class") || name.endsWith("-info.class") || name.matches("(com/mojang|net/minecraft|net/neoforged)/.*")) continue;
                try {
                    Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                    if (c.isAnnotationPresent(Mod.class)) modClass = c;
                    if (c.isAnnotationPresent(EventBusSubscriber.class) && Arrays.stream(c.getDeclaredMethods()).anyMatch(m -> m.isAnnotationPresent(SubscribeEvent.class))) subscribers.add(c);
                } catch (LinkageError | ClassNotFoundException ignored) {
                }
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod class on the class path");
        container = new ModContainer(modClass.getAnnotation(Mod.class).value());
        subscribers.removeIf(c -> !List.of("", container.getModId()).contains(c.getAnnotation(EventBusSubscriber.class).modid()));
        Constructor<?> constructor = modClass.getConstructors()[0];
        try {
            constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : t == Dist.class ? dist : container).toArray());
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Mod " + container.getModId() + " failed to construct", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
