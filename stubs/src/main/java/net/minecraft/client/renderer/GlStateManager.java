// Stand-in for Minecraft's GlStateManager: records the colour that drawing is tinted with.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class GlStateManager {
    public static void func_179131_c(float red, float green, float blue, float alpha) {
        Minecraft.getMinecraft().drawn.add("colour " + red + " " + green + " " + blue + " " + alpha);
    }
}
