/*
 * Reads and writes YAML configuration files through the BungeeCord YAML provider. A missing file
 * can first be filled from a supplied default stream and then loaded.
 */
package it.mirazo.orecraft.yaml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class ConfigManager {

    /**
     * Files.copy throws FileAlreadyExistsException when the target exists, so code that may meet
     * an existing file should call autoloadConfig instead.
     */
    public void createConfig(File file, InputStream default_config) throws IOException {
        Files.copy(default_config, file.toPath());
    }

    public Configuration loadConfig(File file) throws IOException {
        return ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
    }

    /**
     * Writes through the same YAML provider that loadConfig reads with, so a saved file can be
     * loaded back.
     */
    public void saveConfig(Configuration config, File file) throws IOException {
        ConfigurationProvider.getProvider(YamlConfiguration.class).save(config, file);
    }

    public Configuration autoloadConfig(InputStream default_config, File file) throws IOException {
        // Copies the defaults only when no file exists yet, then loads the file.
        if (!file.exists()) createConfig(file, default_config);
        return loadConfig(file);
    }
}
