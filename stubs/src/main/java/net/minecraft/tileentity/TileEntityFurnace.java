// Stand-in for Minecraft's TileEntityFurnace: only its burn-time lookup, with Forge's item hook.
package net.minecraft.tileentity;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace {
    /**
     * 0 for nothing, the item's own burn time where it names one, else the game's table, of which
     * the stand-in holds only the items it knows.
     */
    public static int func_145952_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return 0;
        }

        int burnTime = stack.func_77973_b().getItemBurnTime(stack);
        if (burnTime != -1) {
            return burnTime;
        }

        return stack.func_77973_b() == Items.field_151044_h ? 1600 : 0;
    }
}
