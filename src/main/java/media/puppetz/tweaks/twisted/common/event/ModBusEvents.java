/*
 * Exposes the liquid void block entity's fluid handler through the block fluid capability; the
 * side is ignored, so a query on any face gets whatever getFluidHandler returns.
 */
package media.puppetz.tweaks.twisted.common.event;

import media.puppetz.tweaks.twisted.common.registry.ModBlockEntities;

import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

public final class ModBusEvents {

    private ModBusEvents() {
    }

    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(
                Capabilities.FluidHandler.BLOCK,
                ModBlockEntities.LIQUID_VOID.get(),
                (be, side) -> be.getFluidHandler()
        );
    }
}
