// Stand-in for Minecraft's TextureManager: binding a texture records it, and a texture missing
// from the loaded resources is an error.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Minecraft mc;

    public TextureManager(Minecraft mc) {
        this.mc = mc;
    }

    public void func_110577_a(ResourceLocation resource) {
        String path = "assets/" + resource.getNamespace() + "/" + resource.getPath();
        if (Thread.currentThread().getContextClassLoader().getResource(path) == null) {
            throw new IllegalStateException("missing texture " + resource);
        }
        mc.drawn.add("texture " + resource);
    }
}
