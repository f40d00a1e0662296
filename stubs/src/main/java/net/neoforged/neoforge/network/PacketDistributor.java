// Stand-in for NeoForge's PacketDistributor: encodes a payload, decodes it and runs its handler as the client would.
package net.neoforged.neoforge.network;

import java.util.concurrent.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.registration.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.handling.*;

public final class PacketDistributor {
    record Context(Player player) implements IPayloadContext {
        public CompletableFuture<Void> enqueueWork(Runnable task) { task.run(); return CompletableFuture.completedFuture(null); }
    }

    @SuppressWarnings("unchecked")
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        PayloadRegistrar.Entry entry = PayloadRegistrar.TO_CLIENT.get(payload.type().id());
        if (entry == null) throw new IllegalStateException("Unregistered payload " + payload.type().id());
        var codec = (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) entry.codec();
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(player.serverLevel().registryAccess());
        codec.encode(buf, payload);
        ((IPayloadHandler<CustomPacketPayload>) entry.handler()).handle(codec.decode(buf), new Context(player));
    }

    public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) {
        level.players().forEach(player -> sendToPlayer(player, payload));
    }
}
