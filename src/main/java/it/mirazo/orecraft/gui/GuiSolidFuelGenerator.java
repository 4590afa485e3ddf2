/*
 * Screen for the solid fuel generator that wraps a ContainerSolidFuelGenerator. It prints the name
 * and stored energy, draws a flame that shrinks from the top by getBurnLeftScaled while the tile
 * entity reports burning, and fills a 40-pixel energy bar by getEnergyStoredScaled.
 */
package it.mirazo.orecraft.gui;

import it.mirazo.orecraft.containers.ContainerSolidFuelGenerator;
import it.mirazo.orecraft.tiles.TileEntitySolidFuelGenerator;

import java.util.Objects;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiSolidFuelGenerator extends GuiContainer {
    private static final ResourceLocation TEXTURES = new ResourceLocation("orecraft:textures/gui/solid_fuel_generator.png");

    private final InventoryPlayer player;
    private final TileEntitySolidFuelGenerator te;

    public GuiSolidFuelGenerator(InventoryPlayer playerInv, TileEntitySolidFuelGenerator tileEntity) {
        super(new ContainerSolidFuelGenerator(playerInv, tileEntity));
        this.player = playerInv;
        this.te = tileEntity;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        String name = Objects.requireNonNull(te.func_145748_c_()).func_150260_c();
        // The name is centred on half of field_146999_f less half its width, then moved 5 pixels
        // left.
        field_146289_q.func_78276_b(name, field_146999_f / 2 - field_146289_q.func_78256_a(name) / 2 - 5, 6, 0x404040);

        String energyStored = Integer.toString(te.getEnergyStored());
        field_146289_q.func_78276_b(energyStored, 125, 72, 0x404040);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1, 1, 1, 1);
        field_146297_k.func_110434_K().func_110577_a(TEXTURES);
        this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

        if (te.isBurning()) {
            // bls rows are cut from the top of the 14-row flame, both on screen and in the
            // texture. For example, burn time 100 of 400 gives bls 3, which draws texture rows
            // 3-13 at y 57-67.
            int bls = this.getBurnLeftScaled(14);
            this.func_73729_b(field_147003_i + 45, field_147009_r + 54 + bls, 176, 0 + bls, 14, 14 - bls);
        }

        int ess = this.getEnergyStoredScaled(40);
        // The energy bar grows upward from y 59, reading texture rows up to 54 (55 - ess onward).
        this.func_73729_b(field_147003_i + 81, field_147009_r + 59 - ess, 176, 55 - ess, 14, ess);
    }

    private int getEnergyStoredScaled(int pixels) {
        int energyStored = te.getEnergyStored();
        int maxEnergy = te.getMaxEnergyStored();

        return energyStored != 0 && maxEnergy != 0 ? energyStored * pixels / maxEnergy : 0;
    }

    private int getBurnLeftScaled(int pixels) {
        int burnTime = te.getBurnTime();
        int totalBurnTime = te.getMaxBurnTime();

        // Integer division truncates toward zero. A zero maximum gives 0, so the whole flame is
        // drawn.
        return totalBurnTime != 0 ? burnTime * pixels / totalBurnTime : 0;
    }
}
