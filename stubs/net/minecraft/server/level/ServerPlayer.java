// Stand-in for the game's ServerPlayer (not served here): the joined player on the server, with its connection, game mode and level changes; its tick closes a menu no longer valid.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final MinecraftServer f_8924_;
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(new Connection());
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    public int permissionLevel;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_36096_ == null) return;
        f_36096_.m_38946_();
        if (!f_36096_.m_6875_(this)) m_6915_();
    }

    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(f_8924_, this, permissionLevel);
    }

    public int nextContainerCounter() {
        containerCounter = containerCounter % 100 + 1;
        return containerCounter;
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        // Moves the player between levels directly and sends nothing to the client, unlike the
        // game.
        if (level != f_19853_) {
            f_19853_.removeEntity(this);
            level.m_7967_(this);
        }
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
    }

    @Override
    public void m_6915_() {
        if (f_36096_ != null && f_36096_.getClientMenu() != null) f_36096_.getClientMenu().m_6877_(this);
        super.m_6915_();
        // Clears the client screen directly, where the game sends a close-container packet to the
        // client.
        Minecraft.m_91087_().m_91152_(null);
    }
}
