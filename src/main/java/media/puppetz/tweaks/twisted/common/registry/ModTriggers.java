/*
 * Registers two plain player criterion triggers, blind_acid and burn_acid, under the mod
 * namespace. The player acid rain checks expect them to fire for players who are blinded or burnt
 * by acid rain.
 */
package media.puppetz.tweaks.twisted.common.registry;

import media.puppetz.tweaks.twisted.TwistedTweaks;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.critereon.PlayerTrigger;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModTriggers {
    /**
     * Registering under TRIGGER_TYPE is what lets advancement data refer to these triggers by id.
     */
    public static final DeferredRegister<CriterionTrigger<?>> TRIGGERS = DeferredRegister.create(Registries.TRIGGER_TYPE, TwistedTweaks.MOD_ID);
    /**
     * Plain player triggers; the advancements under data/twistedtweaks/advancement name them.
     */
    public static final DeferredHolder<CriterionTrigger<?>, PlayerTrigger> BLIND_ACID = TRIGGERS.register("blind_acid", PlayerTrigger::new);
    /**
     * Checked with firedFor on each player's UUID, so a roofed player must not appear here after a
     * rain check.
     */
    public static final DeferredHolder<CriterionTrigger<?>, PlayerTrigger> BURN_ACID = TRIGGERS.register("burn_acid", PlayerTrigger::new);

    private ModTriggers() {
    }
}
