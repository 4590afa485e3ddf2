// Stand-in for Minecraft's Entity: a thing in the world at a position, looking toward a side.
package net.minecraft.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class Entity {
    public World world;
    public double posX;
    public double posY;
    public double posZ;
    private EnumFacing horizontalFacing = EnumFacing.NORTH;

    public Entity(World world) {
        this.world = world;
    }

    public void setPosition(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public void setHorizontalFacing(EnumFacing facing) {
        this.horizontalFacing = facing;
    }

    public EnumFacing func_174811_aO() {
        return horizontalFacing;
    }

    public double func_70092_e(double x, double y, double z) {
        return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
    }

    /**
     * Drops a stack of the item where this entity stands.
     */
    public EntityItem func_145779_a(Item item, int size) {
        EntityItem entityItem = new EntityItem(world, posX, posY, posZ, new ItemStack(item, size));
        world.func_72838_d(entityItem);
        return entityItem;
    }
}
