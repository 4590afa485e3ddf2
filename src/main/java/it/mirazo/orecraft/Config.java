/*
 * Keeps a GM-command switch and an allowed-player list in static fields backed by orecraft.cfg in
 * the Forge config directory. preInit must run first, because it creates the Configuration that
 * every sync uses. All sync paths go through syncConfig, which only varies whether the file is
 * reloaded and whether property values overwrite the fields.
 */
package it.mirazo.orecraft;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.Loader;

import org.apache.commons.lang3.ArrayUtils;

public class Config {
    public static Configuration config;

    private static final String CATEGORY_GENERAL = "general";

    public static boolean enableGmCommands = true;
    public static String[] gmAllowedPlayers;

    public static void preInit() {
        File configFile = new File(Loader.instance().getConfigDir(), "orecraft.cfg");
        config = new Configuration(configFile);

        syncFromFiles();
    }

    public static void syncFromFiles() {
        syncConfig(true, true);
    }

    public static void syncFromGui() {
        syncConfig(false, true);
    }

    public static void syncFromFields() {
        syncConfig(false, false);
    }

    /**
     * On the GUI path the properties already hold the edited values, so the file is not reloaded;
     * on the fields path the fields win over the properties.
     */
    private static void syncConfig(boolean loadFromConfigFile, boolean readFieldsFromConfig) {
        if (loadFromConfigFile) {
            config.load();
        }

        Property pEnableGmCommands = config.get(CATEGORY_GENERAL, "eanble_gm_commands", true);
        pEnableGmCommands.setLanguageKey("gui.orecraft.config.enablegmcmds.name");

        Property pPlayerList = config.get(CATEGORY_GENERAL, "allowed_player_list", new String[]{});
        pPlayerList.setLanguageKey("gui.orecraft.config.allowedplayers.name");

        List<String> pOrder = new ArrayList<String>();
        pOrder.add(pEnableGmCommands.getName());
        pOrder.add(pPlayerList.getName());

        config.setCategoryPropertyOrder(CATEGORY_GENERAL, pOrder);

        if (readFieldsFromConfig) {
            enableGmCommands = pEnableGmCommands.getBoolean();
            gmAllowedPlayers = pPlayerList.getStringList();
        }

        // The properties are then set to match the fields on every path, so changes from
        // addPlayers or removePlayers reach the file.
        pEnableGmCommands.set(enableGmCommands);
        pPlayerList.set(gmAllowedPlayers);

        if (config.hasChanged()) {
            config.save();
        }
    }

    public static void addPlayers(String... names) {
        gmAllowedPlayers = ArrayUtils.addAll(gmAllowedPlayers, names);
        syncFromFields();
    }

    public static void removePlayers(String... names) {
        // One occurrence is removed per listed name, so removing {"a"} from {"a","a","b"} leaves
        // {"a","b"}.
        gmAllowedPlayers = ArrayUtils.removeElements(gmAllowedPlayers, names);
        syncFromFields();
    }

}
