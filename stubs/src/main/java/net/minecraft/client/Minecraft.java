// Stand-in for Minecraft's client: the screen it shows and a renderer that records what a screen
// draws instead of drawing it.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final int displayWidth = 427;
    public final int displayHeight = 240;
    public final TextureManager field_71446_o = new TextureManager(this);
    public final FontRenderer fontRenderer = new FontRenderer(this);
    public final List<String> drawn = new ArrayList<>();
    @Nullable
    public GuiScreen currentScreen;

    public static Minecraft getMinecraft() {
        return INSTANCE;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    /**
     * Shows a screen (null closes it): the screen lays itself out, then draws once.
     */
    public void displayGuiScreen(@Nullable GuiScreen screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.setWorldAndResolution(this, displayWidth, displayHeight);
            draw();
        }
    }

    /**
     * One frame of the current screen, recorded afresh.
     */
    public void draw() {
        drawn.clear();
        if (currentScreen != null) {
            currentScreen.drawScreen(0, 0, 0.0F);
        }
    }
}
