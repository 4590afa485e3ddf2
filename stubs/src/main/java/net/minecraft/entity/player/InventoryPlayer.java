// Stand-in for Minecraft's InventoryPlayer: 36 slots, 0-8 the hotbar.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    private final ItemStack[] mainInventory = new ItemStack[36];

    public InventoryPlayer() {
        Arrays.fill(mainInventory, ItemStack.field_190927_a);
    }

    @Override
    public ItemStack getStackInSlot(int index) {
        return mainInventory[index];
    }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) {
        mainInventory[index] = stack;
    }

    /**
     * Unlike the game's InventoryPlayer, which adds its 4 armor slots and 1 offhand slot to give
     * 41, this stub counts only the 36 main slots.
     */
    public int getSizeInventory() {
        return mainInventory.length;
    }

    /**
     * Tops up stacks of the same item, then fills empty slots from the hotbar on; what does not
     * fit stays in the given stack.
     */
    public void addItemStackToInventory(ItemStack stack) {
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int i = 0; i < mainInventory.length && !stack.func_190926_b(); i++) {
                ItemStack held = mainInventory[i];
                if (pass == 1 && held.func_190926_b()) {
                    mainInventory[i] = stack.func_77946_l();
                    mainInventory[i].func_190920_e(Math.min(stack.func_190916_E(), stack.getMaxStackSize()));
                    stack.func_190918_g(mainInventory[i].func_190916_E());
                } else if (pass == 0 && held.func_77973_b() == stack.func_77973_b()) {
                    int amount = Math.min(stack.getMaxStackSize() - held.func_190916_E(), stack.func_190916_E());
                    held.func_190917_f(Math.max(amount, 0));
                    stack.func_190918_g(Math.max(amount, 0));
                }
            }
        }
    }
}
