/*
 * Before a starvation hit is applied, replaces its damage amount with a configured value when the
 * starve-death option is on; other damage types pass through unchanged.
 */
package media.puppetz.tweaks.twisted.common.addons.modifications;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.TTConfig;

import net.minecraft.world.damagesource.DamageTypes;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = TwistedTweaks.MOD_ID)
public final class StarveDeath {

    private StarveDeath() {}

    @SubscribeEvent
    public static void onStarve(final LivingDamageEvent.Pre event) {
        // The damage-type test comes first, so the config is read only for starvation hits.
        if (!event.getSource().is(DamageTypes.STARVE)) return;

		if (! TTConfig.STARVE_DEATH.enableStarveDeath.getAsBoolean()) return;

        event.setNewDamage(TTConfig.STARVE_DEATH.starveDeathDamage.get());
    }
}
