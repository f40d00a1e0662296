// Stand-in for Minecraft's EntityType: the registered kinds of entity with their size, health and factory.
package net.minecraft.world.entity;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<?> PLAYER = new EntityType<>("player", null, 0.6F, 1.8F, 20), ITEM = new EntityType<>("item", null, 0.25F, 0.25F, 1),
        EXPERIENCE_ORB = new EntityType<>("experience_orb", null, 0.5F, 0.5F, 1);
    public static final EntityType<Cow> COW = new EntityType<>("cow", Cow::new, 0.9F, 1.4F, 10);
    public static final EntityType<Animal> SHEEP = new EntityType<>("sheep", Animal::new, 0.9F, 1.3F, 8);
    public static final EntityType<Animal> PIG = new EntityType<>("pig", Animal::new, 0.9F, 0.9F, 10);
    public static final EntityType<Zombie> ZOMBIE = new EntityType<>("zombie", Zombie::new, 0.6F, 1.95F, 20);
    public static final EntityType<CaveSpider> CAVE_SPIDER = new EntityType<>("cave_spider", CaveSpider::new, 0.7F, 0.5F, 12);
    public static final EntityType<Arrow> ARROW = new EntityType<>("arrow", Arrow::new, 0.5F, 0.5F, 1);
    static { BuiltInRegistries.ENTITY_TYPE.addToTag(EntityTypeTags.UNDEAD, ZOMBIE); }
    private final EntityFactory<T> factory;
    /**
     * Max health lives on the type here, whereas Minecraft reads it from the entity's attributes.
     */
    final float width, height, maxHealth;

    private EntityType(String id, EntityFactory<T> factory, float width, float height, float maxHealth) {
        this.factory = factory; this.width = width; this.height = height; this.maxHealth = maxHealth;
        BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(id), this);
    }
    public T create(Level level) { return factory.create(this, level); }
    public boolean is(TagKey<EntityType<?>> tag) { return BuiltInRegistries.ENTITY_TYPE.isInTag(tag, this); }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
}
