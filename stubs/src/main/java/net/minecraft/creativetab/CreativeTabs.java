// Stand-in for Minecraft's CreativeTabs: a labelled tab with an icon, listing the items set to it.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class CreativeTabs {
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

    public abstract ItemStack func_78016_d();

    public String getTranslationKey() {
        return "itemGroup." + label;
    }

    /**
     * Every registered item whose tab is this one, in registry order.
     */
    public List<ItemStack> displayAllRelevantItems() {
        List<ItemStack> stacks = new ArrayList<>();
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item.getCreativeTab() == this) {
                stacks.add(new ItemStack(item));
            }
        }
        return stacks;
    }
}
