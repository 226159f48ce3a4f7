// Stand-in for Forge's SimpleChannel (not served here): registered messages, each sent through its encoder, decoder and handler in this process.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final Map<Class<?>, Message<?>> messages = new HashMap<>();
    private final Set<Integer> ids = new HashSet<>();

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (messages.containsKey(type) || !ids.add(id)) {
            throw new IllegalArgumentException("Duplicate message " + id + " " + type.getName());
        }
        messages.put(type, new Message<>(encoder, decoder, handler));
    }

    public int messageCount() {
        return messages.size();
    }

    public void sendToServer(Object msg) {
        Object player = Minecraft.m_91087_().f_91074_;
        deliver(msg, NetworkDirection.PLAY_TO_SERVER, player instanceof ServerPlayer sp ? sp : null);
    }

    public void sendTo(Object msg, Connection conn, NetworkDirection dir) {
        // The connection is ignored, and the message is handled here with no sender.
        deliver(msg, dir, null);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M msg, NetworkDirection dir, ServerPlayer sender) {
        Message<M> m = (Message<M>) messages.get(msg.getClass());
        if (m == null) throw new IllegalArgumentException("Unregistered message " + msg.getClass().getName());
        // The message is encoded and decoded through one buffer and handled at once on this
        // thread, while Forge sends it over the connection.
        FriendlyByteBuf buf = new FriendlyByteBuf();
        m.encoder.accept(msg, buf);
        M decoded = m.decoder.apply(buf);
        NetworkEvent.Context ctx = new NetworkEvent.Context(dir, sender);
        m.handler.accept(decoded, () -> ctx);
    }
}
