/*
 * Screen for the redstone furnace that wraps a ContainerRedstoneFurnace. It prints the name and
 * the energy use per tick, then draws a cook-progress arrow and a 40-pixel energy bar cut from the
 * texture, all read from the tile entity's getters each frame.
 */
package it.mirazo.orecraft.gui;

import it.mirazo.orecraft.containers.ContainerRedstoneFurnace;
import it.mirazo.orecraft.tiles.TileEntityRedstoneFurnace;

import java.util.Objects;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiRedstoneFurnace extends GuiContainer {
    private static final ResourceLocation TEXTURES = new ResourceLocation("orecraft:textures/gui/redstone_furnace.png");

    private final InventoryPlayer player;
    private final TileEntityRedstoneFurnace te;

    public GuiRedstoneFurnace(InventoryPlayer playerInv, TileEntityRedstoneFurnace tileEntity) {
        super(new ContainerRedstoneFurnace(playerInv, tileEntity));
        this.player = playerInv;
        this.te = tileEntity;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        String name = Objects.requireNonNull(te.func_145748_c_()).func_150260_c();
        // The name is centred as half of field_146999_f less half its width, then shifted 5 pixels
        // left.
        field_146289_q.func_78276_b(name, field_146999_f / 2 - field_146289_q.func_78256_a(name) / 2 - 5, 6, 0x404040);

        String energyConsumption = te.getEnergyConsumption() + " FE/t";
        field_146289_q.func_78276_b(energyConsumption, 125, 72, 0x404040);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1, 1, 1, 1);
        field_146297_k.func_110434_K().func_110577_a(TEXTURES);
        this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

        // The arrow is 1 + cps wide, so a cooking furnace shows at least one column; at 50 of 200
        // ticks cps is 6 and 7 columns are drawn.
        if (te.isCooking()) {
            int cps = this.getCookProgressScaled(24);
            this.func_73729_b(field_147003_i + 79, field_147009_r + 34, 176, 0, 1 + cps, 16);
        }

        int ess = this.getEnergyStoredScaled(40);
        // The bar keeps its bottom at y 63 and texture row 58; a full bar (ess 40) draws texture
        // rows 18-57 at y 23-62.
        this.func_73729_b(field_147003_i + 149, field_147009_r + 63 - ess, 176, 58 - ess, 14, ess);
    }

    private int getEnergyStoredScaled(int pixels) {
        int energyStored = te.getEnergyStored();
        int maxEnergy = te.getMaxEnergyStored();

        return energyStored != 0 && maxEnergy != 0 ? energyStored * pixels / maxEnergy : 0;
    }

    private int getCookProgressScaled(int pixels) {
        int cookTime = te.getCookTime();
        // Held as a double so the division is floating point before the truncating cast; a zero
        // total gives 0.
        double totalCookTime = te.getMaxCookTime();

        return (int) (totalCookTime != 0 ? cookTime * pixels / totalCookTime : 0);
    }
}
