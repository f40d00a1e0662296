// Stand-in for NeoForge's IPayloadContext: runs queued work at once.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
    void enqueueWork(Runnable task);
}
