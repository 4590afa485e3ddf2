/*
 * Tests the cable block in a world built through Host: which sides it joins, the boxes that follow
 * from those sides, and that it carries a generator's energy to a furnace. Each test starts from a
 * single cable at 0 1 0.
 */
package it.mirazo.orecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.mirazo.orecraft.tiles.TileEntityCable;
import it.mirazo.orecraft.tiles.TileEntityRedstoneFurnace;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CableTest {
    private final BlockPos pos = new BlockPos(0, 1, 0);

    @BeforeEach
    void cableInAFreshWorld() {
        Host.fresh();
        Host.run("setblock 0 1 0 cable");
    }

    /**
     * The mask is the cable's whole block space, so the list gets every collision box the block
     * adds, and its size counts them.
     */
    private List<AxisAlignedBB> collisions() {
        IBlockState state = Host.GAME.world.func_180495_p(pos);
        List<AxisAlignedBB> boxes = new ArrayList<>();
        state.getBlock().func_185477_a(state, Host.GAME.world, pos, new AxisAlignedBB(pos), boxes, null, false);
        return boxes;
    }

    @Test
    void sidesWithEnergyNeighboursShapeTheCable() {
        // An energy cube to the east and a furnace below make east and down the only joined sides.
        Host.run("setblock 1 1 0 energy_cube", "setblock 0 0 0 redstone_furnace");
        IBlockState state = Host.GAME.world.func_180495_p(pos);
        assertEquals("orecraft:cable[north=false,east=true,south=false,west=false,up=false,down=true]",
                state.func_185899_b(Host.GAME.world, pos).toString());
        // The core spans 0.4375 to 0.5625 on each axis; the east arm stretches x to 1 and the down
        // arm stretches y to 0.
        assertEquals(new AxisAlignedBB(0.4375, 0, 0.4375, 1, 0.5625, 0.5625).toString(),
                state.getBlock().func_185496_a(state, Host.GAME.world, pos).toString());
        // This box is the one above moved by pos, so its y values are 1 higher.
        assertEquals(new AxisAlignedBB(0.4375, 1, 0.4375, 1, 1.5625, 0.5625).toString(),
                state.getBlock().func_180640_a(state, Host.GAME.world, pos).toString());
        // Three boxes: the core and one for each joined side.
        assertEquals(3, collisions().size());
        assertTrue(Host.GAME.world.func_175625_s(pos) instanceof TileEntityCable);
    }

    @Test
    void itCarriesAGeneratorsEnergyToAFurnace() {
        Host.run("setblock -1 1 0 fuel_generator", "setblock 1 1 0 redstone_furnace", "give coal", "use -1 1 0", "shift 28", "tick 20");
        TileEntityRedstoneFurnace furnace = Host.tile(1, 1, 0);
        assertTrue(furnace.getEnergyStored() > 0);
    }

    @Test
    void withoutEnergyNeighboursOnlyTheCoreRemains() {
        // Neither neighbour joins, so only the 0.125 wide core is left.
        Host.run("setblock 1 1 0 bronze_block", "setblock -1 1 0 trophy");
        IBlockState state = Host.GAME.world.func_180495_p(pos);
        assertEquals(new AxisAlignedBB(0.4375, 0.4375, 0.4375, 0.5625, 0.5625, 0.5625).toString(),
                state.getBlock().func_185496_a(state, Host.GAME.world, pos).toString());
        assertEquals(1, collisions().size());
    }
}
