/*
 * Defines a horizontally facing furnace block with a powered flag, backed by a
 * TileEntityRedstoneFurnace. On placement its facing is derived from the placer's, a right-click
 * opens the furnace GUI away from the field_72995_K side, and breaking it drops inventory slots 0
 * to 2 as item entities. The static setState writes a state with POWERED changed and FACING kept,
 * then puts the saved tile entity back. Metadata holds only FACING.
 */
package it.mirazo.orecraft.blocks;

import it.mirazo.orecraft.ModBlocks;
import it.mirazo.orecraft.ModGuis;
import it.mirazo.orecraft.OreCraft;
import it.mirazo.orecraft.tiles.TileEntityRedstoneFurnace;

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

@SuppressWarnings("deprecation")
public class RedstoneFurnace  extends BlockBase {
    private static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
    private static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");

    public RedstoneFurnace(Material material, String name) {
        super(material, name);

        setHarvestLevel("pickaxe", 0);
        func_149711_c(5.0f);
        func_149752_b(30.0f);
        func_149672_a(SoundType.field_185852_e);

        func_180632_j(this.func_176194_O().func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        func_180632_j(this.func_176194_O().func_177621_b().func_177226_a(POWERED, false));
    }

    public static void setState(boolean active, World worldIn, BlockPos pos) {
        // Both lookups happen before the write, so FACING and the tile entity are still the old
        // ones; the new state always comes from ModBlocks.REDSTONE_FURNACE, with only FACING
        // copied over and flag 3 passed to func_180501_a.
        IBlockState state = worldIn.func_180495_p(pos);
        TileEntity tileentity = worldIn.func_175625_s(pos);

        if (active) {
            worldIn.func_180501_a(pos, ModBlocks.REDSTONE_FURNACE.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)).func_177226_a(POWERED, true), 3);
        } else {
            worldIn.func_180501_a(pos, ModBlocks.REDSTONE_FURNACE.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING)).func_177226_a(POWERED, false), 3);
        }

        // Put the tile entity back after the state change replaced the block
        if (tileentity != null) {
            tileentity.func_145829_t();
            worldIn.func_175690_a(pos, tileentity);
        }
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // The facing is taken from the placer's facing passed through func_176734_d, and the
        // resulting state is written to the world at pos.
        EnumFacing facing = placer.func_174811_aO().func_176734_d();
        worldIn.func_175656_a(pos, state.func_177226_a(FACING, facing));
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The GUI is opened only when field_72995_K is false, but true is returned on both sides
        // so the click counts as handled.
        if (!worldIn.field_72995_K) {
            playerIn.openGui(OreCraft.instance, ModGuis.GUI_REDSTONE_FURNACE, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }

        return true;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FACING, POWERED);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // A facing on the Y axis has no place in the horizontal FACING property and falls back to
        // NORTH; POWERED is not read from meta, so it comes from the default state.
        EnumFacing enumFacing = EnumFacing.func_82600_a(meta);

        if (enumFacing.func_176740_k() == EnumFacing.Axis.Y) {
            enumFacing = EnumFacing.NORTH;
        }

        return this.func_176223_P().func_177226_a(FACING, enumFacing);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Only the facing index is saved, so POWERED is lost whenever a state is rebuilt from this
        // value.
        EnumFacing enumFacing = state.func_177229_b(FACING);
        return enumFacing.func_176745_a();
    }

    @Override
    public boolean hasTileEntity(IBlockState blockState) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityRedstoneFurnace();
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        // Slots 0, 1 and 2 each spawn as an item entity at the block's integer corner coordinates
        // before super.func_180663_b runs; the null check skips every drop when no tile entity is
        // present.
        TileEntityRedstoneFurnace tileEntity = (TileEntityRedstoneFurnace) worldIn.func_175625_s(pos);

        if (tileEntity != null) {
            worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), tileEntity.getItemsInInventory(0)));
            worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), tileEntity.getItemsInInventory(1)));
            worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), tileEntity.getItemsInInventory(2)));
        }

        super.func_180663_b(worldIn, pos, state);
    }
}
