// Stand-in for Minecraft's RegistryAccess: damage types and enchantments, known by their JSON on the class path.
package net.minecraft.core;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.enchantment.*;

/**
 * Only damage types and enchantments resolve, read from class-path JSON on lookup, and any
 * minecraft damage type id succeeds without a file, unlike Minecraft's data-pack registries.
 */
public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceKey<?>, Holder.Reference<?>> data = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    @Override public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) {
        if (!registry.equals(Registries.DAMAGE_TYPE) && !registry.equals(Registries.ENCHANTMENT)) throw new IllegalStateException("Missing registry " + registry.location());
        return k -> Optional.ofNullable((Holder.Reference<T>) data.computeIfAbsent(k, this::load));
    }

    // A key is known when data/<namespace>/<registry>/<path>.json exists; vanilla damage types always are.
    @SuppressWarnings("unchecked")
    private Holder.Reference<?> load(ResourceKey<?> key) {
        ResourceLocation id = key.location();
        String folder = key.registry().getPath(), json = Language.readResource("data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json");
        boolean damage = folder.equals("damage_type");
        if (json == null && damage && id.getNamespace().equals("minecraft")) json = "{}";
        if (json == null) return null;
        return damage ? new Holder.Reference<>((ResourceKey<DamageType>) key, new DamageType(id, json), null)
                : new Holder.Reference<>((ResourceKey<Enchantment>) key, new Enchantment(id, json), null);
    }
}
