// Stand-in for the game's Language (not served here): the en_us texts of every assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static Map<String, String> texts;

    public static synchronized String translate(String key) {
        if (texts == null) texts = load();
        return texts.getOrDefault(key, key);
    }

    private static Map<String, String> load() {
        Map<String, String> map = new HashMap<>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = ClassLoader.getSystemClassLoader();
        try {
            for (URL url : Collections.list(loader.getResources("assets"))) {
                // Only directory classpath entries are read, so lang files inside jars are
                // skipped; the game reads them from jars too.
                if (!"file".equals(url.getProtocol())) continue;
                File[] namespaces = new File(url.toURI()).listFiles();
                for (File namespace : namespaces == null ? new File[0] : namespaces) {
                    Path file = namespace.toPath().resolve("lang/en_us.json");
                    if (Files.isRegularFile(file)) parse(Files.readString(file, StandardCharsets.UTF_8), map);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the en_us translations", e);
        }
        return map;
    }

    /**
     * Reads only a flat object of string values; a number, array or nested object as a value
     * throws here, while the game's loader uses a full JSON parser.
     */
    private static void parse(String json, Map<String, String> out) {
        int i = skip(json, json.indexOf('{') + 1);
        while (i < json.length() && json.charAt(i) == '"') {
            StringBuilder key = new StringBuilder();
            StringBuilder value = new StringBuilder();
            i = skip(json, readString(json, i, key));
            if (json.charAt(i) != ':') throw new IllegalArgumentException("Expected ':' at " + i);
            i = skip(json, readString(json, skip(json, i + 1), value));
            out.put(key.toString(), value.toString());
            if (json.charAt(i) == ',') i = skip(json, i + 1);
        }
    }

    private static int skip(String json, int i) {
        while (i < json.length() && Character.isWhitespace(json.charAt(i))) i++;
        return i;
    }

    private static int readString(String json, int i, StringBuilder out) {
        if (json.charAt(i) != '"') throw new IllegalArgumentException("Expected a string at " + i);
        for (i++; json.charAt(i) != '"'; i++) {
            char c = json.charAt(i);
            if (c == '\\') {
                c = switch (json.charAt(++i)) {
                    case 'n' -> '\n';
                    case 't' -> '\t';
                    case 'r' -> '\r';
                    case 'b' -> '\b';
                    case 'f' -> '\f';
                    case 'u' -> {
                        i += 4;
                        yield (char) Integer.parseInt(json.substring(i - 3, i + 1), 16);
                    }
                    default -> json.charAt(i);
                };
            }
            out.append(c);
        }
        return i + 1;
    }
}
