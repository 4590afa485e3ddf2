/*
 * ItemShovel variant that sets field_77865_bY to 6.0F and returns StellarShovel from
 * setCreativeTab.
 */
package it.mirazo.orecraft.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class StellarShovel extends ItemShovel {

    public StellarShovel(ToolMaterial material, String name) {
        super(material, name);
        // Assigned after super, so it replaces whatever the parent constructor stored.
        this.field_77865_bY = 6.0F;
    }

    @Override
    public StellarShovel setCreativeTab(CreativeTabs tab) {
        // The cast holds only while the parent's setCreativeTab returns this.
        return (StellarShovel) super.setCreativeTab(tab);
    }

    @Override
    public Item func_77637_a(CreativeTabs tabs) {
        return setCreativeTab(tabs);
    }

}
