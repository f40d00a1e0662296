// Stand-in for NeoForge's ServerStoppedEvent: posted once a server has saved and stopped.
package net.neoforged.neoforge.event.server;

public class ServerStoppedEvent extends net.neoforged.bus.api.Event {}
