// Stand-in for the game's SmallFireball (not served here): a fireball shot by its owner with a power.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SmallFireball extends Entity {
    private final LivingEntity owner;

    public SmallFireball(Level level, LivingEntity owner, double xPower, double yPower, double zPower) {
        super(EntityType.f_20527_, level);
        this.owner = owner;
        m_6034_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
        m_20334_(xPower, yPower, zPower);
    }

    public Entity m_37282_() {
        return owner;
    }
}
