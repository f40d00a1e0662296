// Stand-in for Minecraft's Language: en_us translations read from assets/<namespace>/lang on the class path.
package net.minecraft.locale;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import java.util.regex.*;

public final class Language {
    private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern ESCAPE = Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)");
    private static final Map<String, String> ENTRIES = new HashMap<>();
    private static final Set<String> LOADED = new HashSet<>();

    public static String readResource(String path) {
        try (InputStream in = Language.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void load(String namespace) {
        String json = LOADED.add(namespace) ? readResource("assets/" + namespace + "/lang/en_us.json") : null;
        if (json == null) return;
        for (Matcher m = ENTRY.matcher(json); m.find(); ) ENTRIES.put(unescape(m.group(1)), unescape(m.group(2)));
    }

    private static String unescape(String s) {
        return ESCAPE.matcher(s).replaceAll(m -> {
            String e = m.group(1);
            return Matcher.quoteReplacement(e.length() > 1 ? String.valueOf((char) Integer.parseInt(e.substring(1), 16))
                    : e.equals("n") ? "\n" : e.equals("t") ? "\t" : e);
        });
    }

    public static synchronized String getOrDefault(String key) {
        load("minecraft");
        load("twistedtweaks");
        return ENTRIES.getOrDefault(key, key);
    }
}
