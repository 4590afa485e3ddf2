/*
 * Defines a horizontally rotatable block whose physical shape is built from many small
 * axis-aligned boxes instead of one cube. The boxes are gathered into COLLISION_BOXES, and both
 * entity collision and ray tracing walk that list in block-local coordinates, converting results
 * back to world coordinates at the block's position. Facing is kept in the FACING property: it is
 * set on placement, stored as metadata through the index of the facing, and rebuilt from that
 * index on load. Outline selection uses a single enclosing box, while collision and ray hits
 * follow the detailed list.
 */
package it.mirazo.orecraft.blocks;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Extends BlockBase, which receives the material and name; the overrides below keep per-block
 * values independent of position and state.
 */
public class Trophy extends BlockBase {

    /**
     * Base layer from y 0 to 0.094: a central square spanning 0.25 to 0.75, plus strips on each
     * side that step outward 0.031 at a time and narrow as they go. For example, on the north
     * side, BASE8N spans x 0.25–0.75, BASE7N spans x 0.281–0.719, and BASE6N spans x 0.312–0.688
     * at the outermost z 0.156–0.188, which rounds off the outline.
     */
    private static final AxisAlignedBB BASE0C = new AxisAlignedBB(0.25D, 0, 0.25D, 0.75D, 0.094D, 0.75D);
    private static final AxisAlignedBB BASE6N = new AxisAlignedBB(0.312D, 0, 0.156D, 0.688D, 0.094D, 0.188D);
    private static final AxisAlignedBB BASE7N = new AxisAlignedBB(0.281D, 0, 0.188D, 0.719D, 0.094D, 0.219D);
    private static final AxisAlignedBB BASE8N = new AxisAlignedBB(0.25D, 0, 0.219D, 0.75D, 0.094D, 0.25D);
    private static final AxisAlignedBB BASE8S = new AxisAlignedBB(0.25D, 0, 0.75D, 0.75D, 0.094D, 0.781D);
    private static final AxisAlignedBB BASE7S = new AxisAlignedBB(0.281D, 0, 0.781D, 0.719D, 0.094D, 0.812D);
    private static final AxisAlignedBB BASE6S = new AxisAlignedBB(0.312D, 0, 0.812D, 0.688D, 0.094D, 0.844D);
    private static final AxisAlignedBB BASE6E = new AxisAlignedBB(0.812D, 0, 0.312D, 0.844D, 0.094D, 0.688D);
    private static final AxisAlignedBB BASE7E = new AxisAlignedBB(0.781D, 0, 0.281D, 0.812D, 0.094D, 0.719D);
    private static final AxisAlignedBB BASE8E = new AxisAlignedBB(0.75D, 0, 0.25D, 0.781D, 0.094D, 0.75D);
    private static final AxisAlignedBB BASE6W = new AxisAlignedBB(0.156D, 0, 0.312D, 0.188D, 0.094D, 0.688D);
    private static final AxisAlignedBB BASE7W = new AxisAlignedBB(0.188D, 0, 0.281D, 0.219D, 0.094D, 0.719D);
    private static final AxisAlignedBB BASE8W = new AxisAlignedBB(0.219D, 0, 0.25D, 0.25D, 0.094D, 0.75D);

