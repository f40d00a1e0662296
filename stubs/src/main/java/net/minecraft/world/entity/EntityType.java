// Stand-in for Minecraft's EntityType: the registered kinds of entity with their size, health and factory.
package net.minecraft.world.entity;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.monster.*;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>("player", (t, l) -> null, 0.6F, 1.8F, 20);
    public static final EntityType<Cow> COW = new EntityType<>("cow", Cow::new, 0.9F, 1.4F, 10);
    public static final EntityType<Sheep> SHEEP = new EntityType<>("sheep", Sheep::new, 0.9F, 1.3F, 8);
    public static final EntityType<Pig> PIG = new EntityType<>("pig", Pig::new, 0.9F, 0.9F, 10);
    public static final EntityType<Zombie> ZOMBIE = new EntityType<>("zombie", Zombie::new, 0.6F, 1.95F, 20);
    public static final EntityType<Skeleton> SKELETON = new EntityType<>("skeleton", Skeleton::new, 0.6F, 1.99F, 20);
    public static final EntityType<CaveSpider> CAVE_SPIDER = new EntityType<>("cave_spider", CaveSpider::new, 0.7F, 0.5F, 12);
    public static final EntityType<IronGolem> IRON_GOLEM = new EntityType<>("iron_golem", IronGolem::new, 1.4F, 2.7F, 100);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>("item", (t, l) -> new ItemEntity(l, 0, 0, 0, ItemStack.EMPTY), 0.25F, 0.25F, 1);
    public static final EntityType<Arrow> ARROW = new EntityType<>("arrow", Arrow::new, 0.5F, 0.5F, 1);
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = new EntityType<>("experience_orb", (t, l) -> new ExperienceOrb(l, 0, 0, 0, 0), 0.5F, 0.5F, 1);
    static { BuiltInRegistries.ENTITY_TYPE.addToTag(EntityTypeTags.UNDEAD, ZOMBIE, SKELETON); }
    private final String id;
    private final EntityFactory<T> factory;
    private final float width, height, maxHealth;

    public EntityType(String id, EntityFactory<T> factory, float width, float height) { this(id, factory, width, height, 20); }
    public EntityType(String id, EntityFactory<T> factory, float width, float height, float maxHealth) {
        this.id = id; this.factory = factory; this.width = width; this.height = height; this.maxHealth = maxHealth;
        BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(id), this);
    }
    public T create(Level level) { return factory.create(this, level); }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public float getMaxHealth() { return maxHealth; }
    public boolean is(TagKey<EntityType<?>> tag) { return BuiltInRegistries.ENTITY_TYPE.isInTag(tag, this); }
    @Override public String toString() { return "entity.minecraft." + id; }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
}
