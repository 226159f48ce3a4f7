// Stand-in for the game's Material (not served here): the materials the mod's blocks are made of.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76296_ = new Material();
    public static final Material f_76278_ = new Material();
    public static final Material f_76320_ = new Material();
    public static final Material f_76310_ = new Material();
    public static final Material f_76298_ = new Material();
}
