/*
 * Checks two ConfigManager classes, in the yaml and util.yaml packages, against the same YAML
 * defaults: copying defaults into a new file, loading, saving, and autoloading that leaves a file
 * already on disk as it is.
 */
package it.mirazo.orecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.md_5.bungee.config.Configuration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigManagerTest {
    /**
     * A new stream for every call, since a stream that has been read is used up; the defaults set
     * motd to hello and limits.players to 8.
     */
    private static InputStream defaults() {
        return new ByteArrayInputStream("motd: hello\nlimits:\n  players: 8\n".getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void yamlConfigsAreCopiedLoadedAndSavedAndAutoloadKeepsAnExistingFile(@TempDir Path dir) throws IOException {
        File first = dir.resolve("first.yml").toFile();
        it.mirazo.orecraft.yaml.ConfigManager manager = new it.mirazo.orecraft.yaml.ConfigManager();
        Configuration config = manager.autoloadConfig(defaults(), first);
        assertEquals(8, config.getInt("limits.players"));
        config.set("motd", "bye");
        manager.saveConfig(config, first);
        assertEquals("bye", manager.loadConfig(first).getString("motd"));
        // The file already holds bye, so autoload returns it instead of the default hello.
        assertEquals("bye", manager.autoloadConfig(defaults(), first).getString("motd"));

        File second = dir.resolve("second.yml").toFile();
        it.mirazo.orecraft.util.yaml.ConfigManager other = new it.mirazo.orecraft.util.yaml.ConfigManager();
        other.createConfig(second, defaults());
        Configuration loaded = other.loadConfig(second);
        assertEquals("hello", loaded.getString("motd"));
        loaded.set("limits.players", 4);
        other.saveConfig(loaded, second);
        assertEquals(4, other.loadConfig(second).getInt("limits.players"));
        // Autoloading again keeps the saved 4 rather than the default 8.
        assertEquals(4, other.autoloadConfig(defaults(), second).getInt("limits.players"));
    }
}
