/*
 * Joins a TileEntitySolidFuelGenerator's one-slot item handler with the player's inventory and
 * routes stacks between them by index in func_82846_b. func_75142_b sends tile-entity fields 0-2
 * to each listener whenever they differ from the cached energy, cookTime and maxCookTime.
 * func_75137_b stores incoming id/value pairs through setField.
 */
package it.mirazo.orecraft.containers;

import it.mirazo.orecraft.tiles.TileEntitySolidFuelGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerSolidFuelGenerator extends Container {
    private final TileEntitySolidFuelGenerator te;
    private int energy;
    private int cookTime;
    private int maxCookTime;

    public ContainerSolidFuelGenerator(InventoryPlayer playerInv, TileEntitySolidFuelGenerator tileEntity) {
        te = tileEntity;

        IItemHandler itemHandler = tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        // The fuel slot is added before the player slots, so player slots begin at index 1 and
        // every range in func_82846_b counts from there.
        this.func_75146_a(new SlotItemHandler(itemHandler, 0, 44, 35));

        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                // Index x + y * 9 + 9 leaves indices 0-8 for the hotbar row added below, at y 142.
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

        // Caches are refreshed only after the loop, so every listener sees each change.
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

    // Slots: 0 fuel, 1-27 player inventory, 28-36 hotbar
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        ItemStack itemStack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack slotStack = slot.func_75211_c();
            // Snapshot of the stack before any move, used for the count check and the return
            // value.
            itemStack = slotStack.func_77946_l();

            // From a player slot, a stack accepted by TileEntitySolidFuelGenerator.isItemFuel goes
            // to slot 0. If that call fails, the method stops instead of falling through to the
            // inventory/hotbar swap.
            if (index != 0) {
                if (TileEntitySolidFuelGenerator.isItemFuel(slotStack)) {
                    if (!this.func_75135_a(slotStack, 0, 1, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (index < 28) {
                    if (!this.func_75135_a(slotStack, 28, 37, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (index < 37 && !this.func_75135_a(slotStack, 1, 28, false)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!this.func_75135_a(slotStack, 1, 37, false)) {
                return ItemStack.field_190927_a;
            }

            if (slotStack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // Equal counts mean nothing moved, so empty is returned and slot.func_190901_a is not
            // called.
            if (slotStack.func_190916_E() == itemStack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(playerIn, slotStack);
        }

        return itemStack;
    }
}
