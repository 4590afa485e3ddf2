/*
 * Turns a GUI id and block position into the matching pieces for that id. getServerGuiElement
 * returns a container and getClientGuiElement a screen, and each screen builds that same container
 * class itself. Ids other than the three ModGuis constants yield null.
 */
package it.mirazo.orecraft.gui;

import it.mirazo.orecraft.ModGuis;
import it.mirazo.orecraft.containers.ContainerEnergyCube;
import it.mirazo.orecraft.containers.ContainerRedstoneFurnace;
import it.mirazo.orecraft.containers.ContainerSolidFuelGenerator;
import it.mirazo.orecraft.tiles.TileEntityEnergyCube;
import it.mirazo.orecraft.tiles.TileEntityRedstoneFurnace;
import it.mirazo.orecraft.tiles.TileEntitySolidFuelGenerator;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {
    @Nullable
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        if (ID == ModGuis.GUI_SOLID_FUEL_GENERATOR) {
            // Objects.requireNonNull throws a NullPointerException when no tile entity is at the
            // position, and the cast throws a ClassCastException when it is another type. The same
            // holds for the two branches below.
            return new ContainerSolidFuelGenerator(player.field_71071_by, (TileEntitySolidFuelGenerator) Objects.requireNonNull(world.func_175625_s(new BlockPos(x, y, z))));
        } else if (ID == ModGuis.GUI_ENERGY_CUBE) {
            return new ContainerEnergyCube(player.field_71071_by, (TileEntityEnergyCube) Objects.requireNonNull(world.func_175625_s(new BlockPos(x, y, z))));
        } else if (ID == ModGuis.GUI_REDSTONE_FURNACE) {
            return new ContainerRedstoneFurnace(player.field_71071_by, (TileEntityRedstoneFurnace) Objects.requireNonNull(world.func_175625_s(new BlockPos(x, y, z))));
        }

        return null;
    }

    @Nullable
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        if (ID == ModGuis.GUI_SOLID_FUEL_GENERATOR) {
            // This side has no null check; the tile entity found at the position is passed on as
            // it is.
            return new GuiSolidFuelGenerator(player.field_71071_by, (TileEntitySolidFuelGenerator) world.func_175625_s(new BlockPos(x, y, z)));
        } else if (ID == ModGuis.GUI_ENERGY_CUBE) {
            return new GuiEnergyCube(player.field_71071_by, (TileEntityEnergyCube) world.func_175625_s(new BlockPos(x, y, z)));
        } else if (ID == ModGuis.GUI_REDSTONE_FURNACE) {
            return new GuiRedstoneFurnace(player.field_71071_by, (TileEntityRedstoneFurnace) world.func_175625_s(new BlockPos(x, y, z)));
        }

        return null;
    }
}
