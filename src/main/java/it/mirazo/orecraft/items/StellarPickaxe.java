/*
 * ItemPickaxe variant that sets field_77865_bY to 6.0F and returns StellarPickaxe from
 * setCreativeTab.
 */
package it.mirazo.orecraft.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class StellarPickaxe extends ItemPickaxe {

    public StellarPickaxe(ToolMaterial material, String name) {
        super(material, name);
        // Assigned after super, so it replaces whatever the parent constructor stored.
        this.field_77865_bY = 6.0F;
    }

    @Override
    public StellarPickaxe setCreativeTab(CreativeTabs tab) {
        // The cast holds because ItemPickaxe.setCreativeTab returns this.
        return (StellarPickaxe) super.setCreativeTab(tab);
    }

    @Override
    public Item func_77637_a(CreativeTabs tabs) {
        return setCreativeTab(tabs);
    }

}
