// Stand-in for Brigadier's StringReader (not served here): a cursor over the input.
package com.mojang.brigadier;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string, int cursor) {
        this.string = string;
        this.cursor = cursor;
    }

    public int getCursor() {
        return cursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public void skip() {
        cursor++;
    }

    /**
     * This also moves the cursor to the end, unlike Brigadier's getRemaining, which leaves it.
     */
    public String remaining() {
        String rest = string.substring(cursor);
        cursor = string.length();
        return rest;
    }

    public String readWord() {
        int start = cursor;
        while (canRead() && string.charAt(cursor) != ' ') {
            skip();
        }
        return string.substring(start, cursor);
    }
}
