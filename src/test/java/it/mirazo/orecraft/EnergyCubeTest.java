/*
 * Puts an energy cube between a fuel generator and a redstone furnace and checks that it stores
 * and passes on energy, that its screen's buttons change and clamp its receive and extract limits,
 * and that a reload keeps both limits.
 */
package it.mirazo.orecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.mirazo.orecraft.tiles.TileEntityEnergyCube;
import it.mirazo.orecraft.tiles.TileEntityRedstoneFurnace;

import java.time.Duration;

import org.junit.jupiter.api.Test;

class EnergyCubeTest {
    @Test
    void theCubePassesEnergyOnAndItsButtonsClampLimitsThatReloadKeeps() {
        Host.fresh();
        Host.run("setblock 0 0 0 fuel_generator", "setblock 1 0 0 energy_cube", "setblock 2 0 0 redstone_furnace",
                "give coal", "use 0 0 0", "shift 28", "tick 20");
        TileEntityEnergyCube cube = Host.tile(1, 0, 0);
        TileEntityRedstoneFurnace furnace = Host.tile(2, 0, 0);
        assertEquals(50000000, cube.getMaxEnergyStored());
        // After 20 ticks on one coal, the cube and furnace together hold 19 × 80 = 1520 FE.
        assertEquals(19 * 80, cube.getEnergyStored() + furnace.getEnergyStored());
        assertTrue(furnace.getEnergyStored() > 0);

        assertTrue(Host.run("use 1 0 0").contains("string \"25000\" at 28 40"));
        // A shift-click on the cube's screen returns and leaves the stack where it was.
        Host.run("give coal");
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> Host.run("shift 27"));
        assertEquals("1 minecraft:coal", Host.GAME.player.field_71071_by.getStackInSlot(0).toString());
        // The four clicks leave the receive limit 1000 below the 25000 shown when the screen
        // opened.
        Host.run("click 1", "click 2", "click 2", "click 1");
        assertEquals(24000, cube.getMaxReceive());
        for (int i = 0; i < 26; i++) {
            Host.run("click 4");
        }
        // The presses stop the extract limit at 0 instead of taking it below, and one press of
        // button 3 then shows 1000.
        assertEquals(0, cube.getMaxExtract());
        assertTrue(Host.run("click 3").contains("string \"1000\" at 122 40"));

        Host.run("reload");
        cube = Host.tile(1, 0, 0);
        assertEquals(24000, cube.getMaxReceive());
        assertEquals(1000, cube.getMaxExtract());
    }
}
