// Stand-in for NeoForge's TagsUpdatedEvent: posted once the tags are in place at server start.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.*;

public class TagsUpdatedEvent extends Event {
}
