// Stand-in for Forge's ModelLoader: keeps the model each item is shown with.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    private static final Map<Item, ModelResourceLocation> ITEM_MODELS = new LinkedHashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        ITEM_MODELS.put(item, model);
    }

    public static Map<Item, ModelResourceLocation> getItemModels() {
        return ITEM_MODELS;
    }
}
