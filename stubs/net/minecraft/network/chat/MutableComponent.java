// Stand-in for the game's MutableComponent (not served here): a literal or a translation key with its arguments and style.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;
    private final Object[] args;
    private ChatFormatting style;

    MutableComponent(String text, boolean translatable, Object... args) {
        this.text = text;
        this.translatable = translatable;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        style = format;
        return this;
    }

    @Override
    public String getString() {
        return translatable ? translated() : text;
    }

    private String translated() {
        String format = Language.translate(text);
        Object[] values = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
        try {
            return String.format(Locale.ROOT, format, values);
        } catch (IllegalFormatException e) {
            return format;
        }
    }

    @Override
    public String toString() {
        // Gives the displayed text, whereas the game's MutableComponent gives a debug description
        // of its contents, style and siblings.
        return getString();
    }
}
