/*
 * Holds the resource key naming the galvanised enchantment in the enchantment registry under the
 * mod's namespace; it is only an identifier, so using it means looking it up in that registry.
 */
package media.puppetz.tweaks.twisted.common.enchantment;

import media.puppetz.tweaks.twisted.TwistedTweaks;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ModEnchantments {
    public static final ResourceKey<Enchantment> GALVANISED = ResourceKey.create(
            Registries.ENCHANTMENT,
            ResourceLocation.fromNamespaceAndPath(
                    TwistedTweaks.MOD_ID,
                    "galvanised"
            )
    );

    private ModEnchantments() {
    }
}