    /**
     * Each layer is 0.031 high and has a central square with stepped side strips. The squares
     * shrink from 0.281–0.719 at L1 to 0.406–0.594 at L4, so the base tapers toward a narrow
     * column.
     */
    private static final AxisAlignedBB L1C = new AxisAlignedBB(0.281D, 0.094D, 0.281D, 0.719D, 0.125D, 0.719D);
    private static final AxisAlignedBB L1N5 = new AxisAlignedBB(0.344D, 0.094D, 0.188D, 0.656D, 0.125D, 0.219D);
    private static final AxisAlignedBB L1N6 = new AxisAlignedBB(0.312D, 0.094D, 0.219D, 0.688D, 0.125D, 0.25D);
    private static final AxisAlignedBB L1N7 = new AxisAlignedBB(0.281D, 0.094D, 0.25D, 0.719D, 0.125D, 0.281D);
    private static final AxisAlignedBB L1S5 = new AxisAlignedBB(0.344D, 0.094D, 0.781D, 0.656D, 0.125D, 0.812D);
    private static final AxisAlignedBB L1S6 = new AxisAlignedBB(0.312D, 0.094D, 0.75D, 0.688D, 0.125D, 0.781D);
    private static final AxisAlignedBB L1S7 = new AxisAlignedBB(0.281D, 0.094D, 0.719D, 0.719D, 0.125D, 0.75D);
    private static final AxisAlignedBB L1E5 = new AxisAlignedBB(0.781D, 0.094D, 0.344D, 0.812D, 0.125D, 0.656D);
    private static final AxisAlignedBB L1E6 = new AxisAlignedBB(0.75D, 0.094D, 0.312D, 0.781D, 0.125D, 0.688D);
    private static final AxisAlignedBB L1E7 = new AxisAlignedBB(0.719D, 0.094D, 0.281D, 0.75D, 0.125D, 0.719D);
    private static final AxisAlignedBB L1W5 = new AxisAlignedBB(0.188D, 0.094D, 0.344D, 0.219D, 0.125D, 0.656D);
    private static final AxisAlignedBB L1W6 = new AxisAlignedBB(0.219D, 0.094D, 0.312D, 0.25D, 0.125D, 0.688D);
    private static final AxisAlignedBB L1W7 = new AxisAlignedBB(0.25D, 0.094D, 0.281D, 0.281D, 0.125D, 0.719D);

    private static final AxisAlignedBB L2C = new AxisAlignedBB(0.312D, 0.125D, 0.312D, 0.688D, 0.156D, 0.688D);
    private static final AxisAlignedBB L2N5 = new AxisAlignedBB(0.344D, 0.125D, 0.25D, 0.656D, 0.156D, 0.281D);
    private static final AxisAlignedBB L2N6 = new AxisAlignedBB(0.312D, 0.125D, 0.281D, 0.688D, 0.156D, 0.312D);
    private static final AxisAlignedBB L2S5 = new AxisAlignedBB(0.344D, 0.125D, 0.719D, 0.656D, 0.156D, 0.75D);
    private static final AxisAlignedBB L2S6 = new AxisAlignedBB(0.312D, 0.125D, 0.688D, 0.688D, 0.156D, 0.719D);
    private static final AxisAlignedBB L2E5 = new AxisAlignedBB(0.719D, 0.125D, 0.344D, 0.75D, 0.156D, 0.656D);
    private static final AxisAlignedBB L2E6 = new AxisAlignedBB(0.688D, 0.125D, 0.312D, 0.719D, 0.156D, 0.688D);
    private static final AxisAlignedBB L2W5 = new AxisAlignedBB(0.25D, 0.125D, 0.344D, 0.281D, 0.156D, 0.656D);
    private static final AxisAlignedBB L2W6 = new AxisAlignedBB(0.281D, 0.125D, 0.312D, 0.312D, 0.156D, 0.688D);

    private static final AxisAlignedBB L3C = new AxisAlignedBB(0.344D, 0.156D, 0.344D, 0.656D, 0.188D, 0.656D);
    private static final AxisAlignedBB L3N4 = new AxisAlignedBB(0.375D, 0.156D, 0.281D, 0.625D, 0.188D, 0.312D);
    private static final AxisAlignedBB L3N5 = new AxisAlignedBB(0.344D, 0.156D, 0.312D, 0.656D, 0.188D, 0.344D);
    private static final AxisAlignedBB L3S4 = new AxisAlignedBB(0.375D, 0.156D, 0.688D, 0.625D, 0.188D, 0.719D);
    private static final AxisAlignedBB L3S5 = new AxisAlignedBB(0.344D, 0.156D, 0.656D, 0.656D, 0.188D, 0.688D);
    private static final AxisAlignedBB L3E4 = new AxisAlignedBB(0.688D, 0.156D, 0.375D, 0.719D, 0.188D, 0.625D);
    private static final AxisAlignedBB L3E5 = new AxisAlignedBB(0.656D, 0.156D, 0.344D, 0.688D, 0.188D, 0.656D);
    private static final AxisAlignedBB L3W4 = new AxisAlignedBB(0.281D, 0.156D, 0.375D, 0.312D, 0.188D, 0.625D);
    private static final AxisAlignedBB L3W5 = new AxisAlignedBB(0.312D, 0.156D, 0.344D, 0.344D, 0.188D, 0.656D);

