/*
 * Tile entity storing up to 50000000 energy, with receive and extract limits that start at 25000
 * and can be changed at runtime within 0 to 25000. It exposes its buffer as the energy capability
 * on every side and, on each ITickable call, pushes energy to the tile entities found for each
 * facing, the same way the cable does. NBT holds the buffer plus a "name" string. getField and
 * setField map ids 0, 1 and 2 to stored energy and the two limits, and isUsableByPlayer checks
 * position and distance.
 */
package it.mirazo.orecraft.tiles;

import it.mirazo.orecraft.energy.ForgeEnergyStorage;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class TileEntityEnergyCube extends TileEntity implements ITickable {
    private final int MAX_RECEIVE = 25000;
    private final int MAX_EXTRACT = 25000;
    private final int CAPACITY = 50000000;
    /**
     * Filled from the "name" key when NBT is read.
     */
    private String customName;

    private ForgeEnergyStorage energyStorage = new ForgeEnergyStorage(CAPACITY, MAX_RECEIVE, MAX_EXTRACT);

    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        if(capability == CapabilityEnergy.ENERGY) {
            return (T) energyStorage;
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        if(capability == CapabilityEnergy.ENERGY) {
            return true;
        }
        return super.hasCapability(capability, facing);
    }

    @Nonnull
    @Override
    public NBTTagCompound func_189515_b(@Nonnull NBTTagCompound compound) {
        compound = super.func_189515_b(compound);
        // Writes func_145748_c_().toString(); that method always builds the
        // "container.energy_cube" translation, so every cube saves the same text here.
        compound.func_74778_a("name", this.func_145748_c_().toString());
        compound = energyStorage.writeToNBT(compound);
        return compound;
    }

    @Override
    public void func_145839_a(@Nonnull NBTTagCompound compound) {
        super.func_145839_a(compound);
        this.customName = compound.func_74779_i("name");
        energyStorage.readFromNBT(compound);
    }

    @Nonnull
    @Override
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound compound = new NBTTagCompound();
        return func_189515_b(compound);
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(field_174879_c, this.func_145832_p(), func_189517_E_());
    }

    @Override
    public void handleUpdateTag(@Nonnull NBTTagCompound tag) {
        func_145839_a(tag);
    }

    @Nullable
    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation("container.energy_cube");
    }

    public int getEnergyStored() {
        return energyStorage.getEnergyStored();
    }

    public int getMaxEnergyStored() {
        return energyStorage.getMaxEnergyStored();
    }

    public int getMaxReceive() {
        return energyStorage.getMaxReceive();
    }

    public int getMaxExtract() {
        return energyStorage.getMaxExtract();
    }

    public void addMaxReceive(int val) {
        // Adds first, then clamps to 0..MAX_RECEIVE: from 20000, adding 10000 gives 30000, clamped
        // to 25000; adding -30000 gives -10000, clamped to 0. A sum past the int range wraps
        // negative and also ends at 0.
        energyStorage.setMaxReceive(getMaxReceive() + val);

        if(getMaxReceive() > MAX_RECEIVE) {
            energyStorage.setMaxReceive(MAX_RECEIVE);
        } else if(getMaxReceive() < 0) {
            energyStorage.setMaxReceive(0);
        }
    }

    public void setMaxReceive(int val) {
        // Uses the same clamp as addMaxReceive: 40000 becomes 25000 and -5 becomes 0.
        energyStorage.setMaxReceive(val);

        if(getMaxReceive() > MAX_RECEIVE) {
            energyStorage.setMaxReceive(MAX_RECEIVE);
        } else if(getMaxReceive() < 0) {
            energyStorage.setMaxReceive(0);
        }
    }

    public void addMaxExtract(int val) {
        // The extract limit follows the same add-then-clamp rule, capped at MAX_EXTRACT.
        energyStorage.setMaxExtract(getMaxExtract() + val);

        if(getMaxExtract() > MAX_EXTRACT) {
            energyStorage.setMaxExtract(MAX_EXTRACT);
        } else if(getMaxExtract() < 0) {
            energyStorage.setMaxExtract(0);
        }
    }

    public void setMaxExtract(int val) {
        energyStorage.setMaxExtract(val);

        if(getMaxExtract() > MAX_EXTRACT) {
            energyStorage.setMaxExtract(MAX_EXTRACT);
        } else if(getMaxExtract() < 0) {
            energyStorage.setMaxExtract(0);
        }
    }

    /**
     * Any id other than 0, 1 or 2 reads as 0.
     */
    public int getField(int id) {
        switch (id) {
            case 0:
                return getEnergyStored();
            case 1:
                return getMaxReceive();
            case 2:
                return getMaxExtract();
        }
        return 0;
    }

    /**
     * Ids 1 and 2 go through the clamping setters, id 0 writes the stored energy straight into the
     * buffer, and any other id is ignored.
     */
    public void setField(int id, int value) {
        switch (id) {
            case 0:
                energyStorage.setEnergyStored(value);
                break;
            case 1:
                setMaxReceive(value);
                break;
            case 2:
                setMaxExtract(value);
                break;
        }
    }

    public boolean isUsableByPlayer(EntityPlayer player) {
        // True only while this same object is still the one at field_174879_c and func_70092_e,
        // taken to that position plus 0.5 on each axis, is at most 64.0.
        return this.field_145850_b.func_175625_s(this.field_174879_c) == this && player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    private void transferEnergy(IEnergyStorage destination) {
        // Offers the current extract limit, so setMaxExtract also sets the push rate: with the
        // limit at 25000, a neighbour that would take 25000 and 10000 stored, 10000 moves. At a
        // limit of 0 the offer is 0.
        int received = destination.receiveEnergy(energyStorage.getMaxExtract(), true);
        int transferred = Math.min(received, energyStorage.getEnergyStored());
        destination.receiveEnergy(transferred, false);
        energyStorage.extractEnergy(transferred, false);
    }

    @Override
    public void func_73660_a() {
        // Facings are served in the array's order, so earlier ones drain the buffer first.
        for(EnumFacing facing : EnumFacing.field_82609_l) {
            TileEntity tileEntity = field_145850_b.func_175625_s(field_174879_c.func_177972_a(facing));

            if(tileEntity == null) continue;

            if(tileEntity.hasCapability(CapabilityEnergy.ENERGY, facing.func_176734_d())) {
                IEnergyStorage destination = tileEntity.getCapability(CapabilityEnergy.ENERGY, facing.func_176734_d());
                // A null here ends the whole pass, so later facings get nothing on this call.
                if(destination == null) return;

                if(destination.canReceive()) {
                    transferEnergy(destination);
                    // Called after every attempt, even when nothing moved.
                    func_70296_d();
                }
            }
        }
    }
}
