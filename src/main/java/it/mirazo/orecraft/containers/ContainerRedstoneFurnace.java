/*
 * Joins a TileEntityRedstoneFurnace's item handler with the player's inventory. Three handler
 * slots come first, then 27 inventory and 9 hotbar slots, and func_82846_b routes stacks between
 * these groups by index. func_75142_b sends tile-entity fields 0-2 to each listener when they
 * differ from the cached energy, cookTime and maxCookTime. func_75137_b writes values back through
 * setField.
 */
package it.mirazo.orecraft.containers;

import it.mirazo.orecraft.tiles.TileEntityRedstoneFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerRedstoneFurnace extends Container {
    private final TileEntityRedstoneFurnace te;
    private int energy;
    private int cookTime;
    private int maxCookTime;

    public ContainerRedstoneFurnace(InventoryPlayer playerInv, TileEntityRedstoneFurnace tileEntity) {
        te = tileEntity;

        // The three handler slots are added before any player slot, which is why func_82846_b
        // treats indices below 3 as furnace slots.
        IItemHandler itemHandler = tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        this.func_75146_a(new SlotItemHandler(itemHandler, 0, 56, 35));
        this.func_75146_a(new SlotItemHandler(itemHandler, 1, 8, 62));
        this.func_75146_a(new SlotItemHandler(itemHandler, 2, 110, 35));

        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }

        for (int x = 0; x < 9; x++) {
            this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return te.isUsableByPlayer(playerIn);
    }

    @Override
    public void func_75137_b(int id, int data) {
        te.setField(id, data);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        // As in the other containers, the caches are refreshed only after the loop, so every
        // listener is compared with the same old values.
        for (IContainerListener listener : this.field_75149_d) {
            if (this.energy != this.te.getField(0))
                listener.func_71112_a(this, 0, this.te.getField(0));

            if (this.cookTime != this.te.getField(1))
                listener.func_71112_a(this, 1, this.te.getField(1));

            if (this.maxCookTime != this.te.getField(2))
                listener.func_71112_a(this, 2, this.te.getField(2));
        }

        this.energy = this.te.getField(0);
        this.cookTime = this.te.getField(1);
        this.maxCookTime = this.te.getField(2);
    }

    // Slots: 0 input, 1 upgrade, 2 output, 3-29 player inventory, 30-38 hotbar
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack slotStack = slot.func_75211_c();
            // Snapshot taken before any move; the count comparison further down and the final
            // return both rely on it holding the original stack.
            itemstack = slotStack.func_77946_l();

            // The output slot's stack goes into the player range 3-39 with the last argument true,
            // unlike every other call here. slot.func_75220_a is then given both the moved stack
            // and the snapshot.
            if (index == 2) {
                if (!this.func_75135_a(slotStack, 3, 39, true)) {
                    return ItemStack.field_190927_a;
                }

                slot.func_75220_a(slotStack, itemstack);
            } else if (index != 1 && index != 0) {
                if (!FurnaceRecipes.func_77602_a().func_151395_a(slotStack).func_190926_b()) {
                    if (!this.func_75135_a(slotStack, 0, 1, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (this.te.isValidUpgrade(slotStack)) {
                    if (!this.func_75135_a(slotStack, 1, 2, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (index < 30) {
                    if (!this.func_75135_a(slotStack, 30, 39, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (index < 39 && !this.func_75135_a(slotStack, 3, 30, false)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!this.func_75135_a(slotStack, 3, 39, false)) {
                return ItemStack.field_190927_a;
            }

            if (slotStack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved; returning empty here skips
            // slot.func_190901_a.
            if (slotStack.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(playerIn, slotStack);
        }

        return itemstack;
    }
}