    private static final AxisAlignedBB L4C = new AxisAlignedBB(0.406D, 0.188D, 0.406D, 0.594D, 0.219D, 0.594D);
    private static final AxisAlignedBB L4N = new AxisAlignedBB(0.406D, 0.188D, 0.375D, 0.594D, 0.219D, 0.406D);
    private static final AxisAlignedBB L4S = new AxisAlignedBB(0.406D, 0.188D, 0.594D, 0.594D, 0.219D, 0.625D);
    private static final AxisAlignedBB L4E = new AxisAlignedBB(0.594D, 0.188D, 0.406D, 0.625D, 0.219D, 0.594D);
    private static final AxisAlignedBB L4W = new AxisAlignedBB(0.375D, 0.188D, 0.406D, 0.406D, 0.219D, 0.594D);

    /**
     * A single column from y 0.219 to 0.344, 0.125 wide on each horizontal axis, joining the
     * tapering lower part to the widening upper part.
     */
    private static final AxisAlignedBB L5_8C = new AxisAlignedBB(0.438D, 0.219D, 0.438D, 0.562D, 0.344D, 0.562D);

    private static final AxisAlignedBB L9C = new AxisAlignedBB(0.406D, 0.344D, 0.406D, 0.594D, 0.375D, 0.594D);
    private static final AxisAlignedBB L9N = new AxisAlignedBB(0.406D, 0.344D, 0.375D, 0.594D, 0.375D, 0.406D);
    private static final AxisAlignedBB L9S = new AxisAlignedBB(0.406D, 0.344D, 0.594D, 0.594D, 0.375D, 0.625D);
    private static final AxisAlignedBB L9E = new AxisAlignedBB(0.594D, 0.344D, 0.406D, 0.625D, 0.375D, 0.594D);
    private static final AxisAlignedBB L9W = new AxisAlignedBB(0.375D, 0.344D, 0.406D, 0.406D, 0.375D, 0.594D);

    /**
     * L10 and L11 widen again with rings of edge and corner boxes around an open middle. L11's
     * ring reaches from 0.312 out to 0.688.
     */
    private static final AxisAlignedBB L10S = new AxisAlignedBB(0.375D, 0.375D, 0.625D, 0.625D, 0.406D, 0.656D);
    private static final AxisAlignedBB L10SW = new AxisAlignedBB(0.375D, 0.375D, 0.594D, 0.406D, 0.406D, 0.625D);
    private static final AxisAlignedBB L10SE = new AxisAlignedBB(0.594D, 0.375D, 0.594D, 0.625D, 0.406D, 0.625D);
    private static final AxisAlignedBB L10N = new AxisAlignedBB(0.375D, 0.375D, 0.344D, 0.625D, 0.406D, 0.375D);
    private static final AxisAlignedBB L10NE = new AxisAlignedBB(0.594D, 0.375D, 0.375D, 0.625D, 0.406D, 0.406D);
    private static final AxisAlignedBB L10NW = new AxisAlignedBB(0.375D, 0.375D, 0.375D, 0.406D, 0.406D, 0.406D);
    private static final AxisAlignedBB L10E = new AxisAlignedBB(0.625D, 0.375D, 0.375D, 0.656D, 0.406D, 0.625D);
    private static final AxisAlignedBB L10W = new AxisAlignedBB(0.344D, 0.375D, 0.375D, 0.375D, 0.406D, 0.625D);

