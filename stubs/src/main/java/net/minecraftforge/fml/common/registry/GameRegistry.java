// Stand-in for Forge's GameRegistry: tile ids and smelting recipes.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        TileEntity.register(key, tileEntityClass);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        // The input gets metadata 0 here, while Forge uses wildcard metadata that matches any
        // damage value.
        FurnaceRecipes.func_77602_a().addSmeltingRecipe(new ItemStack(input), output, xp);
    }
}
