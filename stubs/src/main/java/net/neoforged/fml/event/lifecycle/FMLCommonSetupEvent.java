// Stand-in for NeoForge's FMLCommonSetupEvent: setup event; queued work runs at once.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends net.neoforged.bus.api.Event {
    public void enqueueWork(Runnable task) { task.run(); }
}