    private static final AxisAlignedBB L11S = new AxisAlignedBB(0.375D, 0.406D, 0.656D, 0.625D, 0.438D, 0.688D);
    private static final AxisAlignedBB L11SW = new AxisAlignedBB(0.344D, 0.406D, 0.625D, 0.375D, 0.438D, 0.656D);
    private static final AxisAlignedBB L11SE = new AxisAlignedBB(0.625D, 0.406D, 0.625D, 0.656D, 0.438D, 0.656D);
    private static final AxisAlignedBB L11N = new AxisAlignedBB(0.375D, 0.406D, 0.312D, 0.625D, 0.438D, 0.344D);
    private static final AxisAlignedBB L11NE = new AxisAlignedBB(0.625D, 0.406D, 0.344D, 0.656D, 0.438D, 0.375D);
    private static final AxisAlignedBB L11NW = new AxisAlignedBB(0.344D, 0.406D, 0.344D, 0.375D, 0.438D, 0.375D);
    private static final AxisAlignedBB L11E = new AxisAlignedBB(0.656D, 0.406D, 0.375D, 0.688D, 0.438D, 0.625D);
    private static final AxisAlignedBB L11W = new AxisAlignedBB(0.312D, 0.406D, 0.375D, 0.344D, 0.438D, 0.625D);

    /**
     * Four walls rise from y 0.438 to 0.812 on the inner edge of the L11 ring, leaving the space
     * between them open above y 0.438.
     */
    private static final AxisAlignedBB L12_21S = new AxisAlignedBB(0.344D, 0.438D, 0.656D, 0.656D, 0.812D, 0.688D);
    private static final AxisAlignedBB L12_21N = new AxisAlignedBB(0.344D, 0.438D, 0.312D, 0.656D, 0.812D, 0.344D);
    private static final AxisAlignedBB L12_21E = new AxisAlignedBB(0.656D, 0.438D, 0.344D, 0.688D, 0.812D, 0.656D);
    private static final AxisAlignedBB L12_21W = new AxisAlignedBB(0.312D, 0.438D, 0.344D, 0.344D, 0.812D, 0.656D);

    /**
     * A stair of small boxes in the thin z slice 0.469–0.5 on the +x side, climbing from x 0.688
     * at y 0.438 out to x 0.844 at y 0.719. The group below mirrors it on the −x side, reaching x
     * 0.156.
     */
    private static final AxisAlignedBB HR1 = new AxisAlignedBB(0.688D, 0.438D, 0.469D, 0.719D, 0.469D, 0.5D);
    private static final AxisAlignedBB HR7 = new AxisAlignedBB(0.719D, 0.688D, 0.469D, 0.75D, 0.719D, 0.5D);
    private static final AxisAlignedBB HR8 = new AxisAlignedBB(0.688D, 0.656D, 0.469D, 0.719D, 0.688D, 0.5D);
    private static final AxisAlignedBB HR6 = new AxisAlignedBB(0.75D, 0.719D, 0.469D, 0.812D, 0.75D, 0.5D);
    private static final AxisAlignedBB HR2 = new AxisAlignedBB(0.719D, 0.469D, 0.469D, 0.75D, 0.5D, 0.5D);
    private static final AxisAlignedBB HR3 = new AxisAlignedBB(0.75D, 0.5D, 0.469D, 0.781D, 0.562D, 0.5D);
    private static final AxisAlignedBB HR4 = new AxisAlignedBB(0.781D, 0.562D, 0.469D, 0.812D, 0.625D, 0.5D);
    private static final AxisAlignedBB HR5 = new AxisAlignedBB(0.812D, 0.625D, 0.469D, 0.844D, 0.719D, 0.5D);

