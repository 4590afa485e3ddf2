/*
 * Runs an energy-powered smelter. Each call to func_73660_a does one of two things: it starts a
 * cycle by moving one item from slot 0 into the item field, or it advances the running cycle,
 * paying energy for each step and finally merging the smelting result into slot 2. The cycle
 * length is fixed when the cycle starts, from COOK_TIME and any valid upgrade in slot 1. Energy
 * per step is read again from the current upgrade on every step. Energy and the three-slot
 * inventory are exposed through capabilities, the same NBT compound serves saving and client sync,
 * and RedstoneFurnace.setState is called only when a cycle starts or finishes.
 */
package it.mirazo.orecraft.tiles;

import it.mirazo.orecraft.ModItems;
import it.mirazo.orecraft.blocks.RedstoneFurnace;
import it.mirazo.orecraft.energy.ForgeEnergyStorage;
import it.mirazo.orecraft.items.ItemUpgrade;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityRedstoneFurnace extends TileEntity implements ITickable {
    /**
     * Energy paid per cook step before any upgrade, so with no upgrade a full 200-step cycle costs
     * 200 × 40 = 8000.
     */
    private static final int CONSUMPTION = 40;
    /**
     * Steps per item without an upgrade. The upgrade multiplier is applied with truncation, e.g. a
     * multiplier of 0.75 gives (int)(200 × 0.75) = 150.
     */
    private static final int COOK_TIME = 200;

    private ForgeEnergyStorage energyStorage = new ForgeEnergyStorage(160000, 8192, 0);
    // Slot 0: input, slot 1: upgrade, slot 2: output
    private ItemStackHandler inventory = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            // Every slot change calls func_70296_d on the enclosing tile, including changes made
            // through the exposed item handler.
            TileEntityRedstoneFurnace.this.func_70296_d();
        }
    };
    /**
     * isValidUpgrade accepts only items equal to one of these twelve, which is what lets
     * getUpgrade cast slot 1 safely after hasUpgrade.
     */
    private ItemUpgrade[] validUpgrades = {ModItems.UPGRADE_REDSTONE, ModItems.UPGRADE_LAPIS, ModItems.UPGRADE_COPPER, ModItems.UPGRADE_TIN, ModItems.UPGRADE_IRON, ModItems.UPGRADE_BRONZE, ModItems.UPGRADE_SILVER, ModItems.UPGRADE_GOLD, ModItems.UPGRADE_QUARTZ, ModItems.UPGRADE_DIAMOND, ModItems.UPGRADE_EMERALD, ModItems.UPGRADE_STAR};
    private String customName;
    /**
     * Steps completed in the current cycle, counting up from 0 toward maxCookTime.
     */
    private int cookTime;
    /**
     * Captured from getMaxCookTime when a cycle starts, so swapping the upgrade mid-cycle does not
     * change the length of that cycle.
     */
    private int maxCookTime;
    private boolean isCooking;
    /**
     * The item being smelted. Its input left slot 0 when the cycle began, so this field, also
     * saved to NBT, is the only record of it, and getOutput derives the result from it.
     */
    private Item item;

    /**
     * Hands out the same energy storage and inventory for every facing, including null, and
     * hasCapability reports the same two capabilities so a check-then-get caller finds them.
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
     * Writes cookTime, maxCookTime and isCooking under the burn_time, max_burn_time and is_burning
     * keys, and these keys must match the ones func_145839_a reads back.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        compound = super.func_189515_b(compound);
        compound.func_74782_a("inventory", inventory.serializeNBT());
        compound.func_74768_a("burn_time", cookTime);
        compound.func_74768_a("max_burn_time", maxCookTime);
        compound.func_74757_a("is_burning", isCooking);
        compound.func_74782_a("item", new ItemStack(item).func_77955_b(new NBTTagCompound()));
        compound.func_74778_a("name", func_145748_c_().toString());
        compound = energyStorage.writeToNBT(compound);
        return compound;
    }

    /**
     * Restoring item matters because a cycle in progress has no input left in slot 0 to recover it
     * from.
     */
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        inventory.deserializeNBT(compound.func_74775_l("inventory"));
        cookTime = compound.func_74762_e("burn_time");
        maxCookTime = compound.func_74762_e("max_burn_time");
        isCooking = compound.func_74767_n("is_burning");
        item = new ItemStack(compound.func_74775_l("item")).func_77973_b();
        customName = compound.func_74779_i("name");
        energyStorage.readFromNBT(compound);
    }

   
    /**
     * Builds a fresh compound holding the full save data, so the client receives exactly what
     * would be written to disk.
     */
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound compound = new NBTTagCompound();
        return this.func_189515_b(compound);
    }

    
    /**
     * Wraps that full compound in an update packet for this position, tagged with this tile's
     * func_145832_p value.
     */
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(field_174879_c, this.func_145832_p(),
                func_189517_E_());
    }

    
    /**
     * Applies received data through the normal read path, so every saved field, energy included,
     * is overwritten.
     */
    public void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag);
    }

    @Nullable
    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation("container.redstone_furnace");
    }

    public int getEnergyStored() {
        return energyStorage.getEnergyStored();
    }

    public int getMaxEnergyStored() {
        return energyStorage.getMaxEnergyStored();
    }

    public int getCookTime() {
        return cookTime;
    }

    public ItemStack getItemsInInventory(int slot) {
        return inventory.getStackInSlot(slot);
    }

    public void setInventory(ItemStack stack) {
        inventory.setStackInSlot(0, stack);
    }

    /**
     * Ids 0, 1 and 2 map to stored energy, cookTime and maxCookTime. Unknown ids read as 0, and
     * setField ignores them.
     */
    public int getField(int id) {
        switch (id) {
            case 0:
                return energyStorage.getEnergyStored();
            case 1:
                return cookTime;
            case 2:
                return maxCookTime;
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
                cookTime = value;
                break;
            case 2:
                maxCookTime = value;
                break;
        }
    }

    // The player must be within 8 blocks (squared distance 64) of this tile
    public boolean isUsableByPlayer(EntityPlayer player) {
        return field_145850_b.func_175625_s(this.field_174879_c) == this &&
                player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    public boolean isCooking() {
        return isCooking;
    }

    /**
     * Compares only the stack's Item against each entry, so count and NBT play no part.
     */
    public boolean isValidUpgrade(ItemStack itemStack) {
        for (ItemUpgrade upgrade : validUpgrades) {
            if (upgrade.equals(itemStack.func_77973_b())) return true;
        }
        return false;
    }

    private boolean hasUpgrade() {
        // Checks for an empty slot before checking validity, and both callers test this before
        // calling getUpgrade.
        return !inventory.getStackInSlot(1).func_190926_b() && isValidUpgrade(inventory.getStackInSlot(1));
    }

    private ItemUpgrade getUpgrade() {
        return (ItemUpgrade) inventory.getStackInSlot(1).func_77973_b();
    }

    public int getEnergyConsumption() {
        // The product is truncated by the int cast, e.g. 40 × 1.25 = 50.
        if (hasUpgrade()) return (int) (CONSUMPTION * getUpgrade().getConsumptionMultiplier());
        else return CONSUMPTION;
    }

    public int getMaxCookTime() {
        if (hasUpgrade()) return (int) (COOK_TIME * getUpgrade().getSpeedMultiplier());
        else return COOK_TIME;
    }

    private boolean hasEnergy() {
        // Needs strictly more than one step's cost, so with exactly 40 stored and no upgrade,
        // cooking waits.
        return energyStorage.getEnergyStored() > getEnergyConsumption();
    }

    /**
     * amount is the recipe's output count. An empty slot 2 always accepts and a different item
     * never does. The same item accepts only if the merged count stays below 64, e.g. 62 + 1
     * passes but 63 + 1 fails.
     */
    private boolean canOutput(int amount) {
        ItemStack output;

        if (inventory.getStackInSlot(2).func_190926_b()) return true;
        output = getOutput();

        if (output.func_77973_b().equals(inventory.getStackInSlot(2).func_77973_b())) {
            if (amount == 0) return true;
            else return inventory.getStackInSlot(2).func_190916_E() + amount < 64;
        } else return false;
    }

    private ItemStack getOutput() {
        // Looks up the remembered item rather than slot 0, which may already hold something else
        // or be empty mid-cycle.
        return FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(item)).func_77946_l();
    }

    /**
     * Gates a new cycle: slot 0 must hold an item with a smelting result, there must be energy for
     * a step, and a non-empty slot 2 must hold the same item with fewer than 64.
     */
    private boolean canCook() {
        ItemStack output;
        ItemStack items = inventory.getStackInSlot(0);

        if (items.func_190926_b()) return false;
        if (FurnaceRecipes.func_77602_a().func_151395_a(items).func_190926_b()) return false;
        if (!hasEnergy()) return false;

        if (!inventory.getStackInSlot(2).func_190926_b()) {
            output = FurnaceRecipes.func_77602_a().func_151395_a(items);
            if (!output.func_77973_b().equals(inventory.getStackInSlot(2).func_77973_b())) return false;

            return inventory.getStackInSlot(2).func_190916_E() < 64;
        }

        return true;
    }

    @Override
    public void func_73660_a() {
        boolean changed = false;
        // A lack of energy or output room returns early, which pauses the cycle without losing
        // cookTime and without touching the block state.
        if (isCooking) {
            if (!hasEnergy()) return;
            if (!canOutput(getOutput().func_190916_E())) return;

            // The finishing call spends no energy. With maxCookTime 200 there are 200 paying
            // steps, and the 201st call outputs.
            if (cookTime >= maxCookTime) {
                ItemStack output = inventory.getStackInSlot(2);
                // An empty slot 2 takes the recipe result directly. Otherwise the existing stack
                // is grown and written back.
                if (output.func_190926_b()) output = getOutput();
                else output.func_190917_f(getOutput().func_190916_E());

                inventory.setStackInSlot(2, output);
                cookTime = 0;
                // Once item is cleared and isCooking is false, only canCook can start the next
                // cycle.
                item = null;
                isCooking = false;
                changed = true;
            } else {
                cookTime++;
                energyStorage.consume(getEnergyConsumption());
            }
        } else if (canCook()) {
            // Take one input item and remember it for the cooking cycle
            item = inventory.getStackInSlot(0).func_77973_b();
            inventory.getStackInSlot(0).func_190918_g(1);
            cookTime = 0;
            // The cycle length is fixed here from whatever upgrade is in slot 1 at this moment.
            maxCookTime = getMaxCookTime();
            isCooking = true;
            changed = true;
        }

        // isCooking changes only when a cycle starts or finishes, so the block state is updated
        // just on those calls.
        if (changed) RedstoneFurnace.setState(isCooking, field_145850_b, field_174879_c);
    }
}
