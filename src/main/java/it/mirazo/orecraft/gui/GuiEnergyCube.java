/*
 * Screen for the energy cube that wraps a ContainerEnergyCube. It draws the cube's name, stored
 * energy and receive/extract limits as text, and fills a 40-pixel energy bar from the background
 * texture. Four image buttons are added, and func_146284_a turns their ids into steps of plus or
 * minus 1000 on the tile entity's limits.
 */
package it.mirazo.orecraft.gui;

import it.mirazo.orecraft.containers.ContainerEnergyCube;
import it.mirazo.orecraft.gui.elements.GuiImageButton;
import it.mirazo.orecraft.tiles.TileEntityEnergyCube;

import java.io.IOException;
import java.util.Objects;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiEnergyCube extends GuiContainer {
    private static final ResourceLocation TEXTURES = new ResourceLocation("orecraft:textures/gui/energy_cube.png");
    /**
     * The buttons are built with these ids in func_73866_w_, and func_146284_a switches on them.
     */
    private static final int BTN_RECEIVE_PLUS = 1;
    private static final int BTN_RECEIVE_MINUS = 2;
    private static final int BTN_EXTRACT_PLUS = 3;
    private static final int BTN_EXTRACT_MINUS = 4;

    private final InventoryPlayer player;
    private final TileEntityEnergyCube te;

    private GuiImageButton recvPlus;
    private GuiImageButton recvMinus;
    private GuiImageButton sendPlus;
    private GuiImageButton sendMinus;

    public GuiEnergyCube(InventoryPlayer playerInv, TileEntityEnergyCube tileEntity) {
        super(new ContainerEnergyCube(playerInv, tileEntity));
        this.player = playerInv;
        this.te = tileEntity;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Minus buttons use texture (176, 0) and plus buttons (190, 0), each 14 by 14. The receive
        // pair sits at x 28 and 44 and the extract pair at 118 and 134, all at y 56, relative to
        // field_147003_i and field_147009_r.
        recvPlus = new GuiImageButton(BTN_RECEIVE_PLUS, field_147003_i + 44, field_147009_r + 56,
                190, 0, 14, 14, TEXTURES);
        recvMinus = new GuiImageButton(BTN_RECEIVE_MINUS, field_147003_i + 28, field_147009_r + 56,
                176, 0, 14, 14, TEXTURES);
        sendPlus = new GuiImageButton(BTN_EXTRACT_PLUS, field_147003_i + 134, field_147009_r + 56,
                190, 0, 14, 14, TEXTURES);
        sendMinus = new GuiImageButton(BTN_EXTRACT_MINUS, field_147003_i + 118, field_147009_r + 56,
                176, 0, 14, 14, TEXTURES);

        field_146292_n.add(recvPlus);
        field_146292_n.add(recvMinus);
        field_146292_n.add(sendPlus);
        field_146292_n.add(sendMinus);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        String name = Objects.requireNonNull(te.func_145748_c_()).func_150260_c();
        // Centred by subtracting half of func_78256_a(name) from half of field_146999_f. With 176
        // and a 60-pixel string, x = 88 - 30 = 58.
        field_146289_q.func_78276_b(name, field_146999_f / 2 - field_146289_q.func_78256_a(name) / 2, 6, 0x404040);

        String energyStored = Integer.toString(te.getEnergyStored());
        field_146289_q.func_78276_b(energyStored, field_146999_f / 2 - field_146289_q.func_78256_a(energyStored) / 2,
                64, 0x404040);

        String maxRecv = Integer.toString(te.getMaxReceive());
        // 39 + 4 and 39 + 95 centre the two limits on x 43 and 134, over the receive buttons
        // (28-58) and the extract buttons (118-148).
        field_146289_q.func_78276_b(maxRecv, 39 - field_146289_q.func_78256_a(maxRecv) / 2 + 4, 40, 0x404040);

        String maxSend = Integer.toString(te.getMaxExtract());
        field_146289_q.func_78276_b(maxSend, 39 - field_146289_q.func_78256_a(maxSend) / 2 + 95, 40, 0x404040);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1, 1, 1, 1);
        field_146297_k.func_110434_K().func_110577_a(TEXTURES);
        this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

        // The bar grows upward, keeping its bottom at y 59 and texture row 83. For example, ess 20
        // draws texture rows 63-82 at y 39-58.
        int ess = this.getEnergyStoredScaled(40);
        this.func_73729_b(field_147003_i + 81, field_147009_r + 59 - ess, 176, 83 - ess, 14, ess);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Each step is 1000 in either direction and is applied straight to the tile entity from
        // this screen; any bounds come from addMaxReceive and addMaxExtract. Unknown ids fall
        // through to super.
        switch (button.field_146127_k) {
            case BTN_RECEIVE_PLUS:
                te.addMaxReceive(1000);
                break;
            case BTN_RECEIVE_MINUS:
                te.addMaxReceive(-1000);
                break;
            case BTN_EXTRACT_PLUS:
                te.addMaxExtract(1000);
                break;
            case BTN_EXTRACT_MINUS:
                te.addMaxExtract(-1000);
                break;
            default:
                super.func_146284_a(button);
        }
    }

    private int getEnergyStoredScaled(int pixels) {
        int energyStored = te.getEnergyStored();
        int maxEnergy = te.getMaxEnergyStored();

        // Integer math with a zero guard: 250 of 1000 at 40 pixels gives 10, and a zero maximum
        // gives 0 instead of dividing by zero.
        return energyStored != 0 && maxEnergy != 0 ? energyStored * pixels / maxEnergy : 0;
    }
}
