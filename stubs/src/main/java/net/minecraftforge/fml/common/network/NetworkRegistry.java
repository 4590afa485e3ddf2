// Stand-in for Forge's NetworkRegistry: the GUI handler of each mod.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        // This stub accepts any object as the key, while Forge requires a loaded mod instance.
        guiHandlers.put(mod, handler);
    }

    public IGuiHandler getGuiHandler(Object mod) {
        IGuiHandler handler = guiHandlers.get(mod);
        if (handler == null) {
            throw new IllegalStateException("no GUI handler is registered for " + mod);
        }
        return handler;
    }
}
