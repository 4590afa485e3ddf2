/*
 * Turns fuel items into stored energy and pushes that energy to neighbouring blocks. Starting a
 * burn consumes one item from the single slot and sets maxBurnTime to that item's energy value.
 * burnTime then counts energy already produced, rising by up to FEPT per call to func_73660_a, or
 * by less when the storage has less room, so no fuel energy is lost. Every call, burning or not,
 * offers energy to each adjacent tile whose energy capability can receive. Storage, inventory and
 * burn progress are exposed via capabilities and kept in NBT, and SolidFuelGenerator.setState is
 * called only when burning starts or stops.
 */
package it.mirazo.orecraft.tiles;

import it.mirazo.orecraft.blocks.SolidFuelGenerator;
import it.mirazo.orecraft.energy.ForgeEnergyStorage;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntitySolidFuelGenerator extends TileEntity implements ITickable {

    // Energy produced per tick
    private final int FEPT = 80;

    private ForgeEnergyStorage energyStorage = new ForgeEnergyStorage(320000, 0, 1024);
    private ItemStackHandler inventory = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            // Every slot change calls func_70296_d on the enclosing tile, including changes made
            // through the exposed item handler.
            TileEntitySolidFuelGenerator.this.func_70296_d();
        }
    };
    private String customName;
    /**
     * Energy already produced from the current fuel item, not a tick count. It climbs toward
     * maxBurnTime and is reset to 0 whenever a burn ends.
     */
    private int burnTime;
    /**
     * Energy value of the current fuel item, e.g. a fuel value of 1600 gives 32000, which takes
     * 400 full calls at 80.
     */
    private int maxBurnTime;
    private boolean isBurning;

    /**
     * Hands out the same energy storage and inventory for every facing, and hasCapability must
     * report the same two so a check-then-get caller finds them.
     */
    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        if (capability == CapabilityEnergy.ENERGY) return (T) energyStorage;
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return (T) inventory;

        return super.getCapability(capability, facing);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        if (capability == CapabilityEnergy.ENERGY) return true;
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return true;

        return super.hasCapability(capability, facing);
    }

    /**
     * The burn_time, max_burn_time and is_burning keys must match the ones func_145839_a reads.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        compound = super.func_189515_b(compound);
        compound.func_74782_a("inventory", inventory.serializeNBT());
        compound.func_74768_a("burn_time", burnTime);
        compound.func_74768_a("max_burn_time", maxBurnTime);
        compound.func_74757_a("is_burning", isBurning);
        compound.func_74778_a("name", func_145748_c_().toString());
        compound = energyStorage.writeToNBT(compound);
        return compound;
    }

    /**
     * Restoring both burn fields lets a burn in progress resume with the same remaining energy.
     */
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        inventory.deserializeNBT(compound.func_74775_l("inventory"));
        burnTime = compound.func_74762_e("burn_time");
        maxBurnTime = compound.func_74762_e("max_burn_time");
        isBurning = compound.func_74767_n("is_burning");
        customName = compound.func_74779_i("name");
        energyStorage.readFromNBT(compound);
    }
   
    /**
     * Builds a fresh compound with the full save data, so the client receives exactly what would
     * be saved.
     */
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound compound = new NBTTagCompound();
        return this.func_189515_b(compound);
    }

   
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(field_174879_c, this.func_145832_p(),
                func_189517_E_());
    }

    
    /**
     * Applies received data through the normal read path, overwriting every saved field, energy
     * included.
     */
    public void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag);
    }

     @Nullable
     @Override
     public ITextComponent func_145748_c_() {
         return new TextComponentTranslation("container.fuel_generator");
     }

     public int getEnergyStored() {
         return energyStorage.getEnergyStored();
     }

     public int getMaxEnergyStored() {
         return energyStorage.getMaxEnergyStored();
     }

     public int getBurnTime() {
         return burnTime;
     }

     public int getMaxBurnTime() {
         return maxBurnTime;
     }

     public ItemStack getItemsInInventory() {
         return inventory.getStackInSlot(0);
     }

     public void setInventory(ItemStack stack) {
         inventory.setStackInSlot(0, stack);
     }

     /**
      * Ids 0, 1 and 2 map to stored energy, burnTime and maxBurnTime. Unknown ids read as 0, and
      * setField ignores them.
      */
     public int getField(int id) {
         switch (id) {
             case 0:
                 return energyStorage.getEnergyStored();
             case 1:
                 return burnTime;
             case 2:
                 return maxBurnTime;
             default:
                 return 0;
         }
     }

     public void setField(int id, int value) {
         switch (id) {
             case 0:
                 energyStorage.setEnergyStored(value);
                 break;
             case 1:
                 burnTime = value;
                 break;
             case 2:
                 maxBurnTime = value;
                 break;
         }
     }

     // The player must be within 8 blocks (squared distance 64) of this tile
     public boolean isUsableByPlayer(EntityPlayer player) {
         return field_145850_b.func_175625_s(this.field_174879_c) == this &&
                 player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
     }

     public static boolean isItemFuel(ItemStack itemStack) {
         // Any stack with a positive fuel value counts. A zero burn time yields 0 and is rejected.
         return getFuelValue(itemStack) > 0;
     }

     // Total energy yielded by one fuel item: its vanilla burn time times 20
     private static int getFuelValue(ItemStack fuel) {
         return TileEntityFurnace.func_145952_a(fuel) * 20;
     }

     private boolean canBurn() {
         return !inventory.getStackInSlot(0).func_190926_b() && isItemFuel(inventory.getStackInSlot(0));
     }

     public boolean isBurning() {
         return isBurning;
     }

     private boolean isFull() {
         // While this holds, func_73660_a makes no burn progress at all.
         return energyStorage.getEnergyStored() == energyStorage.getMaxEnergyStored();
     }

     private int spaceLeft() {
         return energyStorage.getMaxEnergyStored() - energyStorage.getEnergyStored();
     }


     @Override
     public void func_73660_a() {
         boolean changed = false;
         if (isBurning) {
             // A full storage freezes the burn: no energy, no progress and no func_70296_d call
             // until neighbours drain some energy.
             if (!isFull()) {
                 // Reached when the fuel value is a multiple of 80, e.g. 32000 is hit exactly
                 // after 400 calls, so the next call only ends the burn.
                 if (burnTime == maxBurnTime) {
                     burnTime = 0;
                     maxBurnTime = 0;
                     isBurning = false;
                     changed = true;
                 } else {
                     if (burnTime + FEPT > maxBurnTime) {
                         // Less than one tick's worth of energy remains in the fuel
                         int toAdd = maxBurnTime - burnTime;
                         int spaceLeft = spaceLeft();

                         // With maxBurnTime 32020 and burnTime 32000, toAdd is 20. If the room is
                         // below 20, only the room is added and burnTime advances by it. Otherwise
                         // the last 20 go in and the burn ends at once.
                         if (spaceLeft() < toAdd) {
                             energyStorage.modifyEnergyStored(spaceLeft);
                             burnTime += spaceLeft;
                         } else {
                             energyStorage.modifyEnergyStored(toAdd);
                             burnTime = 0;
                             maxBurnTime = 0;
                             isBurning = false;
                             changed = true;
                         }
                     } else {
                         int spaceLeft = spaceLeft();

                         // With less room than FEPT, only what fits is added and burnTime advances
                         // by the same amount, so burnTime always equals the energy actually
                         // delivered.
                         if (spaceLeft < FEPT) {
                             energyStorage.modifyEnergyStored(spaceLeft);
                             burnTime += spaceLeft;
                         } else {
                             energyStorage.modifyEnergyStored(FEPT);
                             burnTime += FEPT;
                         }
                     }
                 }
                 // Marks the tile changed on every producing call, not only when the burning flag
                 // flips.
                 this.func_70296_d();
             }

         } else {
             // Ignition needs both room and fuel. The igniting call produces no energy, and
             // burnTime is already 0 from the reset when the last burn ended.
             if (!isFull() && canBurn()) {
                 maxBurnTime = getFuelValue(inventory.getStackInSlot(0));
                 // Shrinking the stack in place does not go through onContentsChanged, so
                 // func_70296_d is called explicitly below.
                 getItemsInInventory().func_190918_g(1);
                 isBurning = true;
                 changed = true;
                 this.func_70296_d();
             }
         }

         // Runs on every call, so stored energy keeps flowing out even when not burning or when
         // full.
         extractEnergyToSurroundingReceivers();

         // Only ignition and burn end set changed, so the block state is touched only on those
         // calls.
         if (changed) SolidFuelGenerator.setState(isBurning, field_145850_b, field_174879_c);
     }

     private void transferEnergy(IEnergyStorage destination) {
         // First simulates receiving up to getMaxExtract(), then caps the amount by what is
         // stored. For example, a neighbour that would accept 500 while 300 is stored moves 300.
         // That amount is then received for real and extracted here.
         int received = destination.receiveEnergy(energyStorage.getMaxExtract(), true);
         int transferred = Math.min(received, energyStorage.getEnergyStored());
         destination.receiveEnergy(transferred, false);
         energyStorage.extractEnergy(transferred, false);
     }

     private void extractEnergyToSurroundingReceivers() {
         // Visits each facing in EnumFacing.field_82609_l, asking the neighbour at that offset for
         // its energy capability on the side given by func_176734_d.
         for (EnumFacing facing : EnumFacing.field_82609_l) {
             TileEntity tileEntity = field_145850_b.func_175625_s(field_174879_c.func_177972_a(facing));

             if (tileEntity != null && tileEntity.hasCapability(CapabilityEnergy.ENERGY, facing.func_176734_d())) {
                 IEnergyStorage destination = tileEntity.getCapability(CapabilityEnergy.ENERGY, facing.func_176734_d());
                 // A null storage ends the whole scan, so the remaining sides get nothing on this
                 // call.
                 if (destination == null) return;
                 if (destination.canReceive()) {
                     transferEnergy(destination);
                 }
             }
         }
     }
 }
