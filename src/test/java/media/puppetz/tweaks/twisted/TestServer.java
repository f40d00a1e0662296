/*
 * Gives each caller a freshly booted server in a new temporary folder whose name starts with "tt",
 * and a way to step it tick by tick. The no-argument boot uses the dedicated server dist.
 */
package media.puppetz.tweaks.twisted;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;

/**
 * Boots the mod through the stand-in server's start, each time on a fresh game folder.
 */
public final class TestServer {
    private TestServer() {
    }

    /**
     * The IOException from creating the folder is rethrown unchecked, so callers need no throws
     * clause.
     */
    public static MinecraftServer boot(Dist dist) {
        try {
            return Main.boot(Files.createTempDirectory("tt"), dist);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static MinecraftServer boot() {
        return boot(Dist.DEDICATED_SERVER);
    }

    /**
     * Calls tickServer exactly ticks times; zero or a negative count runs no tick.
     */
    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) server.tickServer();
    }
}
