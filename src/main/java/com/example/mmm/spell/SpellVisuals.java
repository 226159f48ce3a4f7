/*
 * Stateless particle helpers that spells call after their gameplay effect. Each method works out a
 * set of points from the given vectors and sends one particle per point through the server level.
 * The points come from random scatter, even angle steps around a circle, or steps along a line
 * between two vectors.
 */
package com.example.mmm.spell;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public final class SpellVisuals {
    private SpellVisuals() {}

    public static void burst(ServerLevel level, Vec3 center, ParticleOptions particle, int count, double spread, double yBoost) {
        for (int i = 0; i < count; i++) {
            // Subtracting 0.5 centres the horizontal offsets, so spread 2.1 scatters about ±1.05
            // blocks, while the vertical offset only rises from 0 towards yBoost.
            double ox = (level.f_46441_.m_188500_() - 0.5D) * spread;
            double oy = level.f_46441_.m_188500_() * yBoost;
            double oz = (level.f_46441_.m_188500_() - 0.5D) * spread;
            level.m_8767_(particle, center.f_82479_ + ox, center.f_82480_ + oy, center.f_82481_ + oz, 1, 0.0D, 0.0D, 0.0D, 0.0D);
        }
    }

    public static void ring(ServerLevel level, Vec3 center, ParticleOptions particle, double radius, int amount, double y, double speed) {
        for (int i = 0; i < amount; i++) {
            // Points are evenly spaced by angle: amount 30 gives 12° steps. With amount 0 the loop
            // body never runs, so the division is never reached.
            double a = Math.PI * 2.0D * i / amount;
            double px = center.f_82479_ + Math.cos(a) * radius;
            // sin(3a) adds a ±0.2 height wave with three peaks around the circle.
            double py = center.f_82480_ + y + Math.sin(a * 3.0D) * 0.2D;
            double pz = center.f_82481_ + Math.sin(a) * radius;
            level.m_8767_(particle, px, py, pz, 1, 0.0D, 0.0D, 0.0D, speed);
        }
    }

    public static void spiral(ServerLevel level, Vec3 center, ParticleOptions particle, double radius, int amount, double y, double speed) {
        for (int i = 0; i < amount; i++) {
            double a = Math.PI * 2.0D * i / amount;
            // swirl grows 0.12 rad per point and twists the circle into a spiral. i % 7 stacks
            // points in seven height steps of 0.08, from 0 to 0.48.
            double swirl = i * 0.12D;
            double px = center.f_82479_ + Math.cos(a + swirl) * radius;
            double py = center.f_82480_ + y + (i % 7) * 0.08D;
            double pz = center.f_82481_ + Math.sin(a + swirl) * radius;
            level.m_8767_(particle, px, py, pz, 1, 0.0D, 0.0D, 0.0D, speed);
        }
    }

    public static void trail(ServerLevel level, Vec3 start, Vec3 end, ParticleOptions particle, int points, double spread) {
        Vec3 delta = end.m_82546_(start);
        // Runs points + 1 times, so t goes 0, 1/points, …, 1 and both start and end get a
        // particle.
        for (int i = 0; i <= points; i++) {
            double t = (double) i / points;
            Vec3 p = start.m_82549_(delta.m_82490_(t));
            level.m_8767_(particle, p.f_82479_, p.f_82480_, p.f_82481_, 1, spread, spread, spread, 0.02D);
        }
    }

    public static void aura(ServerLevel level, Vec3 center, double radius, ParticleOptions particle, int points) {
        for (int i = 0; i < points; i++) {
            double a = Math.PI * 2.0D * i / points;
            double px = center.f_82479_ + Math.cos(a) * radius;
            // i % 5 lifts points through five heights, from 0 to 0.6 above the centre.
            double py = center.f_82480_ + (i % 5) * 0.15D;
            double pz = center.f_82481_ + Math.sin(a) * radius;
            level.m_8767_(particle, px, py, pz, 1, 0.0D, 0.0D, 0.0D, 0.01D);
        }
    }

    public static void beam(ServerLevel level, Vec3 from, Vec3 to, ParticleOptions particle, int points) {
        // Unlike trail, this stops before t = 1, so with 18 points t runs from 0 to 17/18 and the
        // end itself gets no particle.
        for (int i = 0; i < points; i++) {
            double t = (double) i / points;
            Vec3 point = from.m_165921_(to, t);
            level.m_8767_(particle, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.05D, 0.05D, 0.05D, 0.0D);
        }
    }
}
