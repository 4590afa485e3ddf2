package it.mirazo.orecraft.blocks;

import it.mirazo.orecraft.OreCraft;

import net.minecraft.block.material.Material;

/**
 * A plain stone block that ModBlocks registers on its own, outside the block list.
 */
public class Observer extends BlockBase {
    public Observer() {
        super(Material.field_151576_e, "observer");
        setCreativeTab(OreCraft.CREATIVE_TAB);
    }
}
