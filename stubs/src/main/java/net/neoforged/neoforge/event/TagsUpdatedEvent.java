// Stand-in for NeoForge's TagsUpdatedEvent: posted once the tags are in place.
package net.neoforged.neoforge.event;

public class TagsUpdatedEvent extends net.neoforged.bus.api.Event {}
