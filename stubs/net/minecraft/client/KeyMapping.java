// Stand-in for the game's KeyMapping (not served here): name, category, bound key and the clicks not yet consumed.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name;
    private final InputConstants.Key key;
    private final String category;
    private int clicks;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.key = type.m_84895_(keyCode);
        this.category = category;
        ALL.add(this);
    }

    public static void m_90835_(InputConstants.Key key) {
        // Every mapping on the key gets a click; the game keeps one mapping per key and clicks
        // only that one.
        for (KeyMapping mapping : ALL) {
            if (mapping.key.equals(key)) mapping.clicks++;
        }
    }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    public String m_90860_() {
        return name;
    }

    public InputConstants.Key getKey() {
        return key;
    }
}
