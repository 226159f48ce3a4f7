// Stand-in for the game's ItemLike (not served here): anything that names an item.
package net.minecraft.world.item;

public interface ItemLike {
    Item m_5456_();
}
