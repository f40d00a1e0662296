// Stand-in for Minecraft's RegistryAccess: the built-in registries, plus damage types and enchantments known by their JSON on the class path.
package net.minecraft.core;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.enchantment.*;

public class RegistryAccess implements HolderLookup.Provider {
    private static final Set<String> VANILLA_DAMAGE = Set.of("generic", "generic_kill", "starve", "mob_attack", "player_attack",
            "arrow", "in_fire", "on_fire", "lava", "fall", "drown", "magic", "wither");
    private final Map<ResourceKey<?>, Holder.Reference<?>> data = new HashMap<>();

    @SuppressWarnings("unchecked")
    @Override public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) {
        Registry<T> builtIn = (Registry<T>) BuiltInRegistries.byKey(registry);
        if (builtIn != null) return k -> builtIn.getHolder(k.location());
        if (!registry.equals(Registries.DAMAGE_TYPE) && !registry.equals(Registries.ENCHANTMENT))
            throw new IllegalStateException("Missing registry " + registry.location());
        return k -> Optional.ofNullable((Holder.Reference<T>) load(registry.location().getPath(), k));
    }

    @SuppressWarnings("unchecked")
    private synchronized Holder.Reference<?> load(String folder, ResourceKey<?> key) {
        if (data.containsKey(key)) return data.get(key);
        ResourceLocation id = key.location();
        String json = Language.readResource("data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json");
        boolean damage = folder.equals("damage_type");
        if (json == null && damage && id.getNamespace().equals("minecraft") && VANILLA_DAMAGE.contains(id.getPath()))
            json = "{}";
        if (json == null) return null;
        Holder.Reference<?> ref = damage ? new Holder.Reference<>((ResourceKey<DamageType>) key, new DamageType(id, json), null)
                : new Holder.Reference<>((ResourceKey<Enchantment>) key, new Enchantment(id, json), null);
        data.put(key, ref);
        return ref;
    }
}
