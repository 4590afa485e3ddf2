/*
 * Defines a thin cable block whose shape follows its neighbours: a core 2/16 wide, plus an arm
 * toward each side whose adjacent tile exposes Forge energy capability. The six connection flags
 * are boolean properties that metadata never stores. func_176221_a and getExtendedState recompute
 * them from the world through canConnectTo on every call. The bounding-box and collision methods
 * then read those flags to build the cable's boxes, and every placed cable gets a TileEntityCable.
 */
package it.mirazo.orecraft.blocks;

import it.mirazo.orecraft.tiles.TileEntityCable;
import it.mirazo.orecraft.util.EnumConnections;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.property.ExtendedBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;
import net.minecraftforge.energy.CapabilityEnergy;

@SuppressWarnings("deprecation")
public class BlockCable extends BlockBase {
    /**
     * Each box spans 0.4375 to 0.5625 (7/16 to 9/16) on the axes it doesn't run along, so the
     * cable is 2/16 thick; each arm reaches from inside the core out to the 0 or 1 face of its
     * side.
     */
    private static final AxisAlignedBB CORE_BB = new AxisAlignedBB(0.43750D, 0.43750D, 0.43750D, 0.56250D, 0.56250D, 0.56250D);
    private static final AxisAlignedBB UP_BB = new AxisAlignedBB(0.43750D, 0.43750D, 0.43750D, 0.56250D, 1.00000D, 0.56250D);
    private static final AxisAlignedBB DOWN_BB = new AxisAlignedBB(0.43750D, 0.00000D, 0.43750D, 0.56250D, 0.56250D, 0.56250D);
    private static final AxisAlignedBB NORTH_BB = new AxisAlignedBB(0.43750D, 0.43750D, 0.00000D, 0.56250D, 0.56250D, 0.56250D);
    private static final AxisAlignedBB SOUTH_BB = new AxisAlignedBB(0.43750D, 0.43750D, 0.43750D, 0.56250D, 0.56250D, 1.00000D);
    private static final AxisAlignedBB EAST_BB = new AxisAlignedBB(0.43750D, 0.43750D, 0.43750D, 1.00000D, 0.56250D, 0.56250D);
    private static final AxisAlignedBB WEST_BB = new AxisAlignedBB(0.00000D, 0.43750D, 0.43750D, 0.56250D, 0.56250D, 0.56250D);

    /**
     * There is one property per side, named from EnumConnections; their values come from
     * neighbours, not from how the block was placed.
     */
    private static final PropertyBool NORTH = PropertyBool.func_177716_a(EnumConnections.NORTH.getName());
    private static final PropertyBool EAST = PropertyBool.func_177716_a(EnumConnections.EAST.getName());
    private static final PropertyBool SOUTH = PropertyBool.func_177716_a(EnumConnections.SOUTH.getName());
    private static final PropertyBool WEST = PropertyBool.func_177716_a(EnumConnections.WEST.getName());
    private static final PropertyBool UP = PropertyBool.func_177716_a(EnumConnections.UP.getName());
    private static final PropertyBool DOWN = PropertyBool.func_177716_a(EnumConnections.DOWN.getName());

    public BlockCable(Material material, String name) {
        super(material, name);

        setHarvestLevel("pickaxe", 0);
        func_149711_c(5.0f);
        func_149752_b(30.0f);
        func_149672_a(SoundType.field_185852_e);


        // Every side starts unconnected, and the real flags are only filled in when the state is
        // refreshed from the world.
        func_180632_j(func_176194_O().func_177621_b()
                .func_177226_a(NORTH, false)
                .func_177226_a(EAST, false)
                .func_177226_a(SOUTH, false)
                .func_177226_a(WEST, false)
                .func_177226_a(UP, false)
                .func_177226_a(DOWN, false));
    }

