/*
 * ItemAxe variant whose only change is that setCreativeTab returns StellarAxe, so calls can be
 * chained.
 */
package it.mirazo.orecraft.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class StellarAxe extends ItemAxe {

    public StellarAxe(ToolMaterial material, String name) {
        super(material, name);
    }

    @Override
    public StellarAxe setCreativeTab(CreativeTabs tab) {
        // The cast holds only while the parent's setCreativeTab returns this.
        return (StellarAxe) super.setCreativeTab(tab);
    }

    @Override
    public Item func_77637_a(CreativeTabs tabs) {
        return setCreativeTab(tabs);
    }

}
