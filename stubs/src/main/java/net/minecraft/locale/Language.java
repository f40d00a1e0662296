// Stand-in for Minecraft's Language: the mod's en_us translations, read from its lang file on the class path.
package net.minecraft.locale;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import java.util.regex.*;

/**
 * Only the mod's own en_us lang file is read, so vanilla keys come back unchanged, whereas
 * Minecraft merges every loaded language file.
 */
public final class Language {
    private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern ESCAPE = Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)");
    private static Map<String, String> entries;

    public static String readResource(String path) {
        try (InputStream in = Language.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized String getOrDefault(String key) {
        if (entries == null) {
            entries = new HashMap<>();
            String json = readResource("assets/twistedtweaks/lang/en_us.json");
            for (Matcher m = ENTRY.matcher(json == null ? "" : json); m.find(); ) entries.put(unescape(m.group(1)), unescape(m.group(2)));
        }
        return entries.getOrDefault(key, key);
    }

    private static String unescape(String s) {
        return ESCAPE.matcher(s).replaceAll(m -> {
            String e = m.group(1);
            return Matcher.quoteReplacement(e.length() > 1 ? String.valueOf((char) Integer.parseInt(e.substring(1), 16)) : e.equals("n") ? "\n" : e);
        });
    }
}
