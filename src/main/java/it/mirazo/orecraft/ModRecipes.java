/*
 * Registers three furnace smelting recipes, turning IRON_DUST, GOLD_DUST and BRONZE_DUST into a
 * one-item result stack each; the float is the experience value, 0.7 for the first two and 0.5 for
 * bronze.
 */
package it.mirazo.orecraft;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModRecipes {

    public static void init() {
        GameRegistry.addSmelting(ModItems.IRON_DUST, new ItemStack(Items.field_151042_j), 0.7F);
        GameRegistry.addSmelting(ModItems.GOLD_DUST, new ItemStack(Items.field_151043_k), 0.7F);
        GameRegistry.addSmelting(ModItems.BRONZE_DUST, new ItemStack(ModItems.BRONZE_INGOT), 0.5F);
    }
}
