/*
 * A machine block that carries a TileEntityEnergyCube and opens the energy cube screen when
 * right-clicked.
 */
package it.mirazo.orecraft.blocks;

import it.mirazo.orecraft.ModGuis;
import it.mirazo.orecraft.OreCraft;
import it.mirazo.orecraft.tiles.TileEntityEnergyCube;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EnergyCube extends BlockBase {
    public EnergyCube(Material material, String name) {
        super(material, name);

        // Any pickaxe, from harvest level 0 up, can break it for a drop.
        setHarvestLevel("pickaxe", 0);
        func_149711_c(5.0f);
        func_149752_b(30.0f);
        func_149672_a(SoundType.field_185852_e);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // As with the other machines, the screen opens on the server side only and the click
        // always counts as handled.
        if (!worldIn.field_72995_K) {
            // The GUI handler registered in OreCraft.init receives this screen id together with
            // the block's x, y and z.
            playerIn.openGui(OreCraft.instance, ModGuis.GUI_ENERGY_CUBE, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }

        return true;
    }

    @Override
    public boolean hasTileEntity(IBlockState blockState) {
        // Forge only calls createTileEntity when this returns true, and each call gives the placed
        // cube its own new TileEntityEnergyCube.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityEnergyCube();
    }
}
