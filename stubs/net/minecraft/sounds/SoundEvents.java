// Stand-in for the game's SoundEvents (not served here): the sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12566_ = new SoundEvent(new ResourceLocation("entity.villager.work_librarian"));
    public static final SoundEvent f_11887_ = new SoundEvent(new ResourceLocation("block.amethyst_block.chime"));
}
