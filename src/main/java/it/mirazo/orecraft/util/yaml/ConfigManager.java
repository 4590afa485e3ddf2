/*
 * Copies a bundled YAML stream to disk and reads or writes it through the BungeeCord YAML
 * configuration provider, with autoloadConfig doing the copy before the load on first use.
 */
package it.mirazo.orecraft.util.yaml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class ConfigManager {
    public void createConfig(File file, InputStream in) throws IOException {
        // Files.copy throws FileAlreadyExistsException if the target already exists, which is why
        // autoloadConfig checks first; the stream is read here but not closed.
        Files.copy(in, file.toPath());
    }

    public Configuration loadConfig(File file) throws IOException {
        return ConfigurationProvider.getProvider(YamlConfiguration.class).load(file);
    }

    public void saveConfig(Configuration config, File file) throws IOException {
        ConfigurationProvider.getProvider(YamlConfiguration.class).save(config, file);
    }

    public Configuration autoloadConfig(InputStream in, File file) throws IOException {
        // The defaults are copied only when no file exists yet, so a later start loads the file.
        if (!file.exists()) createConfig(file, in);
        return loadConfig(file);
    }
}
