// Stand-in for the game's Minecraft (not served here): the joined player, the open screen, one block colour table, item renderer and font.
package net.minecraft.client;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    private final BlockColors blockColors = new BlockColors();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, 480, 270);
    }

    public BlockColors m_91298_() {
        return blockColors;
    }

    public ItemRenderer m_91291_() {
        return itemRenderer;
    }
}
