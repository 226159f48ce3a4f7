// Stand-in for Forge's NetworkHooks (not served here): opens a menu on the server, then the client's menu from the MenuType and the written data, and its screen.
package net.minecraftforge.network;

import java.util.function.Consumer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        openScreen(player, provider, buf -> buf.m_130064_(pos));
    }

    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        if (player.f_36096_ != null) player.m_6915_();
        int id = player.nextContainerCounter();
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        if (menu == null) return;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraData.accept(buf);
        player.f_36096_ = menu;
        // The client menu is made at once in this process from the same buffer, while Forge sends
        // the id, type and data in a packet.
        AbstractContainerMenu clientMenu = menu.m_6772_().create(id, player.m_150109_(), buf);
        menu.linkClientMenu(clientMenu);
        menu.m_38946_();
        Screen screen = MenuScreens.create(clientMenu, player.m_150109_(), provider.m_5446_());
        Minecraft.m_91087_().m_91152_(screen);
        if (screen != null) screen.m_6305_(new PoseStack(), 0, 0, 0.0F);
    }
}
