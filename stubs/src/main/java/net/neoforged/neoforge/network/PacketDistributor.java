// Stand-in for NeoForge's PacketDistributor: delivers payloads as the client would receive them.
package net.neoforged.neoforge.network;

import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        // Calls the client handler directly; NeoForge sends over the player's connection.
        PayloadRegistrar.TO_CLIENT.get(payload.type()).accept(new RegistryFriendlyByteBuf(player.serverLevel().registryAccess()), payload);
    }

    public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) { level.players().forEach(p -> sendToPlayer(p, payload)); }
}
