// Stand-in for Brigadier's Message (not served here): a text that can be read as a string.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
