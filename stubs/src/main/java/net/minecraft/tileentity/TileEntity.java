// Stand-in for Minecraft's TileEntity, with Forge's capability and update-tag members: a tile
// saves its registered id and position, and is rebuilt from them.
package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntity {
    private static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new LinkedHashMap<>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.ORIGIN;
    /**
     * Starts invalid here; the game's new tile is valid until invalidated.
     */
    private boolean invalid = true;

    public static void register(ResourceLocation id, Class<? extends TileEntity> tileClass) {
        REGISTRY.put(id, tileClass);
    }

    public static Map<ResourceLocation, Class<? extends TileEntity>> getRegistry() {
        return REGISTRY;
    }

    /**
     * Rebuilds a saved tile from the id it wrote.
     */
    public static TileEntity create(World world, NBTTagCompound compound) throws ReflectiveOperationException {
        Class<? extends TileEntity> tileClass = REGISTRY.get(new ResourceLocation(compound.func_74779_i("id")));
        // The game's create logs and returns null for an unknown id rather than throwing.
        if (tileClass == null) {
            throw new IllegalStateException("no tile entity is registered as " + compound.func_74779_i("id"));
        }
        TileEntity tileEntity = tileClass.getDeclaredConstructor().newInstance();
        tileEntity.setWorld(world);
        tileEntity.func_145839_a(compound);
        return tileEntity;
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // The game throws when the class has no registered id; here the id is simply left out.
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> entry : REGISTRY.entrySet()) {
            if (entry.getValue() == getClass()) {
                compound.func_74778_a("id", entry.getKey().toString());
            }
        }
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() {
        return null;
    }

    public void handleUpdateTag(NBTTagCompound tag) {
        func_145839_a(tag);
    }

    @Nullable
    public ITextComponent func_145748_c_() {
        return null;
    }

    public int func_145832_p() {
        return field_145850_b.func_180495_p(field_174879_c).getBlock().func_176201_c(field_145850_b.func_180495_p(field_174879_c));
    }

    /**
     * The game also updates comparators next to the block; this stub only marks the chunk.
     */
    public void func_70296_d() {
        if (field_145850_b != null) {
            field_145850_b.markChunkDirty(field_174879_c);
        }
    }

    public void setWorld(World world) {
        this.field_145850_b = world;
    }

    public void setPos(BlockPos pos) {
        this.field_174879_c = pos;
    }

    public BlockPos getPos() {
        return field_174879_c;
    }

    public void func_145829_t() {
        invalid = false;
    }

    public void invalidate() {
        invalid = true;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        return false;
    }

    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        return null;
    }
}
