// Stand-in for the game's SmallFireball (not served here): a fireball starting at its owner with a power.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SmallFireball extends Entity {
    public SmallFireball(Level level, LivingEntity owner, double xPower, double yPower, double zPower) {
        super(EntityType.f_20527_, level);
        m_6034_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
        m_20334_(xPower, yPower, zPower);
    }
}
