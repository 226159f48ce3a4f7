// Stand-in for the game's StructureTemplateManager (not served here): reads data/<ns>/structures/<path>.nbt from the classpath.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    private final Map<ResourceLocation, Optional<StructureTemplate>> loaded = new HashMap<>();

    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        return loaded.computeIfAbsent(id, StructureTemplateManager::read);
    }

    private static Optional<StructureTemplate> read(ResourceLocation id) {
        // Searches only the classpath and throws on read errors; the game also checks generated
        // structures and logs errors instead.
        String path = "data/" + id.getNamespace() + "/structures/" + id.getPath() + ".nbt";
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
            return in == null ? Optional.empty() : Optional.of(new StructureTemplate(NbtIo.m_128939_(in)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
