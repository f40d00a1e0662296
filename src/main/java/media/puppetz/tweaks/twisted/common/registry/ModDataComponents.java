/*
 * Registers two integer data components for torch items on a deferred data component register.
 * Both are saved with the item stack through an int codec and sent to clients as variable-length
 * ints, so a value set on the server is seen by the client. Their meaning is given by the code
 * that reads and writes them.
 */
package media.puppetz.tweaks.twisted.common.registry;

import com.mojang.serialization.Codec;

import media.puppetz.tweaks.twisted.TwistedTweaks;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModDataComponents {
    public static final DeferredRegister.DataComponents DATA_COMPONENTS = DeferredRegister.createDataComponents(
            Registries.DATA_COMPONENT_TYPE,
            TwistedTweaks.MOD_ID
    );
    /**
     * Persistent means the value is written when the stack is saved; networkSynchronized means it
     * is also sent to clients.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> TORCH_LIT_AMOUNT = DATA_COMPONENTS.registerComponentType(
            "torch_lit_amount",
            builder -> builder
                    .persistent(Codec.INT)
                    .networkSynchronized(ByteBufCodecs.VAR_INT)
    );
    /**
     * Built the same way as TORCH_LIT_AMOUNT, with the same codec and network encoding.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> TORCH_LIT_TIME = DATA_COMPONENTS.registerComponentType(
            "torch_lit_time",
            builder -> builder
                    .persistent(Codec.INT)
                    .networkSynchronized(ByteBufCodecs.VAR_INT)
    );

    /**
     * Static holder class, never instantiated.
     */
    private ModDataComponents() {
    }
}
