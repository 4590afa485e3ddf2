// Stand-in for Minecraft's Gui: records textured rectangles.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
        // Recorded raw; the game divides texture coordinates by 256.
        Minecraft.getMinecraft().drawn.add(String.format("rect at %d %d from texture %d %d size %d x %d",
                x, y, textureX, textureY, width, height));
    }
}
