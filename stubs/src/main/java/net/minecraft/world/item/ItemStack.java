// Stand-in for Minecraft's ItemStack: an item with a count, damage, data components and enchantments.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.entity.*;

@SuppressWarnings("unchecked")
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count, damage;
    private final Map<Object, Object> data = new HashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public boolean is(Item other) { return getItem() == other; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int n) { if (this != EMPTY) count = n; }
    public void shrink(int n) { setCount(count - n); }

    public ItemStack copy() {
        ItemStack c = new ItemStack(item, count);
        c.damage = damage; c.data.putAll(data);
        return isEmpty() ? EMPTY : c;
    }

    public <T> T get(DataComponentType<? extends T> type) { return (T) data.get(type); }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return has(type) ? get(type) : fallback; }
    public boolean has(DataComponentType<?> type) { return data.containsKey(type); }
    public <T> T set(DataComponentType<? super T> type, T value) { return (T) data.put(type, value); }

    public int getDamageValue() { return damage; }

    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        int max = getItem().props.maxDamage;
        // Unbreaking and other enchantments never reduce the damage here, unlike Minecraft.
        if (max <= 0 || entity instanceof Player p && p.isCreative()) return;
        damage += amount;
        if (damage >= max) { shrink(1); damage = 0; }
    }

    /**
     * Stored under the enchantment itself rather than in an enchantments component as in
     * Minecraft.
     */
    public void enchant(Holder<Enchantment> enchantment, int level) { data.put(enchantment.value(), level); }
    public int getEnchantmentLevel(Holder<Enchantment> enchantment) { return (Integer) data.getOrDefault(enchantment.value(), 0); }
    /**
     * Only block items react, while Minecraft passes the use to every item.
     */
    public void useOn(UseOnContext context) { if (getItem() instanceof BlockItem b) b.useOn(context); }
}
