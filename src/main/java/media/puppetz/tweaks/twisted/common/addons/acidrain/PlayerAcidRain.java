/*
 * Once per second while acid rain is active, a server-side player tick checks whether a
 * non-creative player is exposed to rain or water. If so, it blinds players who look up or have
 * their eyes underwater. It then rolls a chance based on Galvanised enchantment levels across the
 * four armour slots to decide whether to apply or stack a burn effect. onPlayerTick runs the gates
 * in order, then calls isExposedToAcidRain, isLookingIntoAcid, checkArmour for each slot and
 * finally applyAcidBurn. Apart from config, no state is kept between ticks.
 */
package media.puppetz.tweaks.twisted.common.addons.acidrain;

import java.util.Optional;

import media.puppetz.tweaks.twisted.TwistedTweaks;
import media.puppetz.tweaks.twisted.common.config.ConfigTime;
import media.puppetz.tweaks.twisted.common.config.TTConfig;
import media.puppetz.tweaks.twisted.common.enchantment.ModEnchantments;
import media.puppetz.tweaks.twisted.common.registry.ModMobEffects;
import media.puppetz.tweaks.twisted.common.registry.ModTriggers;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = TwistedTweaks.MOD_ID)
public final class PlayerAcidRain {
    /**
     * Duration in ticks, so 600 is 30 seconds at 20 ticks per second; it is reapplied every check
     * while the player keeps looking up.
     */
    private static final int BLINDNESS_DURATION = 600;

    private PlayerAcidRain() {
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!TTConfig.ACID_RAIN.enablePlayerAcidRain.getAsBoolean()) {
            return;
        }
        Player player = event.getEntity();
        Level level = player.level();
        if (level.isClientSide() || player.isCreative()) {
            return;
        }
        if (!AcidRainCore.getIsAcidRain(level)) {
            return;
        }
        // Limits the remaining work to one pass every 20 ticks, so blindness, burn rolls and burn
        // stacking all happen at most once per second per player.
        if (player.tickCount % 20 != 0) {
            return;
        }
        if (!isExposedToAcidRain(player)) {
            return;
        }
        // Runs before the armour roll, so Galvanised armour never protects against the blindness.
        if (isLookingIntoAcid(player)) {
            player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, BLINDNESS_DURATION));
            if (player instanceof ServerPlayer serverPlayer) {
                ModTriggers.BLIND_ACID.get().trigger(serverPlayer);
            }
        }
        // Resistance starts at 1 and adds 5 per Galvanised level on each armour piece. For
        // example, two pieces at level 1 give 1 + 5 + 5 = 11, so nextInt(11) == 0 burns about 1
        // time in 11. With no enchantment the value stays 1 and the burn always lands.
        int resistant = 1;
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            resistant += checkArmour(player.getItemBySlot(slot), level) * 5;
        }
        if (resistant == 1 || player.getRandom().nextInt(resistant) == 0) {
            applyAcidBurn(player);
        }
    }

    private static boolean isExposedToAcidRain(Player player) {
        Level level = player.level();
        if (!level.isRaining()) {
            return false;
        }
        // Samples the block at the top of the bounding box, so a roof directly over the head stops
        // exposure on land. Being in water still counts even when the player is covered.
        BlockPos headPos = BlockPos.containing(player.getX(), player.getY() + player.getBbHeight(), player.getZ());
        return level.isRainingAt(headPos) || player.isInWater();
    }

    private static boolean isLookingIntoAcid(Player player) {
        // Negative pitch means looking upward, so the first test fires past 45 degrees above the
        // horizon. The second fires only when the player is in water with the eyes submerged.
        return player.getXRot() < -45.0F || (player.isInWater() && player.isEyeInFluid(FluidTags.WATER));
    }

    private static int checkArmour(ItemStack stack, Level level) {
        // Returns 0 for an empty slot or when the Galvanized toggle is off, so turning the toggle
        // off removes all armour resistance.
        if (stack.isEmpty() || !TTConfig.ENCHANTMENTS.enableGalvanized.getAsBoolean()) {
            return 0;
        }
        Optional<Holder.Reference<Enchantment>> galvanised = level.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT)
                .get(ModEnchantments.GALVANISED);
        // An absent enchantment registry entry is treated as level 0 rather than an error.
        return galvanised.map(holder -> EnchantmentHelper.getItemEnchantmentLevel(holder, stack)).orElse(0);
    }

    private static void applyAcidBurn(Player player) {
        int initialDuration = ConfigTime.secondsToTicks(TTConfig.ACID_RAIN.acidRainInitialDurationSeconds.get());
        int maxDuration = ConfigTime.secondsToTicks(TTConfig.ACID_RAIN.acidRainMaxDurationSeconds.get());
        int addedDuration = ConfigTime.secondsToTicks(TTConfig.ACID_RAIN.acidRainAddedDurationSeconds.get());
        // Fixed cutoff, not configurable: once an existing burn lasts this long, further exposure
        // stops extending it or raising its level.
        int stackThreshold = ConfigTime.secondsToTicks(15.0D);

        Holder<MobEffect> acidPotion;
        MobEffectInstance potionEffectAcid;
        if (TTConfig.POTIONS.enableAcidBurnPotion.getAsBoolean()) {
            acidPotion = ModMobEffects.ACID_BURN;
            potionEffectAcid = player.getEffect(ModMobEffects.ACID_BURN);
        } else {
            acidPotion = MobEffects.POISON;
            potionEffectAcid = player.getEffect(MobEffects.POISON);
        }

        // No current effect gives a fresh instance at the initial duration with amplifier 0. An
        // effect below both the max duration and the threshold is replaced with one extended by
        // the added duration, capped at the max, one amplifier higher. For example, 200 ticks plus
        // 100 added with max 600 becomes 300 ticks at amplifier +1. Otherwise the existing
        // instance is passed back unchanged.
        if (potionEffectAcid == null) {
            potionEffectAcid = new MobEffectInstance(acidPotion, initialDuration);
        } else if (potionEffectAcid.getDuration() < maxDuration && potionEffectAcid.getDuration() < stackThreshold) {
            potionEffectAcid = new MobEffectInstance(acidPotion, Math.min(potionEffectAcid.getDuration() + addedDuration, maxDuration), potionEffectAcid.getAmplifier() + 1);
        }
        player.addEffect(potionEffectAcid);
        if (player instanceof ServerPlayer serverPlayer) {
            ModTriggers.BURN_ACID.get().trigger(serverPlayer);
        }
    }
}
