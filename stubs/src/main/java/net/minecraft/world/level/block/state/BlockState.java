// Stand-in for Minecraft's BlockState: a block with one value per property, shared per combination.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

@SuppressWarnings("unchecked")
public class BlockState {
    private static int count;
    public final int id = count++;
    private final Block owner;
    private final Map<Property<?>, Object> values;

    BlockState(Block owner, Map<Property<?>, Object> values) { this.owner = owner; this.values = values; }

    public Block getBlock() { return owner; }
    public boolean isAir() { return owner.properties.air; }
    public boolean is(Block block) { return owner == block; }
    public Collection<Property<?>> getProperties() { return values.keySet(); }
    /**
     * A property the state lacks throws NullPointerException here, where Minecraft throws
     * IllegalArgumentException.
     */
    public <T extends Comparable<T>> T getValue(Property<T> p) { return (T) Objects.requireNonNull(values.get(p), p.getName()); }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V v) {
        if (!values.containsKey(p) || !p.getPossibleValues().contains(v)) throw new IllegalArgumentException(p.getName() + "=" + v);
        Map<Property<?>, Object> m = new HashMap<>(values);
        m.put(p, v);
        return owner.state(m);
    }

    /**
     * Any non-air block counts as destroyable here, while NeoForge's default checks the dragon and
     * wither immune tags.
     */
    public boolean canEntityDestroy(BlockGetter level, BlockPos pos, Entity entity) { return !isAir(); }
    public boolean blocksMotion() { return owner.properties.collision; }
    public int getLightEmission() { return owner.properties.light.applyAsInt(this); }
    public boolean isRandomlyTicking() { return owner.isRandomlyTicking(this); }
    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(this, level, pos, random); }

    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return owner.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }
}
