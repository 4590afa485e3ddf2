// Stand-in for Minecraft's ItemSword: a weapon of a tool material.
package net.minecraft.item;

public class ItemSword extends Item {
    private final ToolMaterial material;

    public ItemSword(ToolMaterial material) {
        this.material = material;
        this.maxStackSize = 1;
    }

    public ToolMaterial getToolMaterial() {
        return material;
    }
}
