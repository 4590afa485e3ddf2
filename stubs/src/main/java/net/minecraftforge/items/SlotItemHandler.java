// Stand-in for Forge's SlotItemHandler: a container slot over one stack of an item handler.
package net.minecraftforge.items;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(null, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    /**
     * A change to the slot is a change to the handler's contents.
     */
    @Override
    public void func_75218_e() {
        ((ItemStackHandler) itemHandler).onContentsChanged(index);
    }

    @Override
    public ItemStack func_75211_c() {
        return itemHandler.getStackInSlot(index);
    }

    @Override
    public void func_75215_d(ItemStack stack) {
        ((ItemStackHandler) itemHandler).setStackInSlot(index, stack);
    }
}
