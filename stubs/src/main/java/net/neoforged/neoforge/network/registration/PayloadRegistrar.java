// Stand-in for NeoForge's PayloadRegistrar: each payload type's codec and client handler.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.handling.*;

public class PayloadRegistrar {
    public static final Map<Object, BiConsumer<RegistryFriendlyByteBuf, CustomPacketPayload>> TO_CLIENT = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        TO_CLIENT.put(type, (buf, payload) -> {
            codec.encode(buf, (T) payload);
            // enqueueWork runs tasks immediately here; NeoForge runs them later on the main
            // thread.
            handler.accept(codec.decode(buf), Runnable::run);
        });
        return this;
    }
}
