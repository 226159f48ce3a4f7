// Stand-in for the game's CommandSourceStack (not served here): who runs a command: server, player and permission level.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final ServerPlayer player;
    private final int permissionLevel;

    public CommandSourceStack(MinecraftServer server, ServerPlayer player, int permissionLevel) {
        this.server = server;
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) {
            throw new SimpleCommandExceptionType(Component.m_237113_("A player is required")).create();
        }
        return player;
    }

    public MinecraftServer m_81377_() {
        return server;
    }

    /**
     * Ignores the broadcast flag and only reaches a player source; the game's version also informs
     * operators and console sources.
     */
    public void m_81354_(Component message, boolean broadcast) {
        if (player != null) {
            player.m_213846_(message);
        }
    }

    public void m_81352_(Component message) {
        m_81354_(message, false);
    }
}
