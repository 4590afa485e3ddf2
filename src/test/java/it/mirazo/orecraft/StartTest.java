package it.mirazo.orecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startRegistersEveryBlockWithItsItemFormModelAndTab() {
        Host.GAME.getClass();
        int modBlocks = 0;
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            if (block.getRegistryName().getNamespace().equals("orecraft")) {
                modBlocks++;
                Item item = Item.func_150898_a(block);
                assertEquals(block.getRegistryName(), item.getRegistryName());
                assertEquals("tile.orecraft." + block.getRegistryName().getPath(), item.getUnlocalizedName());
                assertEquals(block.getRegistryName() + "#inventory", ModelLoader.getItemModels().get(item).toString());
                assertTrue(OreCraft.CREATIVE_TAB.displayAllRelevantItems().stream().anyMatch(stack -> stack.func_77973_b() == item));
            }
        }
        // Observer, ten plain and fuel blocks, 35 trophies, three machines and the cable.
        assertEquals(50, modBlocks);
        assertTrue(TileEntity.getRegistry().containsKey(new ResourceLocation("orecraft:cable")));
        assertEquals(4, TileEntity.getRegistry().keySet().stream().filter(id -> id.getNamespace().equals("orecraft")).count());
        assertNotSame(OreCraft.CREATIVE_TAB.func_78016_d(), OreCraft.CREATIVE_TAB.func_78016_d());
        assertEquals(ModItems.MULTICORE, OreCraft.CREATIVE_TAB.func_78016_d().func_77973_b());
    }
}
