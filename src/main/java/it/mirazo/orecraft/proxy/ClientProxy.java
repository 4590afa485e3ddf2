package it.mirazo.orecraft.proxy;

import it.mirazo.orecraft.OreCraft;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

public class ClientProxy extends CommonProxy {
    /**
     * The item is shown with the model orecraft:<id> in its inventory variant.
     */
    @Override
    public void registerItemRenderer(Item item, int meta, String id) {
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(OreCraft.MODID + ":" + id, "inventory"));
    }
}