    private static final AxisAlignedBB HL1 = new AxisAlignedBB(0.281D, 0.438D, 0.469D, 0.312D, 0.469D, 0.5D);
    private static final AxisAlignedBB HL8 = new AxisAlignedBB(0.25D, 0.688D, 0.469D, 0.281D, 0.719D, 0.5D);
    private static final AxisAlignedBB HL7 = new AxisAlignedBB(0.281D, 0.656D, 0.469D, 0.312D, 0.688D, 0.5D);
    private static final AxisAlignedBB HL6 = new AxisAlignedBB(0.188D, 0.719D, 0.469D, 0.25D, 0.75D, 0.5D);
    private static final AxisAlignedBB HL2 = new AxisAlignedBB(0.25D, 0.469D, 0.469D, 0.281D, 0.5D, 0.5D);
    private static final AxisAlignedBB HL3 = new AxisAlignedBB(0.219D, 0.5D, 0.469D, 0.25D, 0.562D, 0.5D);
    private static final AxisAlignedBB HL4 = new AxisAlignedBB(0.188D, 0.562D, 0.469D, 0.219D, 0.625D, 0.5D);
    private static final AxisAlignedBB HL5 = new AxisAlignedBB(0.156D, 0.625D, 0.469D, 0.188D, 0.719D, 0.5D);

    /**
     * Holds every box declared above, in block-local coordinates. Both collision and ray tracing
     * iterate this list, and in the ray trace, order decides ties: with equal distances, the
     * earlier box wins because the comparison is strict.
     */
    private static final List<AxisAlignedBB> COLLISION_BOXES = Lists.newArrayList(BASE0C, BASE6N, BASE7N, BASE8N,
            BASE8S, BASE7S, BASE6S, BASE6E, BASE7E, BASE8E, BASE6W, BASE7W, BASE8W,
            L1C, L1N5, L1N6, L1N7, L1S5, L1S6, L1S7, L1E5, L1E6, L1E7, L1W5, L1W6, L1W7,
            L2C, L2N5, L2N6, L2S5, L2S6, L2E5, L2E6, L2W5, L2W6,
            L3C, L3N4, L3N5, L3S4, L3S5, L3E4, L3E5, L3W4, L3W5,
            L4C, L4N, L4S, L4E, L4W,
            L5_8C,
            L9C, L9N, L9S, L9E, L9W,
            L10S, L10SW, L10SE, L10N, L10NE, L10NW, L10E, L10W,
            L11S, L11SW, L11SE, L11N, L11NE, L11NW, L11E, L11W,
            L12_21S, L12_21N, L12_21E, L12_21W,
            HR1, HR7, HR8, HR6, HR2, HR3, HR4, HR5,
            HL1, HL8, HL7, HL6, HL2, HL3, HL4, HL5);

    /**
     * Encloses all parts. x runs 0.156–0.844 because of BASE6W/HL5 and BASE6E/HR5, y runs 0–0.812
     * up to the wall tops, and z runs 0.156–0.844 because of BASE6N and BASE6S.
     */
    private static final AxisAlignedBB BOUNDING_BOX = new AxisAlignedBB(0.156D, 0, 0.156D, 0.844D, 0.812D, 0.844D);
    /**
     * Reuses the horizontal facing property that BlockHorizontal shares, so the state container,
     * metadata code and placement all refer to the same property object.
     */
    private static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

