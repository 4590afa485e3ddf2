/*
 * Creates a creative tab with the label orecraft; its func_78016_d override returns a new one-item
 * stack of ModItems.MULTICORE.
 */
package it.mirazo.orecraft;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class OreCreative extends CreativeTabs {
    public OreCreative()
    {
        super("orecraft");
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(ModItems.MULTICORE);
    }
}
