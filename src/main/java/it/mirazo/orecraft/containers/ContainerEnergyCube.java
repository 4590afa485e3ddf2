/*
 * Pairs the player's inventory with a TileEntityEnergyCube. The constructor places 27 inventory
 * slots and 9 hotbar slots, and no cube slots at all. func_75142_b compares tile-entity fields 0,
 * 1 and 2 with cached copies and sends each changed one to every listener. func_75137_b writes
 * id/value pairs back through setField, using the same ids.
 */
package it.mirazo.orecraft.containers;

import it.mirazo.orecraft.tiles.TileEntityEnergyCube;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerEnergyCube extends Container {
    private final TileEntityEnergyCube te;
    private int energy;
    private int maxReceive;
    private int maxExtract;

    public ContainerEnergyCube(InventoryPlayer playerInv, TileEntityEnergyCube tileEntity) {
        te = tileEntity;

        // Inventory index x + y * 9 + 9 skips the hotbar indices 0-8, so the three rows take 9-35.
        // Each column steps 18 pixels; for example, row 1, column 2 is index 20 at (44, 102).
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

    // With only player slots, a shift-click moves nothing. Empty stops the game's repeat, which the
    // inherited transfer, handing back the unchanged stack, would never end.
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_75137_b(int id, int data) {
        te.setField(id, data);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        // The caches are updated only after the loop, so every listener is compared with the same
        // old values and each one receives the change. The caches start at 0, so a field that is
        // still 0 is never sent.
        for (IContainerListener listener : this.field_75149_d) {
            if (this.energy != this.te.getField(0))
                listener.func_71112_a(this, 0, this.te.getField(0));

            if (this.maxReceive != this.te.getField(1))
                listener.func_71112_a(this, 1, this.te.getField(1));

            if (this.maxExtract != this.te.getField(2))
                listener.func_71112_a(this, 2, this.te.getField(2));
        }

        this.energy = this.te.getField(0);
        this.maxReceive = this.te.getField(1);
        this.maxExtract = this.te.getField(2);
    }
}
