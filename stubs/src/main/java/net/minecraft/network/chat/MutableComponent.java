// Stand-in for Minecraft's MutableComponent: text or a translation key with arguments, and a colour.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;
import net.minecraft.locale.*;

public class MutableComponent implements Component {
    private final String text, key;
    private final Object[] args;
    private ChatFormatting formatting;

    MutableComponent(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }
    public MutableComponent withStyle(ChatFormatting formatting) { this.formatting = formatting; return this; }
    public ChatFormatting getFormatting() { return formatting; }
    @Override public String toString() { return getString(); }

    @Override public String getString() {
        if (key == null) return text;
        String pattern = Language.getOrDefault(key);
        Object[] values = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
        try {
            return String.format(Locale.ROOT, pattern, values);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }
}
