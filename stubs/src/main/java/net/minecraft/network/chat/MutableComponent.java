// Stand-in for Minecraft's MutableComponent: text, or a translation key with arguments; colours are not kept.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;
import net.minecraft.locale.*;

/**
 * Uses String.format, so any specifier works; Minecraft translations accept only %s forms and %%.
 */
public class MutableComponent implements Component {
    private final String text, key;
    private final Object[] args;

    MutableComponent(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }
    public MutableComponent withStyle(ChatFormatting formatting) { return this; }
    @Override public String toString() { return getString(); }

    @Override public String getString() {
        if (key == null) return text;
        String pattern = Language.getOrDefault(key);
        try {
            return String.format(Locale.ROOT, pattern, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }
}
