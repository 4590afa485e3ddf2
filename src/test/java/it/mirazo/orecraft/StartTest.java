/*
 * Checks what the mod printed while starting, captured once in Host.STARTED, together with the
 * Forge registries it filled: tile registrations, ore dictionary entries, item models, the
 * creative tab, the GUI handler and the config file. Two tests walk every block and item in the
 * orecraft namespace. They hold each one to its item form, translation key, inventory model and
 * tab entry, and pin the counts at 50 blocks and 27 items.
 */
package it.mirazo.orecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.mirazo.orecraft.gui.GuiHandler;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startLoadsTheModWithItsTilesRecipesOresHandlersTabAndConfig() {
        String started = Host.STARTED;
        assertTrue(started.startsWith("mod orecraft (OreCraft"));
        // The whole block is matched as one string, so the four tiles must be printed back to back
        // and in this order.
        assertTrue(started.contains("tile orecraft:solid_fuel_generator TileEntitySolidFuelGenerator\n"
                + "tile orecraft:energy_cube TileEntityEnergyCube\n"
                + "tile orecraft:redstone_furnace TileEntityRedstoneFurnace\n"
                + "tile orecraft:cable TileEntityCable\n"));
        assertTrue(started.contains("ore blockBronze [1 orecraft:bronze_block]"));
        assertTrue(started.contains("model orecraft:stellar_pickaxe orecraft:stellar_pickaxe#inventory"));
        assertTrue(started.contains("tab itemGroup.orecraft \"OreCraft\" icon 1 orecraft:multicore lists [1 orecraft:multicore,"));
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(OreCraft.instance) instanceof GuiHandler);
        assertTrue(new File("config/orecraft.cfg").isFile());
        // Each call to the tab's icon getter must build a new stack rather than hand back one
        // shared stack.
        assertNotSame(OreCraft.CREATIVE_TAB.func_78016_d(), OreCraft.CREATIVE_TAB.func_78016_d());
    }

    @Test
    void everyBlockHasAnItemFormKeyModelAndTabEntry() {
        Host.fresh();
        int modBlocks = 0;
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            if (block.getRegistryName().getNamespace().equals("orecraft")) {
                modBlocks++;
                // Each block's item form must share the block's registry name. Its key must be
                // tile.orecraft. followed by the path, so the block's own unlocalized name is
                // orecraft. followed by the path.
                Item item = Item.func_150898_a(block);
                assertEquals(block.getRegistryName(), item.getRegistryName());
                assertEquals("tile.orecraft." + block.getRegistryName().getPath(), item.getUnlocalizedName());
                assertEquals(block.getRegistryName() + "#inventory", ModelLoader.getItemModels().get(item).toString());
                assertTrue(OreCraft.CREATIVE_TAB.displayAllRelevantItems().stream().anyMatch(stack -> stack.func_77973_b() == item));
            }
        }
        // The observer, ten plain and fuel blocks, 35 trophies, three machines and the cable.
        assertEquals(50, modBlocks);
        assertEquals(ModBlocks.OBSERVER, Host.GAME.block("observer"));
    }

    @Test
    void everyItemHasANameModelAndTabEntryAndToolsMineAtTheirEfficiency() {
        String started = Host.STARTED;
        int modItems = 0;
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            // Item forms of blocks are left out here, since the block test already covers them.
            if (item.getRegistryName().getNamespace().equals("orecraft") && !(item instanceof ItemBlock)) {
                modItems++;
                assertTrue(started.contains("item " + item.getRegistryName() + " key item.orecraft." + item.getRegistryName().getPath() + ".name \""));
                // A display name that starts with item. merely echoes a key, so it fails this
                // check.
                assertFalse(started.contains("item.orecraft." + item.getRegistryName().getPath() + ".name \"item."));
                assertEquals(item.getRegistryName() + "#inventory", ModelLoader.getItemModels().get(item).toString());
                assertTrue(OreCraft.CREATIVE_TAB.displayAllRelevantItems().stream().anyMatch(stack -> stack.func_77973_b() == item));
            }
        }
        // Seven dusts, ingots and parts, twelve upgrades, four tools and four armor pieces.
        assertEquals(27, modItems);
        assertTrue(Host.STARTED.contains("item orecraft:stellar_pickaxe key item.orecraft.stellar_pickaxe.name \"Stellar Pickaxe\" StellarPickaxe efficiency 6.0"));
        assertTrue(Host.STARTED.contains("item orecraft:stellar_shovel key item.orecraft.stellar_shovel.name \"Stellar Shovel\" StellarShovel efficiency 6.0"));
        assertTrue(Host.STARTED.contains("item orecraft:stellar_axe key item.orecraft.stellar_axe.name \"Stellar Axe\" StellarAxe efficiency 10.0"));
    }
}
