// Stand-in for Minecraft's ItemTool: a tool of a material, mining at its efficiency.
package net.minecraft.item;

public class ItemTool extends Item {
    protected float field_77865_bY;

    protected ItemTool(ToolMaterial material) {
        this.field_77865_bY = material.efficiency;
        this.maxStackSize = 1;
    }

    public float getEfficiency() {
        return field_77865_bY;
    }
}
