// Stand-in for Minecraft's Items: air, and the game's items that the mod names, with the item forms
// of the game's blocks.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    /**
     * Unlike the game, which registers the air item as minecraft:air, this stub leaves it out of
     * the item registry.
     */
    public static final Item AIR = new ItemBlock(Blocks.AIR).setRegistryName(new ResourceLocation("minecraft", "air"));
    public static final Item field_151044_h = register(new Item(), "coal");
    public static final Item field_151042_j = register(new Item(), "iron_ingot");
    public static final Item field_151043_k = register(new Item(), "gold_ingot");
    public static final Item field_151116_aA = register(new Item(), "leather");
    public static final Item field_151119_aD = register(new Item(), "clay_ball");
    public static final Item field_151114_aO = register(new Item(), "glowstone_dust");
    public static final Item field_151156_bN = register(new Item(), "nether_star");
    public static final Item field_190930_cZ = register(new Item(), "shulker_shell");

    static {
        register(new ItemBlock(Blocks.field_150380_bt), "dragon_egg");
    }

    private static Item register(Item item, String name) {
        item.setRegistryName(new ResourceLocation("minecraft", name)).func_77655_b(name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
