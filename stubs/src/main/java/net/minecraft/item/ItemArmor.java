// Stand-in for Minecraft's ItemArmor: a piece of armor of a material for one equipment slot.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot armorType;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot) {
        this.material = material;
        this.armorType = equipmentSlot;
        this.maxStackSize = 1;
    }

    public ArmorMaterial getArmorMaterial() {
        return material;
    }

    public static class ArmorMaterial {
        private final String name;
        private final String textureName;
        private final int durability;
        private final int[] damageReductionAmounts;
        private final int enchantability;
        private final SoundEvent soundEvent;
        private final float toughness;

        public ArmorMaterial(String name, String textureName, int durability, int[] damageReductionAmounts, int enchantability, SoundEvent soundEvent, float toughness) {
            this.name = name;
            this.textureName = textureName;
            this.durability = durability;
            this.damageReductionAmounts = damageReductionAmounts;
            this.enchantability = enchantability;
            this.soundEvent = soundEvent;
            this.toughness = toughness;
        }

        @Override
        public String toString() {
            return name + " (" + textureName + ", durability " + durability + ", reduction "
                    + java.util.Arrays.toString(damageReductionAmounts) + ", enchantability " + enchantability
                    + ", sound " + soundEvent + ", toughness " + toughness + ")";
        }
    }
}
