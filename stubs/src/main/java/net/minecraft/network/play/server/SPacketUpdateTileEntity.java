// Stand-in for Minecraft's SPacketUpdateTileEntity: the packet that would carry a tile's data to
// the client; the stand-in sends no packets, so it keeps nothing.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    public SPacketUpdateTileEntity(BlockPos blockPos, int tileEntityType, NBTTagCompound nbt) {
    }
}
