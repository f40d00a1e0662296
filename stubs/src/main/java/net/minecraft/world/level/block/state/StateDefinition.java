// Stand-in for Minecraft's StateDefinition: a block's properties and one cached state per value combination.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
    final Block owner;
    final List<Property<?>> properties = new ArrayList<>();
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();

    StateDefinition(Block owner) { this.owner = owner; }

    public BlockState any() {
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        for (Property<?> p : properties) values.put(p, p.getPossibleValues().iterator().next());
        return get(values);
    }

    BlockState get(Map<Property<?>, Comparable<?>> values) { return states.computeIfAbsent(values, v -> new BlockState(owner, this, v)); }

    public static class Builder<O, S> {
        private final StateDefinition<O, S> definition;

        public Builder(O owner) { definition = new StateDefinition<>((Block) owner); }
        public Builder<O, S> add(Property<?>... props) { definition.properties.addAll(List.of(props)); return this; }
        public StateDefinition<O, S> create() { return definition; }
    }
}
