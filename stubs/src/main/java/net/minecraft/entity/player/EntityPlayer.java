// Stand-in for Minecraft's EntityPlayer, with Forge's openGui: the single player, whose open
// container tells the client screen of changed fields.
package net.minecraft.entity.player;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase implements IContainerListener {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    @Nullable
    public Container openContainer;

    public EntityPlayer(World world) {
        super(world);
    }

    /**
     * Forge's openGui: the mod's GUI handler gives the server's container, which becomes this
     * player's, and the client's screen, which the client shows.
     */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        Object container = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        if (container == null) {
            return;
        }

        closeScreen();
        openContainer = (Container) container;
        openContainer.addListener(this);
        try {
            Minecraft.getMinecraft().displayGuiScreen((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
        } catch (RuntimeException e) {
            closeScreen();
            throw e;
        }
    }

    public void closeScreen() {
        openContainer = null;
        Minecraft.getMinecraft().displayGuiScreen(null);
    }

    /**
     * The server's field reaches the client's copy of the container.
     */
    @Override
    public void func_71112_a(Container container, int varToUpdate, int newValue) {
        GuiScreen screen = Minecraft.getMinecraft().currentScreen;
        if (screen instanceof GuiContainer) {
            ((GuiContainer) screen).inventorySlots.func_75137_b(varToUpdate, newValue);
        }
    }
}
