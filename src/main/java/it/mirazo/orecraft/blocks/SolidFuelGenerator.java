/*
 * Defines a machine block that faces one horizontal direction and carries a
 * TileEntitySolidFuelGenerator. Its state holds FACING and POWERED. Clicking the block opens the
 * GUI_SOLID_FUEL_GENERATOR screen when field_72995_K is false. The static setState switches
 * POWERED while keeping FACING and puts the existing tile entity back. Removing the block drops
 * the tile's items as one item entity before control passes to BlockBase.
 */
package it.mirazo.orecraft.blocks;

import it.mirazo.orecraft.ModBlocks;
import it.mirazo.orecraft.ModGuis;
import it.mirazo.orecraft.OreCraft;
import it.mirazo.orecraft.tiles.TileEntitySolidFuelGenerator;

import javax.annotation.Nullable;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SolidFuelGenerator extends BlockBase {
    private static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
    /**
     * POWERED is part of the state container but is not written to the metadata int, so
     * func_176203_a never restores it.
     */
    private static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");

    public SolidFuelGenerator(Material material, String name) {
        super(material, name);

        this.setHarvestLevel("pickaxe", 0);

        this.func_149711_c(5.0F);
        this.func_149752_b(30.0F);

        this.func_149672_a(SoundType.field_185852_e);

        this.func_180632_j(this.func_176194_O().func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        this.func_180632_j(this.func_176194_O().func_177621_b().func_177226_a(POWERED, false));
    }

    /**
     * The new state is built from the default state of ModBlocks.SOLID_FUEL_GENERATOR, not of this
     * instance. FACING is copied from the current state so switching POWERED never turns the
     * block, and both branches pass the same flag value, 3.
     */
    public static void setState(boolean active, World worldIn, BlockPos pos) {
        IBlockState blockState = worldIn.func_180495_p(pos);
        // The tile entity is read before the state is replaced because, as the comment below
        // notes, the replacement loses it.
        TileEntity tileEntity = worldIn.func_175625_s(pos);

        if (active) {

            worldIn.func_180501_a(pos, ModBlocks.SOLID_FUEL_GENERATOR.func_176223_P()
                    .func_177226_a(FACING, blockState.func_177229_b(FACING)).func_177226_a(POWERED, true), 3);
        } else {

            worldIn.func_180501_a(pos, ModBlocks.SOLID_FUEL_GENERATOR.func_176223_P()
                    .func_177226_a(FACING, blockState.func_177229_b(FACING)).func_177226_a(POWERED, false), 3);
        }

        // Changing the block state drops the tile entity, so put the old one back
        if (tileEntity != null) {

            tileEntity.func_145829_t();

            worldIn.func_175690_a(pos, tileEntity);
        }
    }

    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // The placer's facing is passed through func_176734_d, and the result overwrites FACING in
        // the given state, which is then stored at pos.
        EnumFacing facing = placer.func_174811_aO().func_176734_d();

        worldIn.func_175656_a(pos, state.func_177226_a(FACING, facing));
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The GUI is opened only when field_72995_K is false, but the method returns true either
        // way, so the click counts as handled on both sides.
        if (!worldIn.field_72995_K) {
            playerIn.openGui(OreCraft.instance, ModGuis.GUI_SOLID_FUEL_GENERATOR, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }

        return true;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{FACING, POWERED});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // The metadata is the index that func_176745_a gives for FACING, so func_82600_a maps it
        // back, and any index whose axis is Y becomes NORTH.
        EnumFacing enumFacing = EnumFacing.func_82600_a(meta);
        // Only horizontal facings are valid; vertical ones fall back to north
        if (enumFacing.func_176740_k() == EnumFacing.Axis.Y)
            enumFacing = EnumFacing.NORTH;

        return this.func_176223_P().func_177226_a(FACING, enumFacing);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Only FACING is encoded here, so a state rebuilt from this int takes POWERED from the
        // default state.
        return state.func_177229_b(FACING).func_176745_a();
    }

    @Override
    public boolean hasTileEntity(IBlockState blockState) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntitySolidFuelGenerator();
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        // The cast expects a TileEntitySolidFuelGenerator at pos. Any other tile type throws
        // ClassCastException, and no tile at all skips the drop.
        TileEntitySolidFuelGenerator tileEntity = (TileEntitySolidFuelGenerator) worldIn.func_175625_s(pos);

        if (tileEntity != null) {

            // The items spawn as a single EntityItem at the block's integer corner coordinates,
            // before the superclass method runs.
            worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n(), pos.func_177956_o(),
                    pos.func_177952_p(), tileEntity.getItemsInInventory()));
        }

        super.func_180663_b(worldIn, pos, state);
    }
}
