/*
 * Tests the redstone furnace: a generator beside it powers a full 200 tick cycle, it pauses
 * without energy or with a blocked output, upgrades shorten the cycle and raise the draw, a cycle
 * in progress survives a reload, and shift-clicks route stacks. Before each test the furnace sits
 * at 1 0 0 with two iron dust shifted into its input.
 */
package it.mirazo.orecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.mirazo.orecraft.items.ItemUpgrade;
import it.mirazo.orecraft.tiles.TileEntityRedstoneFurnace;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FurnaceTest {
    private TileEntityRedstoneFurnace furnace;

    @BeforeEach
    void furnaceWithIronDust() {
        Host.fresh();
        Host.run("setblock 1 0 0 redstone_furnace west", "give iron_dust 2", "use 1 0 0", "shift 30");
        furnace = Host.tile(1, 0, 0);
    }

    /**
     * Writes a furnace slot directly through its item handler; the tests use 0 as input, 1 as
     * upgrade and 2 as output.
     */
    private void setSlot(int slot, ItemStack stack) {
        ((ItemStackHandler) furnace.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)).setStackInSlot(slot, stack);
    }

    @Test
    void aGeneratorBesideItPowersTwoHundredCookingTicksIntoAnIronIngot() {
        assertTrue(Host.run("show 1 0 0").contains("facing=east"));
        Host.run("setblock 0 0 0 fuel_generator", "give coal", "use 0 0 0", "shift 28");
        for (int i = 0; i < 10 && !furnace.isCooking(); i++) {
            Host.run("tick");
        }
        assertTrue(furnace.isCooking());
        assertTrue(Host.run("show 1 0 0").contains("powered=true"));

        // After 200 ticks the cook time is full but the output is still empty; the ingot appears
        // on the next tick, and one of the two dusts is left.
        Host.run("tick 200");
        assertEquals(200, furnace.getCookTime());
        assertTrue(furnace.getItemsInInventory(2).func_190926_b());
        Host.run("tick");
        assertEquals("1 minecraft:iron_ingot", furnace.getItemsInInventory(2).toString());
        assertEquals("1 orecraft:iron_dust", furnace.getItemsInInventory(0).toString());
        assertTrue(Host.run("use 1 0 0").contains("string \"40 FE/t\" at 125 72"));
        assertTrue(Host.run("break 1 0 0").startsWith("spawned 3: [item 1 orecraft:iron_dust at 1.0 0.0 0.0, item empty"));
    }

    @Test
    void itPausesWithoutEnergyAndWithAFullOutputAndAnUpgradeChangesSpeedAndDraw() {
        // Field 0 is the stored energy: 120 FE buys only two cooking ticks at 40 FE/t, and the 40
        // left stays unspent while cooking waits.
        furnace.setField(0, 120);
        Host.run("tick 5");
        assertEquals(2, furnace.getCookTime());
        assertEquals(40, furnace.getEnergyStored());

        Host.fresh();
        Host.run("setblock 1 0 0 redstone_furnace", "give iron_dust", "give upgrade_star", "use 1 0 0", "shift 30", "shift 31");
        furnace = Host.tile(1, 0, 0);
        furnace.setField(0, 100000);
        assertTrue(Host.run("use 1 0 0").contains("string \"80 FE/t\""));
        // With the star the cycle takes 200 × 0.25 = 50 ticks at 80 FE/t, so 50 × 80 = 4000 FE is
        // spent and the ingot is out within 52 ticks.
        Host.run("tick 52");
        assertEquals(100000 - 50 * 80, furnace.getEnergyStored());
        assertEquals("1 minecraft:iron_ingot", furnace.getItemsInInventory(2).toString());

        // A full stack of 64 ingots in the output stops cooking, and the dust stays in the input.
        setSlot(0, new ItemStack(ModItems.IRON_DUST));
        setSlot(2, new ItemStack(Items.field_151042_j, 64));
        Host.run("tick 3");
        assertFalse(furnace.isCooking());
        assertEquals("1 orecraft:iron_dust", furnace.getItemsInInventory(0).toString());

        // Better upgrades make a cycle shorter and the draw higher.
        int cookTime = 200;
        // Each tier, placed alone in the upgrade slot, must beat the one before it, starting from
        // the bare 200 ticks and 40 FE/t.
        int consumption = 40;
        for (ItemUpgrade upgrade : new ItemUpgrade[]{ModItems.UPGRADE_REDSTONE, ModItems.UPGRADE_LAPIS, ModItems.UPGRADE_COPPER,
                ModItems.UPGRADE_TIN, ModItems.UPGRADE_IRON, ModItems.UPGRADE_BRONZE, ModItems.UPGRADE_SILVER, ModItems.UPGRADE_GOLD,
                ModItems.UPGRADE_QUARTZ, ModItems.UPGRADE_DIAMOND, ModItems.UPGRADE_EMERALD, ModItems.UPGRADE_STAR}) {
            setSlot(1, new ItemStack(upgrade));
            assertTrue(furnace.getMaxCookTime() < cookTime && furnace.getEnergyConsumption() > consumption, upgrade.getRegistryName().toString());
            cookTime = furnace.getMaxCookTime();
            consumption = furnace.getEnergyConsumption();
        }
    }

    @Test
    void aCycleOutlastsAReloadAndAForeignOutputStackPausesIt() {
        furnace.setField(0, 100000);
        // The world reloads 101 ticks into the cycle; the rest of that cycle and the whole second
        // one fit in the next 303 ticks, giving two ingots.
        Host.run("tick 101", "reload");
        furnace = Host.tile(1, 0, 0);
        Host.run("tick 303");
        assertEquals("2 minecraft:iron_ingot", furnace.getItemsInInventory(2).toString());

        setSlot(0, new ItemStack(ModItems.IRON_DUST));
        Host.run("tick");
        // Iron dust in the output cannot take an ingot, so after a full cycle's worth of ticks the
        // furnace still counts as cooking and the output is unchanged.
        setSlot(2, new ItemStack(ModItems.IRON_DUST));
        Host.run("tick 202");
        assertTrue(furnace.isCooking());
        assertEquals("1 orecraft:iron_dust", furnace.getItemsInInventory(2).toString());
    }

    @Test
    void shiftClickRoutesSmeltablesUpgradesOutputAndInventory() {
        Host.GAME.player.field_71071_by.setInventorySlotContents(1, new ItemStack(ModItems.UPGRADE_GOLD));
        Host.GAME.player.field_71071_by.setInventorySlotContents(9, new ItemStack(Items.field_151044_h, 7));
        Host.GAME.player.field_71071_by.setInventorySlotContents(2, new ItemStack(ModItems.MULTICORE));
        setSlot(2, new ItemStack(Items.field_151042_j, 5));
        // The gold upgrade goes to the upgrade slot, the coal moves from the main inventory to
        // hotbar slot 0, the multicore moves from the hotbar to slot 9, and the output ingots go
        // to the player's slot 8.
        Host.run("shift 31", "shift 3", "shift 32", "shift 2");
        assertEquals("2 orecraft:iron_dust", furnace.getItemsInInventory(0).toString());
        assertEquals("1 orecraft:upgrade_gold", furnace.getItemsInInventory(1).toString());
        assertTrue(furnace.getItemsInInventory(2).func_190926_b());
        assertEquals("7 minecraft:coal", Host.GAME.player.field_71071_by.getStackInSlot(0).toString());
        assertEquals("1 orecraft:multicore", Host.GAME.player.field_71071_by.getStackInSlot(9).toString());
        assertEquals("5 minecraft:iron_ingot", Host.GAME.player.field_71071_by.getStackInSlot(8).toString());
    }
}
