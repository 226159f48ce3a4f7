// Stand-in for the game's InputConstants (not served here): input types and keys as type plus code.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type {
        KEYSYM;

        public Key m_84895_(int code) {
            return new Key(this, code);
        }
    }

    public record Key(Type type, int value) {
    }
}