    /**
     * Returns the block's own field_149784_t for every state and position, ignoring all three
     * arguments.
     */
    @Override
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_149784_t;
    }

    @Override
    public int getLightOpacity(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_149786_r;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    /**
     * Returns true for every side, whatever the neighbour is.
     */
    @Override
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        return true;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public boolean canRenderInLayer(IBlockState state, BlockRenderLayer layer) {
        return true;
    }

    /**
     * Returns UNDEFINED for every face, whatever the connections are.
     */
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {

        // Stored states are always the all-false default, because meta maps every value to it, so
        // the flags are rebuilt from neighbours first; without this the box would stay at the core
        // alone.
        state = func_176221_a(state, source, pos);
        // Starts from the core and merges in each connected arm with func_111270_a; for example,
        // with NORTH and UP set the result spans x 0.4375–0.5625, y 0.4375–1.0 and z 0.0–0.5625.
        AxisAlignedBB boundingBox = CORE_BB;

        if (state.func_177229_b(NORTH)) {
            boundingBox = boundingBox.func_111270_a(NORTH_BB);
        }

        if (state.func_177229_b(EAST)) {
            boundingBox = boundingBox.func_111270_a(EAST_BB);
        }

        if (state.func_177229_b(SOUTH)) {
            boundingBox = boundingBox.func_111270_a(SOUTH_BB);
        }

        if (state.func_177229_b(WEST)) {
            boundingBox = boundingBox.func_111270_a(WEST_BB);
        }

        if (state.func_177229_b(UP)) {
            boundingBox = boundingBox.func_111270_a(UP_BB);
        }

        if (state.func_177229_b(DOWN)) {
            boundingBox = boundingBox.func_111270_a(DOWN_BB);
        }

        return (boundingBox);
    }

    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {

        // The flags are refreshed only when the caller says the state isn't already actual, so an
        // actual state skips a second round of six neighbour lookups.
        if (!isActualState)
            state = state.func_185899_b(worldIn, pos);

        // The core and each connected arm are added as separate boxes rather than one merged box,
        // so collision follows the cross shape instead of its enclosing cuboid.
        func_185492_a(pos, entityBox, collidingBoxes, CORE_BB);

        if (state.func_177229_b(NORTH)) {
            Block.func_185492_a(pos, entityBox, collidingBoxes, NORTH_BB);
        }

        if (state.func_177229_b(EAST)) {
            Block.func_185492_a(pos, entityBox, collidingBoxes, EAST_BB);
        }

        if (state.func_177229_b(SOUTH)) {
            Block.func_185492_a(pos, entityBox, collidingBoxes, SOUTH_BB);
        }

        if (state.func_177229_b(WEST)) {
            Block.func_185492_a(pos, entityBox, collidingBoxes, WEST_BB);
        }

        if (state.func_177229_b(UP)) {
            Block.func_185492_a(pos, entityBox, collidingBoxes, UP_BB);
        }

        if (state.func_177229_b(DOWN)) {
            Block.func_185492_a(pos, entityBox, collidingBoxes, DOWN_BB);
        }

    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public boolean hasTileEntity(IBlockState blockState) {
        // Every cable has a tile entity, whatever its connection flags are.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityCable();
    }

    // A side connects when the neighbouring tile exposes energy capability on the facing side
    private boolean canConnectTo(IBlockAccess world, BlockPos pos, EnumFacing direction) {
        // The null check makes a neighbour without a tile entity count as unconnected; the
        // capability is queried for direction.func_176734_d(), not for direction itself.
        TileEntity tile = world.func_175625_s(pos.func_177972_a(direction));
        return tile != null && tile.hasCapability(CapabilityEnergy.ENERGY, direction.func_176734_d());
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // The listed properties hold the six flags, and the empty unlisted array means the
        // extended state carries no data beyond them.
        return new ExtendedBlockState(this, new IProperty[]{
        NORTH,
        EAST,
        SOUTH,
        WEST,
        UP,
        DOWN
        }, new IUnlistedProperty[0]);
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        // Calls canConnectTo once per side, which is six neighbour lookups per call;
        // getExtendedState repeats the same chain, so any change to the connection rule has to be
        // made in both.
        return state.func_177226_a(NORTH, canConnectTo(worldIn, pos, EnumFacing.NORTH)).func_177226_a(EAST, canConnectTo(worldIn, pos, EnumFacing.EAST)).func_177226_a(SOUTH, canConnectTo(worldIn, pos, EnumFacing.SOUTH)).func_177226_a(WEST, canConnectTo(worldIn, pos, EnumFacing.WEST)).func_177226_a(UP, canConnectTo(worldIn, pos, EnumFacing.UP)).func_177226_a(DOWN, canConnectTo(worldIn, pos, EnumFacing.DOWN));
    }

    @Override
    public IBlockState getExtendedState(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return state.func_177226_a(NORTH, canConnectTo(worldIn, pos, EnumFacing.NORTH)).func_177226_a(EAST, canConnectTo(worldIn, pos, EnumFacing.EAST)).func_177226_a(SOUTH, canConnectTo(worldIn, pos, EnumFacing.SOUTH)).func_177226_a(WEST, canConnectTo(worldIn, pos, EnumFacing.WEST)).func_177226_a(UP, canConnectTo(worldIn, pos, EnumFacing.UP)).func_177226_a(DOWN, canConnectTo(worldIn, pos, EnumFacing.DOWN));
    }

    /**
     * Metadata carries nothing: every meta maps to the default state and every state saves as 0,
     * which is why the connection flags are always recomputed from neighbours.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P();
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    @Override
    public AxisAlignedBB func_180640_a(IBlockState state, World world, BlockPos pos) {
        // Reuses the neighbour-dependent box from func_185496_a and applies func_186670_a with
        // pos, so this box follows the same connections.
        return func_185496_a(state, world, pos).func_186670_a(pos);
    }
}
