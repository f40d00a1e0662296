// Stand-in for Minecraft's PlayerTrigger: remembers the players it fired for.
package net.minecraft.advancements.critereon;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.server.level.*;

public class PlayerTrigger implements CriterionTrigger<PlayerTrigger> {
    private final Set<UUID> fired = Collections.synchronizedSet(new HashSet<>());

    public void trigger(ServerPlayer player) { fired.add(player.getUUID()); }
    public boolean firedFor(UUID player) { return fired.contains(player); }
}
