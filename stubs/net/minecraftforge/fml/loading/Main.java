// Stand-in for Forge's start (not served here): loads the mod, joins the operator Dev to a new server and runs each line of standard input as Dev's command, printing what Dev is told.
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class Main {
    public static void main(String[] args) throws IOException {
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        MinecraftServer server = Host.startServer();
        ServerPlayer dev = Host.join(server, "Dev", 4);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        int shown = 0;
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            if (line.isBlank()) continue;
            server.m_129892_().performPrefixedCommand(dev.m_20203_(), line.trim());
            Host.tick(server);
            while (shown < dev.receivedMessages.size()) out.println(dev.receivedMessages.get(shown++).getString());
        }
    }
}
