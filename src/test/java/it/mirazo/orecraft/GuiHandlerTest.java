/*
 * Checks that the mod's registered GUI handler maps ID 1 to the solid fuel generator, ID 2 to the
 * energy cube and ID 3 to the redstone furnace. The server side gives the container and the client
 * side gives the screen, while ID 4 gives null on both sides.
 */
package it.mirazo.orecraft;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.mirazo.orecraft.containers.ContainerEnergyCube;
import it.mirazo.orecraft.containers.ContainerRedstoneFurnace;
import it.mirazo.orecraft.containers.ContainerSolidFuelGenerator;
import it.mirazo.orecraft.gui.GuiEnergyCube;
import it.mirazo.orecraft.gui.GuiRedstoneFurnace;
import it.mirazo.orecraft.gui.GuiSolidFuelGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.junit.jupiter.api.Test;

class GuiHandlerTest {
    @Test
    void idsOneToThreeGiveEachContainerAndScreenAndOthersNull() {
        World world = Host.fresh();
        // Each block sits at the x that matches its ID, so every lookup below finds the matching
        // tile at x 1, 2 or 3.
        Host.run("setblock 1 0 0 fuel_generator", "setblock 2 0 0 energy_cube", "setblock 3 0 0 redstone_furnace");
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(OreCraft.instance);
        EntityPlayer player = Host.GAME.player;
        assertTrue(handler.getServerGuiElement(1, player, world, 1, 0, 0) instanceof ContainerSolidFuelGenerator);
        assertTrue(handler.getClientGuiElement(1, player, world, 1, 0, 0) instanceof GuiSolidFuelGenerator);
        assertTrue(handler.getServerGuiElement(2, player, world, 2, 0, 0) instanceof ContainerEnergyCube);
        assertTrue(handler.getClientGuiElement(2, player, world, 2, 0, 0) instanceof GuiEnergyCube);
        assertTrue(handler.getServerGuiElement(3, player, world, 3, 0, 0) instanceof ContainerRedstoneFurnace);
        assertTrue(handler.getClientGuiElement(3, player, world, 3, 0, 0) instanceof GuiRedstoneFurnace);
        // ID 4 asked at the generator's position still gives null, so the answer follows the ID
        // and not the block found there.
        assertNull(handler.getServerGuiElement(4, player, world, 1, 0, 0));
        assertNull(handler.getClientGuiElement(4, player, world, 1, 0, 0));
    }
}
