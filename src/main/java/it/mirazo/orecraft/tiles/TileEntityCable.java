/*
 * Tile entity holding a Forge energy buffer of 320000 with receive and extract limits of the same
 * size, exposed as the energy capability for every facing, null included. On each ITickable call
 * it walks all facings, asks each tile entity found for the energy capability on
 * facing.func_176734_d(), and pushes energy into those that can receive. The buffer is written
 * into the tile's NBT, and that same compound serves as the update tag and the update packet,
 * which the receiving side reads back through func_145839_a.
 */
package it.mirazo.orecraft.tiles;

import it.mirazo.orecraft.energy.ForgeEnergyStorage;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class TileEntityCable extends TileEntity implements ITickable {
    private final int MAX_RECEIVE = 320000;
    private final int MAX_EXTRACT = 320000;
    private final int CAPACITY = 320000;

    private ForgeEnergyStorage energyStorage = new ForgeEnergyStorage(CAPACITY, MAX_RECEIVE, MAX_EXTRACT);

    @Nullable
    @Override
    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
        if(capability == CapabilityEnergy.ENERGY) {
            // The same storage object is returned for every facing, so all sides share one buffer.
            return (T) energyStorage;
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
        if(capability == CapabilityEnergy.ENERGY) {
            return true;
        }
        return super.hasCapability(capability, facing);
    }

    @Nonnull
    @Override
    public NBTTagCompound func_189515_b(@Nonnull NBTTagCompound compound) {
        compound = super.func_189515_b(compound);
        compound = energyStorage.writeToNBT(compound);
        return compound;
    }

    @Override
    public void func_145839_a(@Nonnull NBTTagCompound compound) {
        super.func_145839_a(compound);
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
        // Built from func_189517_E_, so the packet carries the full saved state, including the
        // energy amount.
        return new SPacketUpdateTileEntity(field_174879_c, this.func_145832_p(), func_189517_E_());
    }

    @Override
    public void handleUpdateTag(@Nonnull NBTTagCompound tag) {
        // Reuses the full NBT read, so the tag must have the layout func_189515_b writes.
        func_145839_a(tag);
    }

    private void transferEnergy(IEnergyStorage destination) {
        // Offers the whole extract limit as a simulation, then caps it by what is stored: with
        // 320000 allowed, a neighbour that would take 1000 and 500 stored, 500 moves. The real
        // receive and extract then both use that amount.
        int received = destination.receiveEnergy(energyStorage.getMaxExtract(), true);
        int transferred = Math.min(received, energyStorage.getEnergyStored());
        destination.receiveEnergy(transferred, false);
        energyStorage.extractEnergy(transferred, false);
    }

    @Override
    public void func_73660_a() {
        // Facings are served in the array's order, so earlier ones drain the shared buffer first.
        for(EnumFacing facing : EnumFacing.field_82609_l) {
            TileEntity tileEntity = field_145850_b.func_175625_s(field_174879_c.func_177972_a(facing));

            if(tileEntity == null) continue;

            if(tileEntity.hasCapability(CapabilityEnergy.ENERGY, facing.func_176734_d())) {
                IEnergyStorage destination = tileEntity.getCapability(CapabilityEnergy.ENERGY, facing.func_176734_d());
                // A null here ends the whole pass, not just this facing, so later facings get
                // nothing on this call.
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
