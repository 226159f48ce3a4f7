// Stand-in for the game's MobEffects (not served here): the effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19606_ = new MobEffect("resistance");
    public static final MobEffect f_19620_ = new MobEffect("levitation");
    public static final MobEffect f_19591_ = new MobEffect("slow_falling");
}
