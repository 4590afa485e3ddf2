/*
 * Draws a button as one frame cut from a texture sheet, with three frames stacked vertically: the
 * base frame at textureY, the frame one button height lower while the mouse is over it, and the
 * frame two heights lower while disabled. The frame is chosen again on every draw, so a change to
 * disabled or textureY shows on the next call.
 */
package it.mirazo.orecraft.gui.elements;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

public class GuiImageButton extends GuiButton {
    private final ResourceLocation TEXTURE;

    public boolean disabled = false;
    public int textureX, textureY;
    /**
     * Holds the frame row picked by the last draw; it is rewritten before each use while
     * field_146125_m is set.
     */
    private int currentY;

    public GuiImageButton(int buttonId, int x, int y, int textureX, int textureY, int widthIn, int heightIn, ResourceLocation resourceLocation) {
        super(buttonId, x, y, widthIn, heightIn, "");
        this.textureX = textureX;
        this.textureY = textureY;
        this.currentY = textureY;
        this.TEXTURE = resourceLocation;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if(this.field_146125_m) {
            mc.field_71446_o.func_110577_a(this.TEXTURE);

            if(this.disabled) {
                // Disabled wins over hover, and field_146123_n is not refreshed on this path, so
                // it keeps the value from the last enabled draw; with textureY 0 and height 20
                // this picks row 40.
                currentY = textureY + 2 * this.field_146121_g;
            } else {
                // Both edges count as inside: with x 10 and width 20, a mouseX of 30 still counts
                // as hovering.
                if(mouseX >= this.field_146128_h && mouseX <= this.field_146128_h + this.field_146120_f &&
                        mouseY >= this.field_146129_i && mouseY <= this.field_146129_i + this.field_146121_g) {
                    this.field_146123_n = true;
                } else {
                    this.field_146123_n = false;
                }

                if(this.field_146123_n) {
                    currentY = textureY + this.field_146121_g;
                } else {
                    currentY = textureY;
                }
            }

            this.func_73729_b(this.field_146128_h, this.field_146129_i, this.textureX, this.currentY, this.field_146120_f, this.field_146121_g);
        }
    }

}
