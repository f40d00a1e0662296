// Stand-in for Minecraft's LootParams: the named parameters a drop computation reads.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootParams {
    /**
     * Takes no ServerLevel, unlike Minecraft's Builder, whose constructor needs one.
     */
    public static class Builder {
        private final Map<LootContextParams<?>, Object> params = new HashMap<>();

        public <T> Builder withParameter(LootContextParams<T> param, T value) { params.put(param, value); return this; }
        @SuppressWarnings("unchecked")
        public <T> T getOptionalParameter(LootContextParams<T> param) { return (T) params.get(param); }
    }
}
