/*
 * Plain item base that sets its "orecraft."-prefixed translation key and bare registry name from
 * one name, with chainable tab and list helpers.
 */
package it.mirazo.orecraft.items;

import it.mirazo.orecraft.OreCraft;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemBase extends Item {
    protected String name;

    public ItemBase(String name) {
        this.name = name;
        this.func_77655_b("orecraft." + name);
        this.setRegistryName(name);
    }

    public void registerItemModel() {
        OreCraft.proxy.registerItemRenderer(this, 0, name);
    }

    public ItemBase setCreativeTab(CreativeTabs tab) {
        super.func_77637_a(tab);
        return this;
    }

    /**
     * Appends and returns this, so an item can be built, given a tab and listed in one expression;
     * duplicates are not checked.
     */
    public ItemBase addToList(List<ItemBase> list) {
        list.add(this);
        return this;
    }

    @Override
    public Item func_77637_a(CreativeTabs tabs) {
        return setCreativeTab(tabs);
    }
}
