// Stand-in for Minecraft's Item, with the members Forge adds to it: registry name, names, tab,
// stack size and burn time.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Item {
    protected int maxStackSize = 64;
    private ResourceLocation registryName;
    private String unlocalizedName;
    private CreativeTabs creativeTab;

    /**
     * The registered item form of a block, or air when it has none.
     */
    public static Item func_150898_a(Block block) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item instanceof ItemBlock && ((ItemBlock) item).getBlock() == block) {
                return item;
            }
        }
        return Items.AIR;
    }

    public Item setRegistryName(String name) {
        this.registryName = new ResourceLocation(Loader.instance().activeModId(), name);
        return this;
    }

    public Item setRegistryName(ResourceLocation name) {
        this.registryName = name;
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() {
        return "item." + unlocalizedName;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }

    public CreativeTabs getCreativeTab() {
        return creativeTab;
    }

    public int getItemStackLimit() {
        return maxStackSize;
    }

    /**
     * Forge's hook: -1 leaves the burn time to the furnace's own table.
     */
    public int getItemBurnTime(ItemStack itemStack) {
        return -1;
    }

    /**
     * A tool material; the stand-in keeps only the efficiency that its tools mine at.
     */
    public static class ToolMaterial {
        final float efficiency;

        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
            this.efficiency = efficiency;
        }
    }
}
