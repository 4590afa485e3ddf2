/*
 * Armor item whose translation key is "orecraft." plus the given name and whose registry name is
 * the bare name, kept for model registration through the proxy.
 */
package it.mirazo.orecraft.items;

import it.mirazo.orecraft.OreCraft;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;

public class ItemArmor extends net.minecraft.item.ItemArmor {
    private String name;

    public ItemArmor(ArmorMaterial material, EntityEquipmentSlot slot, String name) {
        super(material, 0, slot);
        this.name = name;
        this.func_77655_b("orecraft." + name);
        this.setRegistryName(name);
    }

    public void registerItemModel() {
        OreCraft.proxy.registerItemRenderer(this, 0, name);
    }

    public ItemArmor setCreativeTab(CreativeTabs tab) {
        // Must reach the parent's func_77637_a directly, because calling the override here would
        // loop back into setCreativeTab forever.
        super.func_77637_a(tab);
        return this;
    }

    @Override
    public Item func_77637_a(CreativeTabs tabs) {
        return setCreativeTab(tabs);
    }
}
