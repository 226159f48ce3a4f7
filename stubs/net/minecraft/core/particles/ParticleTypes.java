// Stand-in for the game's ParticleTypes (not served here): the particles the spells send; drawing them is not rebuilt.
package net.minecraft.core.particles;

/**
 * Gives each particle a distinct empty marker without the registry name and type the game's
 * particles carry.
 */
public class ParticleTypes {
    public static final ParticleOptions f_123744_ = new ParticleOptions() { };
    public static final ParticleOptions f_123748_ = new ParticleOptions() { };
    public static final ParticleOptions f_123750_ = new ParticleOptions() { };
    public static final ParticleOptions f_123754_ = new ParticleOptions() { };
    public static final ParticleOptions f_123755_ = new ParticleOptions() { };
    public static final ParticleOptions f_123759_ = new ParticleOptions() { };
    public static final ParticleOptions f_123760_ = new ParticleOptions() { };
    public static final ParticleOptions f_123765_ = new ParticleOptions() { };
    public static final ParticleOptions f_123770_ = new ParticleOptions() { };
    public static final ParticleOptions f_123796_ = new ParticleOptions() { };
    public static final ParticleOptions f_123797_ = new ParticleOptions() { };
    public static final ParticleOptions f_123809_ = new ParticleOptions() { };
    public static final ParticleOptions f_123810_ = new ParticleOptions() { };
    public static final ParticleOptions f_175830_ = new ParticleOptions() { };
}