    /**
     * Sets a pickaxe harvest level of 0, two float block settings and a sound type, then makes the
     * state with FACING set to NORTH the default. Code that reads this block's default state
     * therefore sees NORTH until placement changes it.
     */
    public Trophy(Material material, String name) {
        super(material, name);
        setHarvestLevel("pickaxe", 0);
        func_149711_c(5F);
        func_149752_b(30F);
        func_149672_a(SoundType.field_185852_e);
        func_180632_j(func_176194_O().func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // FACING is the only registered property. Every state setter in this class writes FACING,
        // which is valid only because it is registered here.
        return new BlockStateContainer(this, FACING);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Converts stored metadata into a facing by index, the reverse of func_176201_c.
        EnumFacing enumfacing = EnumFacing.func_82600_a(meta);

        // FACING accepts only horizontal values, so any metadata that decodes to a vertical facing
        // falls back to NORTH instead of producing an invalid state.
        if (enumfacing.func_176740_k() == EnumFacing.Axis.Y)
            enumfacing = EnumFacing.NORTH;

        return this.func_176223_P().func_177226_a(FACING, enumfacing);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Stores the facing's index as metadata; func_176203_a turns that index back into the same
        // horizontal facing.
        return state.func_177229_b(FACING).func_176745_a();
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // The facing is derived from the placer through func_174811_aO and then func_176734_d, and
        // it replaces whatever FACING the incoming state carried.
        EnumFacing facing = placer.func_174811_aO().func_176734_d();
        // Writes the updated state back at pos, because changing the state object alone does not
        // change the world.
        worldIn.func_175656_a(pos, state.func_177226_a(FACING, facing));
    }

    @Override
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
        // Returns the stored field directly, so the world and position arguments have no effect on
        // the result.
        return field_149784_t;
    }

    @Override
    public int getLightOpacity(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_149786_r;
    }

    /**
     * Both overrides return false for every state, and func_176225_a returns true for every side,
     * regardless of neighbours.
     */
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        return true;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        // Uses the CUTOUT layer, while canRenderInLayer below accepts every layer.
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public boolean canRenderInLayer(IBlockState state, BlockRenderLayer layer) {
        return true;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Returns one enclosing box for every state and facing, so this shape does not rotate with
        // FACING. The detailed collision list does not rotate with it either.
        return BOUNDING_BOX;
    }

    @Override
    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entity, boolean isActualState) {
        // Move the entity box into block-local space to test against the model boxes
        entityBox = entityBox.func_72317_d(-pos.func_177958_n(), -pos.func_177956_o(), -pos.func_177952_p());

        // Adds only the parts the entity box actually overlaps, each shifted back by pos into
        // world coordinates so callers receive world-space boxes. For example, with pos (10, 64,
        // −3), an entity box whose minimum is (10.5, 64.05, −2.5) becomes local (0.5, 0.05, 0.5),
        // which lies inside BASE0C, so BASE0C is added offset by pos.
        for (AxisAlignedBB box : COLLISION_BOXES) {
            if (entityBox.func_72326_a(box))
                collidingBoxes.add(box.func_186670_a(pos));
        }
    }

    @Nullable
    @Override
    public RayTraceResult func_180636_a(IBlockState state, World world, BlockPos pos, Vec3d start, Vec3d end) {
        // Starts at infinity so that the first hit is always accepted, and resultClosest stays
        // null when no box is hit.
        double distanceSqShortest = Double.POSITIVE_INFINITY;
        RayTraceResult resultClosest = null;

        // Trace in block-local space and keep the hit nearest to the ray start
        start = start.func_178786_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        end = end.func_178786_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());

        for (AxisAlignedBB box : COLLISION_BOXES) {
            // Returns null when the segment misses this box. Gaps between parts therefore let rays
            // through even inside BOUNDING_BOX.
            RayTraceResult result = box.func_72327_a(start, end);
            if (result == null) continue;

            // Compares squared distances from the local start point, which is enough to find the
            // nearest hit without a square root. For example, a ray from (0.5, 0.6, −1) heading +z
            // first meets L12_21N at z 0.312, a squared distance of 1.312² ≈ 1.721, and only later
            // meets L12_21S at z 0.656, so the north wall is kept.
            double distanceSq = result.field_72307_f.func_72436_e(start);

            if (distanceSq < distanceSqShortest) {
                distanceSqShortest = distanceSq;
                resultClosest = result;
            }
        }

        // Builds a new BLOCK result whose hit vector is shifted back into world space and whose
        // side is taken from the nearest box. It carries pos so the hit refers to this block, not
        // to the local box.
        return resultClosest == null ? null :
                new RayTraceResult(
                        RayTraceResult.Type.BLOCK,
                        resultClosest.field_72307_f.func_72441_c(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()),
                        resultClosest.field_178784_b,
                        pos
                );
    }
}
