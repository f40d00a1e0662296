/*
 * Holds the resource key naming the acid rain damage type in the damage type registry, under the
 * mod's namespace; AcidBurnEffect turns it into a DamageSource each time it hurts.
 */
package media.puppetz.tweaks.twisted.common.damage;

import media.puppetz.tweaks.twisted.TwistedTweaks;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class ModDamageTypes {
    public static final ResourceKey<DamageType> ACID_RAIN = ResourceKey.create(
            Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath(
                    TwistedTweaks.MOD_ID,
                    "acid_rain"
            )
    );

    private ModDamageTypes() {
    }
}
