// Stand-in for Minecraft's LivingEntity: health, damage with its events, knockback, effects and equipment.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.event.entity.living.*;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = getType().maxHealth;
    private DamageSource lastDamageSource;
    private LivingEntity lastHurtBy;
    private int lastHurtTime, lastDamageTime;
    public int invulnerableTime;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public float getHealth() { return health; }
    public void setHealth(float h) { health = Math.max(0, Math.min(h, getType().maxHealth)); }
    @Override public boolean isAlive() { return health > 0; }
    public boolean isInvulnerableTo(DamageSource source) { return false; }
    public DamageSource getLastDamageSource() { return tickCount - lastDamageTime > 40 ? null : lastDamageSource; }
    public LivingEntity getLastHurtByMob() { return tickCount - lastHurtTime < 100 ? lastHurtBy : null; }

    public boolean hurt(DamageSource source, float amount) {
        if (level.isClientSide || !isAlive() || invulnerableTime > 0 || isInvulnerableTo(source)) return false;
        // The Pre event's damage goes straight to health; the armour, effects and absorption that
        // Minecraft applies are skipped.
        float dealt = EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, amount)).getNewDamage();
        setHealth(health - dealt);
        if (source.getEntity() instanceof LivingEntity l) { lastHurtBy = l; lastHurtTime = tickCount; }
        // Any hit in the next 10 ticks is refused; Minecraft sets 20 and, while above 10, lets a
        // larger hit deal the difference.
        invulnerableTime = 10;
        EVENT_BUS.post(new LivingDamageEvent.Post(this, source, dealt));
        Entity d = source.getDirectEntity();
        if (d != null) knockback(0.4, d.getX() - getX(), d.getZ() - getZ());
        lastDamageSource = source;
        lastDamageTime = tickCount;
        return true;
    }

    public void knockback(double strength, double x, double z) {
        double len = Math.sqrt(x * x + z * z) / strength;
        // Moves the position by strength blocks away from the source; Minecraft changes velocity
        // instead.
        if (len > 0 && !EVENT_BUS.post(new LivingKnockBackEvent(this)).isCanceled()) setPos(getX() - x / len, getY(), getZ() - z / len);
    }

    @Override public void tick() {
        super.tick();
        for (MobEffectInstance i : new ArrayList<>(effects.values())) if (!i.tick(this)) effects.remove(i.getEffect().value(), i);
        if (invulnerableTime > 0) invulnerableTime--;
    }

    public boolean addEffect(MobEffectInstance i) { effects.put(i.getEffect().value(), i); return true; }
    public boolean hasEffect(Holder<MobEffect> e) { return effects.containsKey(e.value()); }
    public MobEffectInstance getEffect(Holder<MobEffect> e) { return effects.get(e.value()); }
    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public static EquipmentSlot getSlotForHand(InteractionHand hand) { return EquipmentSlot.MAINHAND; }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(EquipmentSlot.MAINHAND, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public void swing(InteractionHand hand) {}
}
