/*
 * Registers the acid rain status payload as server-to-client and pushes the current state from
 * AcidRainCore to clients. One overload broadcasts to every player in a level's dimension, the
 * other sends to a single player; the listeners call the single-player one at login, dimension
 * change and respawn so a client's copy matches the level it is in.
 */
package media.puppetz.tweaks.twisted.common.network;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.addons.acidrain.AcidRainCore;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = TwistedTweaks.MOD_ID)
public final class ModNetworking {
    private ModNetworking() {
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar(TwistedTweaks.MOD_ID);
        // Only a client handler is registered, so this payload travels only from server to client.
        registrar.playToClient(
                AcidRainStatusPayload.TYPE,
                AcidRainStatusPayload.STREAM_CODEC,
                AcidRainStatusPayload::handle
        );
    }

    public static void syncAcidRain(ServerLevel level) {
        boolean active = AcidRainCore.getIsAcidRain(level);
        // Players in other dimensions are sent nothing, as their state is read from their own
        // level.
        PacketDistributor.sendToPlayersInDimension(level, new AcidRainStatusPayload(active));
    }

    public static void syncAcidRain(ServerPlayer player) {
        // Reads the level the player is in now, so after a dimension change the new dimension's
        // state is sent.
        boolean active = AcidRainCore.getIsAcidRain(player.serverLevel());
        PacketDistributor.sendToPlayer(player, new AcidRainStatusPayload(active));
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            syncAcidRain(player);
        }
    }

    @SubscribeEvent
    public static void onDimChange(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            syncAcidRain(player);
        }
    }

    /**
     * Resent on respawn too, since a respawn in another dimension is no dimension change.
     */
    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            syncAcidRain(player);
        }
    }
}
