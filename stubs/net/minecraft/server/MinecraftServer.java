// Stand-in for the game's MinecraftServer (not served here): the overworld plus one level for each data/<ns>/dimension/<path>.json, the players, the commands and the structure manager.
package net.minecraft.server;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    private final Commands commands = new Commands();

    public MinecraftServer() {
        // The overworld gets flat ground up to y 63 and each other dimension gets none, instead of
        // generated terrain.
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, Blocks.f_50069_.m_49966_(), 63));
        try {
            for (URL root : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data"))) {
                // Only data folders on disk are scanned and ones inside jars are skipped, unlike
                // the game, which loads dimensions from every data pack.
                if (!"file".equals(root.getProtocol())) continue;
                File[] namespaces = new File(root.toURI()).listFiles();
                for (File namespace : namespaces == null ? new File[0] : namespaces) {
                    File[] files = new File(namespace, "dimension").listFiles((dir, name) -> name.endsWith(".json"));
                    for (File file : files == null ? new File[0] : files) {
                        ResourceKey<Level> key = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(namespace.getName(), file.getName().replace(".json", "")));
                        levels.put(key, new ServerLevel(this, key, null, 0));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new UncheckedIOException(new IOException(e));
        }
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) {
        return levels.get(key);
    }

    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    public Collection<ServerLevel> m_129785_() {
        return levels.values();
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public Commands m_129892_() {
        return commands;
    }

    public StructureTemplateManager getStructureManager() {
        return structureManager;
    }

    public void execute(Runnable task) {
        // Runs the task at once on the calling thread, where the game's server queues it when
        // called off the server thread.
        task.run();
    }
}
