/*
 * Tests Config against config/orecraft.cfg under the working directory: the text it saves, that an
 * edited file is read on the next preInit, and that player list and property changes reach the
 * file. The file is deleted and preInit rerun before and after each test, so every test, and
 * whatever runs later, starts from the defaults.
 */
package it.mirazo.orecraft;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigTest {
    private final Path file = Paths.get("config", "orecraft.cfg");

    @BeforeEach
    void defaultConfig() throws IOException {
        Files.deleteIfExists(file);
        Config.preInit();
    }

    @AfterEach
    void restoreDefaults() throws IOException {
        defaultConfig();
    }

    private String saved() throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    @Test
    void theFileHoldsBothValuesInOrderAndAnEditIsReadAtTheNextStart() throws IOException {
        // The key is spelled eanble_gm_commands in the file, and an edit must use that exact
        // spelling to be read.
        assertEquals("general {\n    eanble_gm_commands=true\n    allowed_player_list <\n    >\n}\n", saved());
        Files.write(file, saved().replace("=true", "=false").getBytes(StandardCharsets.UTF_8));
        Config.preInit();
        assertFalse(Config.enableGmCommands);
    }

    @Test
    void playerChangesReachTheFileAndGuiSyncKeepsEditedProperties() throws IOException {
        // Duplicates are kept, and removing alice takes out only the first one, leaving bob then
        // alice.
        Config.addPlayers("alice", "bob", "alice");
        assertEquals("general {\n    eanble_gm_commands=true\n    allowed_player_list <\n        alice\n        bob\n        alice\n    >\n}\n", saved());
        Config.removePlayers("alice");
        assertArrayEquals(new String[]{"bob", "alice"}, Config.gmAllowedPlayers);
        assertEquals("general {\n    eanble_gm_commands=true\n    allowed_player_list <\n        bob\n        alice\n    >\n}\n", saved());

        // The property is changed directly in the configuration; syncFromGui copies it into
        // enableGmCommands and writes the file.
        Config.config.get("general", "eanble_gm_commands", true).set(false);
        Config.syncFromGui();
        assertFalse(Config.enableGmCommands);
        assertEquals("general {\n    eanble_gm_commands=false\n    allowed_player_list <\n        bob\n        alice\n    >\n}\n", saved());
    }
}
