/*
 * Places a dragon trophy at 4 2 6 for a player looking east, then checks its facing, its boxes and
 * how rays hit it. The selection box is a single box, while collision gives many part boxes in
 * world coordinates. A ray that hits gives the point on a part rather than on the outer selection
 * box, and a ray that passes between the parts misses the block entirely.
 */
package it.mirazo.orecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TrophyTest {
    private final BlockPos pos = new BlockPos(4, 2, 6);

    @BeforeEach
    void trophyFacingAPlayerWhoLooksEast() {
        Host.fresh();
        // The trophy faces back toward the player, so looking east stores facing west.
        Host.run("setblock 4 2 6 dragon_trophy east");
    }

    @Test
    void itFacesThePlayerOverReloadAndARayHitsItsNearestBoxInWorldSpace() {
        // Reloading first shows that the facing and the boxes come back from saved data.
        Host.run("reload");
        IBlockState state = Host.GAME.world.func_180495_p(pos);
        assertEquals("orecraft:dragon_trophy[facing=west]", state.toString());
        assertEquals(new AxisAlignedBB(0.156, 0, 0.156, 0.844, 0.812, 0.844).toString(),
                state.getBlock().func_185496_a(state, Host.GAME.world, pos).toString());

        List<AxisAlignedBB> boxes = new ArrayList<>();
        // The entity box covers only y 2 to 2.1, so only parts reaching that low are kept: 26 of
        // them. The first is the 0.25 to 0.75 base, already offset by the position.
        state.getBlock().func_185477_a(state, Host.GAME.world, pos, new AxisAlignedBB(4, 2, 6, 5, 2.1, 7), boxes, null, false);
        assertEquals(26, boxes.size());
        assertEquals(new AxisAlignedBB(4.25, 2, 6.25, 4.75, 2.094, 6.75).toString(), boxes.get(0).toString());

        // A ray straight down through the centre stops at y 2.375, well below the selection box
        // top at 0.812. It therefore hits the top face of an inner part, given in world
        // coordinates.
        RayTraceResult hit = Host.GAME.look(new Vec3d(4.5, 5, 6.5), new Vec3d(4.5, 0, 6.5));
        assertEquals(pos, hit.getBlockPos());
        assertEquals(EnumFacing.UP, hit.field_178784_b);
        assertEquals(new Vec3d(4.5, 2.375, 6.5).toString(), hit.field_72307_f.toString());
    }

    @Test
    void verticalMetaReadsAsNorthAndARayMissingEveryBoxGivesNull() {
        Block trophy = ModBlocks.DRAGON_TROPHY;
        // Meta 0 and 1 are the down and up indexes and both read back as north, while meta 5 is
        // east and survives the round trip.
        assertEquals(EnumFacing.NORTH.func_176745_a(), trophy.func_176201_c(trophy.func_176203_a(0)));
        assertEquals(EnumFacing.NORTH.func_176745_a(), trophy.func_176201_c(trophy.func_176203_a(1)));
        assertEquals(EnumFacing.EAST.func_176745_a(), trophy.func_176201_c(trophy.func_176203_a(5)));

        IBlockState state = Host.GAME.world.func_180495_p(pos);
        // x and z of 4.17 lie inside the 0.156 to 0.844 selection box but outside every part, so
        // both the block's own trace and the world look miss.
        assertNull(trophy.func_180636_a(state, Host.GAME.world, pos, new Vec3d(4.17, 4, 6.17), new Vec3d(4.17, 1, 6.17)));
        assertNull(Host.GAME.look(new Vec3d(4.17, 4, 6.17), new Vec3d(4.17, 1, 6.17)));
    }
}
