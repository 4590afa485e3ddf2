// Stand-in for Minecraft's FurnaceRecipes: the smelting list that GameRegistry.addSmelting fills.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();

    private final Map<Item, ItemStack> results = new LinkedHashMap<>();
    private final Map<Item, Float> experience = new LinkedHashMap<>();

    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    public void addSmeltingRecipe(ItemStack input, ItemStack result, float xp) {
        results.put(input.func_77973_b(), result);
        experience.put(input.func_77973_b(), xp);
    }

    /**
     * The result for the input's item, or the empty stack when it does not smelt.
     */
    public ItemStack func_151395_a(ItemStack input) {
        return input.func_190926_b() ? ItemStack.field_190927_a
                : results.getOrDefault(input.func_77973_b(), ItemStack.field_190927_a);
    }

    public float getSmeltingExperience(ItemStack input) {
        return experience.getOrDefault(input.func_77973_b(), 0.0F);
    }

    public Map<Item, ItemStack> getSmeltingList() {
        return results;
    }
}
