// Stand-in for NeoForge's RegisterPayloadHandlersEvent: hands out payload registrars.
package net.neoforged.neoforge.network.event;

import net.neoforged.neoforge.network.registration.*;

public class RegisterPayloadHandlersEvent extends net.neoforged.bus.api.Event {
    public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(); }
}
