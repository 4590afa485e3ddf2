// Stand-in for Minecraft's TextComponentTranslation: a key translated through the loaded lang files.
package net.minecraft.util.text;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TextComponentTranslation implements ITextComponent {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    private final String key;

    public TextComponentTranslation(String key) {
        this.key = key;
    }

    /**
     * Reads "key=value" lines of an en_us.lang file, as the game does for each loaded mod.
     */
    public static void loadLanguage(InputStream in) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int equals = line.indexOf('=');
                if (!line.startsWith("#") && equals > 0) {
                    TRANSLATIONS.put(line.substring(0, equals), line.substring(equals + 1));
                }
            }
        }
    }

    @Override
    public String func_150260_c() {
        return TRANSLATIONS.getOrDefault(key, key);
    }

    @Override
    public String toString() {
        return "TextComponentTranslation{key='" + key + "'}";
    }
}
