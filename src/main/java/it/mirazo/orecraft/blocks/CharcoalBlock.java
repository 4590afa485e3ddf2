/*
 * Defines a pickaxe-harvested block whose item form works as furnace fuel, burning for a time
 * given at construction.
 */
package it.mirazo.orecraft.blocks;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class CharcoalBlock extends BlockBase {
    /**
     * CharcoalItem reads this value, so every stack of this block's item reports the same burn
     * time whatever the ItemStack is.
     */
    private int burnTime;

    public CharcoalBlock(Material material, String name, int burnTime) {
        super(material, name);

        setHarvestLevel("pickaxe", 0);
        func_149711_c(5.0f);
        func_149752_b(20.0f);
        func_149672_a(SoundType.field_185851_d);

        this.burnTime = burnTime;
    }

    @Override
    public Item createItemBlock() {
        // requireNonNull throws if the block has no registry name yet, so this has to run after
        // the name is set; the item reuses the block's name.
        return new CharcoalItem(this).setRegistryName(Objects.requireNonNull(getRegistryName()));
    }

    private class CharcoalItem extends ItemBlock {
        public CharcoalItem(Block block) {
            super(block);
        }

        @Override
        public int getItemBurnTime(ItemStack itemStack) {
            return burnTime;
        }
    }
}
