/*
 * Drives a solid fuel generator through typed host actions and checks its burn, energy buffer,
 * saved data, drops on break and shift-click routing. Each test begins from Host.fresh, so no
 * block, tile, item or open screen carries over from another test. The tile is read back with
 * Host.tile. Burn states that no real fuel would give are forced by editing the generator's own
 * saved compound and reading it back in. The numbers show a step of 80 FE and a buffer capped at
 * 320000, and burn time counts up in FE toward max_burn_time.
 */
package it.mirazo.orecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.mirazo.orecraft.containers.ContainerSolidFuelGenerator;
import it.mirazo.orecraft.tiles.TileEntitySolidFuelGenerator;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GeneratorTest {
    @BeforeEach
    void freshWorld() {
        Host.fresh();
    }

    @Test
    void oneCoalBurnsInto32000FeKeptOverReloadAndFuelDropsOnBreak() {
        // The setblock direction is the way the placer looks, so east gives a generator facing
        // west, as the next line checks.
        String screen = Host.run("setblock 0 0 0 fuel_generator east", "give coal 3", "use 0 0 0", "shift 28", "tick");
        assertTrue(screen.contains("orecraft:fuel_generator[facing=west,powered=false]"));
        assertTrue(screen.contains("screen GuiSolidFuelGenerator"));
        assertTrue(Host.GAME.player.openContainer instanceof ContainerSolidFuelGenerator);
        TileEntitySolidFuelGenerator generator = Host.tile(0, 0, 0);
        assertTrue(Host.run("show 0 0 0").contains("powered=true"));

        // This makes 402 ticks in all, and the coal's 32000 FE at 80 FE per step is 400 steps. By
        // this point the burn has ended and the block shows unpowered again.
        Host.run("tick 401");
        // The same tile object must outlast the change of the powered state, so switching the
        // block state must not replace the tile.
        assertSame(generator, Host.tile(0, 0, 0));
        assertEquals(32000, generator.getEnergyStored());
        assertFalse(generator.isBurning());
        assertTrue(Host.run("show 0 0 0").contains("powered=false"));

        // Two more ticks start a second coal and add one 80 FE step. Reload then puts in a tile
        // read from saved data, so the checks below prove that energy, burn time and the burning
        // flag survive saving.
        Host.run("tick 2", "reload");
        TileEntitySolidFuelGenerator loaded = Host.tile(0, 0, 0);
        assertEquals(32080, loaded.getEnergyStored());
        assertEquals(80, loaded.getBurnTime());
        assertTrue(loaded.isBurning());
        // Of the three coal given, one fed each of the two burns, so breaking the block drops the
        // one left.
        assertEquals("spawned 1: [item 1 minecraft:coal at 0.0 0.0 0.0]", Host.run("break 0 0 0").trim());
    }

    @Test
    void aPartialLastStepEndsTheBurnAndANearlyFullBufferTakesOnlyWhatFitsThenPauses() {
        Host.run("setblock 0 0 0 fuel_generator");
        TileEntitySolidFuelGenerator generator = Host.tile(0, 0, 0);
        // 240 of 300 burned leaves 60, less than one 80 FE step.
        NBTTagCompound burning = generator.func_189515_b(new NBTTagCompound());
        burning.func_74757_a("is_burning", true);
        burning.func_74768_a("burn_time", 240);
        burning.func_74768_a("max_burn_time", 300);
        generator.func_145839_a(burning);
        // The last step is cut from 80 to the 60 left, and the burn ends in that same tick.
        Host.run("tick");
        assertEquals(60, generator.getEnergyStored());
        assertFalse(generator.isBurning());

        // Reading the compound again restores the 240 of 300 burn and the energy it was saved
        // with. setField then overrides that energy, and field 0 is the stored energy, as the
        // 320000 result shows.
        generator.func_145839_a(burning);
        generator.setField(0, 319990);
        Host.run("tick");
        // Only 10 FE fit under the 320000 cap, so the burn moves by the 10 taken, from 240 to 250,
        // not by a full step.
        assertEquals(320000, generator.getEnergyStored());
        assertEquals(250, generator.getBurnTime());

        // The burn restarts at 0 with the buffer 10 short. One tick takes it to 10, and five more
        // ticks on a full buffer leave it at 10 and still burning, so the burn pauses rather than
        // running on.
        burning.func_74768_a("burn_time", 0);
        generator.func_145839_a(burning);
        generator.setField(0, 319990);
        Host.run("tick");
        assertEquals(10, generator.getBurnTime());
        Host.run("tick 5");
        assertEquals(10, generator.getBurnTime());
        assertTrue(generator.isBurning());
    }

    @Test
    void shiftClickRoutesFuelToItsSlotAndTheRestBetweenInventoryAndHotbar() {
        Host.run("setblock 0 0 0 fuel_generator", "use 0 0 0");
        Host.GAME.player.field_71071_by.setInventorySlotContents(2, new ItemStack(Items.field_151044_h, 3));
        Host.GAME.player.field_71071_by.setInventorySlotContents(0, new ItemStack(ModItems.GOLD_DUST, 4));
        Host.GAME.player.field_71071_by.setInventorySlotContents(9, new ItemStack(ModItems.IRON_DUST, 5));
        // Container slot 0 is fuel, slots 1 to 27 are player slots 9 to 35, and slots 28 to 36 are
        // hotbar slots 0 to 8. Shift 30 sends the coal from hotbar 2 into the fuel slot. Shift 28
        // sends the gold from hotbar 0 to player slot 10, because slot 9 holds iron. Shift 1 sends
        // the iron from slot 9 to hotbar 0, which the gold has just left.
        Host.run("shift 30", "shift 28", "shift 1");
        TileEntitySolidFuelGenerator generator = Host.tile(0, 0, 0);
        assertEquals("3 minecraft:coal", generator.getItemsInInventory().toString());
        assertEquals("4 orecraft:gold_dust", Host.GAME.player.field_71071_by.getStackInSlot(10).toString());
        assertEquals("5 orecraft:iron_dust", Host.GAME.player.field_71071_by.getStackInSlot(0).toString());

        // The coal lands in player slot 9, the first main inventory slot, which is empty since the
        // iron left.
        Host.run("shift 0");
        assertTrue(generator.getItemsInInventory().func_190926_b());
        assertEquals("3 minecraft:coal", Host.GAME.player.field_71071_by.getStackInSlot(9).toString());
    }
}
