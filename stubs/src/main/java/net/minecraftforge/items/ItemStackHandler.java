// Stand-in for Forge's ItemStackHandler: a fixed number of stacks that saves to NBT and reports
// each change.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStackHandler implements IItemHandler {
    protected ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    @Override
    public int getSlots() {
        return stacks.length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
        onContentsChanged(slot);
    }

    /**
     * Saves the size and each filled slot under its number.
     */
    public NBTTagCompound serializeNBT() {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74768_a("Size", stacks.length);
        for (int slot = 0; slot < stacks.length; slot++) {
            if (!stacks[slot].func_190926_b()) {
                // Each slot is saved under its slot number here, while Forge writes an "Items"
                // list with a "Slot" tag per entry, so the two formats cannot read each other's
                // saves.
                compound.func_74782_a(Integer.toString(slot), stacks[slot].func_77955_b(new NBTTagCompound()));
            }
        }
        return compound;
    }

    public void deserializeNBT(NBTTagCompound compound) {
        stacks = new ItemStack[compound.hasKey("Size") ? compound.func_74762_e("Size") : stacks.length];
        for (int slot = 0; slot < stacks.length; slot++) {
            String key = Integer.toString(slot);
            stacks[slot] = compound.hasKey(key) ? new ItemStack(compound.func_74775_l(key)) : ItemStack.field_190927_a;
        }
    }

    protected void onContentsChanged(int slot) {
    }
}
