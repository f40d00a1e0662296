// Stand-in for Minecraft's LivingEntity: health, damage with its events, knockback, effects and equipment.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.minecraft.world.effect.*;
import net.neoforged.neoforge.event.entity.living.*;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private DamageSource lastDamageSource;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTime;
    public int invulnerableTime, swingCount;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); health = getMaxHealth(); }
    public float getMaxHealth() { return getType().getMaxHealth(); }
    public float getHealth() { return health; }
    public void setHealth(float h) { health = Math.max(0, Math.min(h, getMaxHealth())); }
    public void heal(float amount) { if (isAlive()) setHealth(health + amount); }
    @Override public boolean isAlive() { return super.isAlive() && health > 0; }
    public boolean isInvulnerableTo(DamageSource source) { return false; }
    public DamageSource getLastDamageSource() { return lastDamageSource; }
    public LivingEntity getLastHurtByMob() { return tickCount - lastHurtByMobTime < 100 ? lastHurtByMob : null; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTime; }

    @Override public boolean hurt(DamageSource source, float amount) {
        if (level.isClientSide || !isAlive() || invulnerableTime > 0 || isInvulnerableTo(source)) return false;
        float dealt = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, amount)).getNewDamage();
        setHealth(health - dealt);
        lastDamageSource = source;
        if (source.getEntity() instanceof LivingEntity l) { lastHurtByMob = l; lastHurtByMobTime = tickCount; }
        invulnerableTime = 10;
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, dealt));
        Entity d = source.getDirectEntity();
        if (d != null) knockback(0.4, d.getX() - getX(), d.getZ() - getZ());
        return true;
    }

    public void knockback(double strength, double ratioX, double ratioZ) {
        double len = Math.sqrt(ratioX * ratioX + ratioZ * ratioZ) / strength;
        if (!NeoForge.EVENT_BUS.post(new LivingKnockBackEvent(this, (float) strength, ratioX, ratioZ)).isCanceled() && len > 0)
            setPos(getX() - ratioX / len, getY(), getZ() - ratioZ / len);
    }

    @Override public void tick() {
        super.tick();
        for (MobEffectInstance i : new ArrayList<>(effects.values())) if (!i.tick(this)) effects.remove(i.getEffect().value(), i);
        if (invulnerableTime > 0) invulnerableTime--;
        if (health <= 0) remove(RemovalReason.KILLED);
    }

    public boolean addEffect(MobEffectInstance i) { effects.put(i.getEffect().value(), i); return true; }
    public boolean hasEffect(Holder<MobEffect> e) { return effects.containsKey(e.value()); }
    public MobEffectInstance getEffect(Holder<MobEffect> e) { return effects.get(e.value()); }
    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public static EquipmentSlot getSlotForHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(getSlotForHand(hand)); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(getSlotForHand(hand), stack); }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public void swing(InteractionHand hand) { swingCount++; }
}
