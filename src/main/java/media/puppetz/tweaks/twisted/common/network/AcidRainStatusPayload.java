/*
 * Carries a single acid rain flag from server to client: STREAM_CODEC writes and reads it as one
 * boolean, TYPE names the channel it travels on, and handle copies the received value into
 * AcidRainClientState.
 */
package media.puppetz.tweaks.twisted.common.network;

import media.puppetz.tweaks.twisted.TwistedTweaks;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record AcidRainStatusPayload(boolean active) implements CustomPacketPayload {
    public static final Type<AcidRainStatusPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath(TwistedTweaks.MOD_ID, "acid_rain_status")
    );

    public static final StreamCodec<RegistryFriendlyByteBuf, AcidRainStatusPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.BOOL, AcidRainStatusPayload::active,
                    AcidRainStatusPayload::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(AcidRainStatusPayload payload, IPayloadContext context) {
        // Network handlers may run off the main thread, so the write is queued onto it instead of
        // done here.
        context.enqueueWork(() -> AcidRainClientState.setActive(payload.active()));
    }
}
