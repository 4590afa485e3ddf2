// Stand-in for Minecraft's FontRenderer: records strings, each character 6 pixels wide.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class FontRenderer {
    private final Minecraft mc;

    public FontRenderer(Minecraft mc) {
        this.mc = mc;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        mc.drawn.add(String.format("string \"%s\" at %d %d colour %06x", text, x, y, color));
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        // Null text throws here; the game's returns 0.
        return text.length() * 6;
    }
}
