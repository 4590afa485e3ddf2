// Stand-in for Minecraft's ItemArmor: a piece of armor, which nothing here wears.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot) {
        this.maxStackSize = 1;
    }

    /**
     * An armor material; the stand-in keeps none of its values, as nothing here wears armor.
     */
    public static class ArmorMaterial {
        public ArmorMaterial(String name, String textureName, int durability, int[] damageReductionAmounts, int enchantability, SoundEvent soundEvent, float toughness) {
        }
    }
}
