package it.mirazo.orecraft.blocks;

import it.mirazo.orecraft.OreCraft;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class BlockBase extends Block {
    protected String name;

    /**
     * The bare name is the registry name, and func_149663_c gets "orecraft." + name.
     */
    public BlockBase(Material material, String name) {
        super(material);
        this.name = name;
        this.func_149663_c("orecraft." + name);
        this.setRegistryName(name);
    }

    /**
     * The item form carries the block's registry name, so the block must be named first.
     */
    public Item createItemBlock() {
        return new ItemBlock(this).setRegistryName(getRegistryName());
    }

    public void registerItemModel(Item itemBlock) {
        OreCraft.proxy.registerItemRenderer(itemBlock, 0, name);
    }

    public BlockBase setCreativeTab(CreativeTabs tab) {
        super.func_149647_a(tab);
        return this;
    }

    /**
     * Returns this for chaining. There is no duplicate check, so calling it twice lists the block
     * twice.
     */
    public BlockBase addToList(List<BlockBase> list) {
        list.add(this);
        return this;
    }
}
