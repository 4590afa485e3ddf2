// Stand-in for Minecraft's EntityEquipmentSlot: the four armor slots.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    FEET, LEGS, CHEST, HEAD
}
