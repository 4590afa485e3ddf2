// Stand-in for Minecraft's Blocks: air, and the game's blocks that the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    /**
     * Unlike the game, this leaves air out of the block registry.
     */
    public static final Block AIR = new Block(Material.field_151579_a).setRegistryName(new ResourceLocation("minecraft", "air"));
    public static final Block field_150380_bt = register("dragon_egg");

    private static Block register(String name) {
        Block block = new Block(Material.field_151576_e).setRegistryName(new ResourceLocation("minecraft", name)).func_149663_c(name);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
