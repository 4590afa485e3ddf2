// Stand-in for Minecraft's ItemStack: an item and a count; a stack of no item or of count 0 is empty.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;

    public ItemStack(Block block) {
        this(Item.func_150898_a(block));
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.stackSize = count;
    }

    /**
     * Reads a stack that func_77955_b wrote.
     */
    public ItemStack(NBTTagCompound compound) {
        this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id"))), compound.func_74762_e("Count"));
    }

    /**
     * Writes only id and count; the game also writes the damage and any tag, and stores the count
     * as a byte.
     */
    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        compound.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
        compound.func_74768_a("Count", func_190916_E());
        return compound;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.AIR : item;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.AIR || stackSize <= 0;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190920_e(int count) {
        this.stackSize = count;
    }

    public void func_190917_f(int amount) {
        func_190920_e(stackSize + amount);
    }

    public void func_190918_g(int amount) {
        func_190917_f(-amount);
    }

    public ItemStack func_77946_l() {
        return new ItemStack(item, stackSize);
    }

    public int getMaxStackSize() {
        return func_77973_b().getItemStackLimit();
    }

    @Override
    public String toString() {
        return func_190926_b() ? "empty" : stackSize + " " + item.getRegistryName();
    }
}
