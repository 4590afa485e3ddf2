/*
 * Checks the burn times of the two fuel blocks, their ore dictionary names, the generator's longer
 * burn and the smelting of dusts into ingots.
 */
package it.mirazo.orecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.mirazo.orecraft.tiles.TileEntitySolidFuelGenerator;

import org.junit.jupiter.api.Test;

class FuelAndSmeltingTest {
    @Test
    void fuelBlocksBurnInTheFurnaceAndTwentyFoldInTheGenerator() {
        assertEquals("orecraft:charcoal_block burns 14400 ticks\norecraft:coal_coke_block burns 28800 ticks\n",
                Host.run("burn charcoal_block", "burn coal_coke_block"));
        assertTrue(Host.STARTED.contains("ore blockCoalCoke [1 orecraft:coal_coke_block]\nore blockCharcoal [1 orecraft:charcoal_block]\n"));

        Host.fresh();
        Host.run("setblock 0 0 0 fuel_generator", "give coal_coke_block", "use 0 0 0", "shift 28", "tick");
        TileEntitySolidFuelGenerator generator = Host.tile(0, 0, 0);
        // The generator burns fuel twenty times as long as the furnace figure: 28800 × 20 = 576000
        // ticks for a coal coke block.
        assertEquals(28800 * 20, generator.getMaxBurnTime());
    }

    @Test
    void dustsSmeltIntoIngotsWithTheirExperience() {
        // Iron and gold dust give the vanilla ingots, and bronze dust gives the mod's own ingot
        // for less experience.
        assertEquals("1 orecraft:iron_dust smelts into 1 minecraft:iron_ingot for 0.7 xp\n"
                        + "1 orecraft:gold_dust smelts into 1 minecraft:gold_ingot for 0.7 xp\n"
                        + "1 orecraft:bronze_dust smelts into 1 orecraft:bronze_ingot for 0.5 xp\n",
                Host.run("smelt iron_dust", "smelt gold_dust", "smelt bronze_dust"));
    }
}
