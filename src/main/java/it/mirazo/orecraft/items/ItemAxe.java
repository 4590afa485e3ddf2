/*
 * An axe of a tool material, registered under its bare name and translated as orecraft.<name>; the
 * proxy gives it a model of that name.
 */
package it.mirazo.orecraft.items;

import it.mirazo.orecraft.OreCraft;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemAxe extends net.minecraft.item.ItemAxe {
    private String name;

    public ItemAxe(ToolMaterial material, String name) {
        super(material);
        this.name = name;
        this.func_77655_b("orecraft." + name);
        this.setRegistryName(name);
    }

    public void registerItemModel() {
        OreCraft.proxy.registerItemRenderer(this, 0, name);
    }

    public ItemAxe setCreativeTab(CreativeTabs tab) {
        super.func_77637_a(tab);
        return this;
    }

    /**
     * Routes to setCreativeTab, whose super call ends the chain, so no loop forms.
     */
    @Override
    public Item func_77637_a(CreativeTabs tabs) {
        return setCreativeTab(tabs);
    }
}
