// Stand-in for Minecraft's Slot: one place of an inventory shown in a container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory inventory;
    private final int slotIndex;
    public int slotNumber;
    public final int xPos;
    public final int yPos;

    public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
        this.inventory = inventory;
        this.slotIndex = index;
        this.xPos = xPosition;
        this.yPos = yPosition;
    }

    public ItemStack func_75211_c() {
        return inventory.getStackInSlot(slotIndex);
    }

    public boolean func_75216_d() {
        return !func_75211_c().func_190926_b();
    }

    public void func_75215_d(ItemStack stack) {
        inventory.setInventorySlotContents(slotIndex, stack);
        func_75218_e();
    }

    /**
     * The player's inventory, the one plain inventory here, needs no telling of a change.
     */
    public void func_75218_e() {
    }

    /**
     * Takes the stack before and after a move; a plain slot awards nothing for what was taken.
     */
    public void func_75220_a(ItemStack before, ItemStack after) {
    }

    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
        func_75218_e();
        return stack;
    }
}
