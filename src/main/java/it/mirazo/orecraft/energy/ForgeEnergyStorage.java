package it.mirazo.orecraft.energy;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.energy.EnergyStorage;

/**
 * Forge's energy storage with its limits open to change and saved along with the energy.
 */
public class ForgeEnergyStorage extends EnergyStorage {
    public ForgeEnergyStorage(int capacity, int maxReceive, int maxExtract) {
        super(capacity, maxReceive, maxExtract);
    }

    public int getMaxReceive() {
        return maxReceive;
    }

    public int getMaxExtract() {
        return maxExtract;
    }

    public void setMaxReceive(int maxReceive) {
        this.maxReceive = maxReceive;
    }

    public void setMaxExtract(int maxExtract) {
        this.maxExtract = maxExtract;
    }

    public void setEnergyStored(int energy) {
        this.energy = energy;
    }

    /**
     * Adds the delta, which may be negative, whatever the receive and extract limits are.
     */
    public void modifyEnergyStored(int delta) {
        this.energy += delta;
    }

    /**
     * Draws energy for the owner's own use, whatever the extract limit is, never below 0.
     */
    public void consume(int amount) {
        this.energy -= Math.min(amount, energy);
    }

    public NBTTagCompound writeToNBT(NBTTagCompound compound) {
        compound.func_74768_a("energy", energy);
        compound.func_74768_a("max_receive", maxReceive);
        compound.func_74768_a("max_extract", maxExtract);
        return compound;
    }

    public void readFromNBT(NBTTagCompound compound) {
        energy = compound.func_74762_e("energy");
        maxReceive = compound.func_74762_e("max_receive");
        maxExtract = compound.func_74762_e("max_extract");
    }
}
