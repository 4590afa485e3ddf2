// Stand-in for Minecraft's ItemSword: a weapon of a tool material, which nothing here swings.
package net.minecraft.item;

public class ItemSword extends Item {
    public ItemSword(ToolMaterial material) {
        this.maxStackSize = 1;
    }
}
