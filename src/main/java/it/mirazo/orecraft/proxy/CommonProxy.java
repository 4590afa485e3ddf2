package it.mirazo.orecraft.proxy;

import net.minecraft.item.Item;

public class CommonProxy {
    /**
     * A server shows no items, so only the client proxy sets a model.
     */
    public void registerItemRenderer(Item item, int meta, String id) {
    }
}
