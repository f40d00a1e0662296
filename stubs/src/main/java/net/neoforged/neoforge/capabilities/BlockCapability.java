// Stand-in for NeoForge's BlockCapability: a capability of blocks, answered by providers per block entity type.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;

@SuppressWarnings("unchecked")
public final class BlockCapability<T, C> {
    final Map<BlockEntityType<?>, BiFunction<?, C, T>> providers = new HashMap<>();

    public T getCapability(Level level, BlockPos pos, C context) {
        BlockEntity be = level.getBlockEntity(pos);
        var provider = be == null ? null : (BiFunction<BlockEntity, C, T>) providers.get(be.getType());
        return provider == null ? null : provider.apply(be, context);
    }
}
