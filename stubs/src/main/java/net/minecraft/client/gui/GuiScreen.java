// Stand-in for Minecraft's GuiScreen: a screen with buttons.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    protected FontRenderer field_146289_q;
    public List<GuiButton> field_146292_n = new ArrayList<>();
    public int width;
    public int height;

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.fontRenderer;
        this.width = width;
        this.height = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Pressing a button that the screen does not handle does nothing.
     */
    protected void func_146284_a(GuiButton button) throws IOException {
    }

    /**
     * Not a game method: the game presses a button through mouseClicked, by cursor position, and
     * only when the button is enabled and visible.
     */
    public void pressButton(int buttonId) throws IOException {
        for (GuiButton button : field_146292_n) {
            if (button.field_146127_k == buttonId && button.field_146125_m) {
                func_146284_a(button);
                return;
            }
        }
        throw new IllegalArgumentException("no button " + buttonId + " on this screen");
    }
}
