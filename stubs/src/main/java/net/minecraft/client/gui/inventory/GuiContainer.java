// Stand-in for Minecraft's GuiContainer: a 176 x 166 screen centred on the display, drawing its
// background, its buttons, then its foreground.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;
    public final Container inventorySlots;

    public GuiContainer(Container inventorySlots) {
        this.inventorySlots = inventorySlots;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_147003_i = (width - field_146999_f) / 2;
        field_147009_r = (height - field_147000_g) / 2;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // Unlike the game, no slots, slot items, hover highlight or held stack get drawn between
        // these calls.
        func_146976_a(partialTicks, mouseX, mouseY);
        super.drawScreen(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
    }

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
