// Stand-in for Forge's OnlyIn (not served here): a side marker with no effect here.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
