// Stand-in for Minecraft's GuiButton.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public boolean field_146125_m = true;
    protected boolean field_146123_n;

    /**
     * Drops buttonText, which the game keeps as the button's displayString.
     */
    public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        this.field_146127_k = buttonId;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = widthIn;
        this.field_146121_g = heightIn;
    }

    /**
     * The game's own button art; the mod's buttons draw themselves.
     */
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
    }
}
