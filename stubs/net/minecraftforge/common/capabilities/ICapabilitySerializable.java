// Stand-in for Forge's ICapabilitySerializable (not served here): a capability provider saved as a tag.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.Tag;
import net.minecraftforge.common.util.INBTSerializable;

public interface ICapabilitySerializable<N extends Tag> extends ICapabilityProvider, INBTSerializable<N> {
}
