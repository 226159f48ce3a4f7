// Stand-in for the game's ParticleOptions (not served here): a kind of particle.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
