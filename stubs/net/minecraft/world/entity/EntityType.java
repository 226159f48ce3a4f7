// Stand-in for the game's EntityType (not served here): a factory with the entity's size.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;

/**
 * Makes entities by factory, but the ItemEntity and SmallFireball types hold none, so m_20615_
 * returns null for them, unlike the game, which builds both.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new, 0.0F, 0.0F);
    public static final EntityType<Player> f_20532_ = new EntityType<>(null, 0.6F, 1.8F);
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>(null, 0.25F, 0.25F);
    public static final EntityType<SmallFireball> f_20527_ = new EntityType<>(null, 0.3125F, 0.3125F);
    private final EntityFactory<T> factory;
    final float width;
    final float height;

    public EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T m_20615_(Level level) {
        return factory == null ? null : factory.create(this, level);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
