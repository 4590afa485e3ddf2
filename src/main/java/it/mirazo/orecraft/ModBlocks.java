/*
 * Declares the mod's block constants and registers them with Forge in five separate steps: blocks,
 * tile entities, item blocks, item models and ore dictionary names. Every constant except OBSERVER
 * is built by one fluent chain that sets OreCraft.CREATIVE_TAB and hands the shared blocks list to
 * addToList. The block, item-block and model steps then walk that list in declaration order.
 * OBSERVER skips the chain, so each of those three steps registers it explicitly before its loop.
 * register and registerItemBlocks work on the Block and Item registries that the caller passes in.
 */
package it.mirazo.orecraft;

import it.mirazo.orecraft.blocks.BlockBase;
import it.mirazo.orecraft.blocks.BlockCable;
import it.mirazo.orecraft.blocks.CharcoalBlock;
import it.mirazo.orecraft.blocks.CoalCokeBlock;
import it.mirazo.orecraft.blocks.EnergyCube;
import it.mirazo.orecraft.blocks.Observer;
import it.mirazo.orecraft.blocks.RedstoneFurnace;
import it.mirazo.orecraft.blocks.SolidFuelGenerator;
import it.mirazo.orecraft.blocks.Trophy;
import it.mirazo.orecraft.tiles.TileEntityCable;
import it.mirazo.orecraft.tiles.TileEntityEnergyCube;
import it.mirazo.orecraft.tiles.TileEntityRedstoneFurnace;
import it.mirazo.orecraft.tiles.TileEntitySolidFuelGenerator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistry;

public class ModBlocks {
    /**
     * Must stay declared above the constants, because static fields initialise in textual order
     * and a constant declared before it would hand addToList a null list. The loops in register,
     * registerItemBlocks and registerModels see only what this list holds, in insertion order.
     */
    private static List<BlockBase> blocks = new ArrayList<>();

    /**
     * The third constructor argument is 28800 here and 14400 for CHARCOAL_BLOCK, exactly double;
     * both blocks also get ore dictionary names in registerOredict.
     */
    public static BlockBase COAL_COKE_BLOCK = new CoalCokeBlock(Material.field_151576_e, "coal_coke_block", 28800)
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    /**
     * Shares Material.field_151576_e with COAL_COKE_BLOCK; its ore name is blockCharcoal.
     */
    public static BlockBase CHARCOAL_BLOCK = new CharcoalBlock(Material.field_151576_e, "charcoal_block", 14400)
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    /**
     * Same chain as the other bark constants, only written on one line; all six bark blocks are
     * plain BlockBase instances on Material.field_151575_d rather than a subclass.
     */
    public static BlockBase OAK_BARK = new BlockBase(Material.field_151575_d, "oak_bark").setCreativeTab(OreCraft.CREATIVE_TAB).addToList(blocks);

    public static BlockBase SPRUCE_BARK = new BlockBase(Material.field_151575_d, "spruce_bark")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase BIRCH_BARK = new BlockBase(Material.field_151575_d, "birch_bark")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase JUNGLE_BARK = new BlockBase(Material.field_151575_d, "jungle_bark")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase ACACIA_BARK = new BlockBase(Material.field_151575_d, "acacia_bark")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase DARK_OAK_BARK = new BlockBase(Material.field_151575_d, "dark_oak_bark")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    /**
     * Also registered under the ore name blockBronze in registerOredict.
     */
    public static BlockBase BRONZE_BLOCK = new BlockBase(Material.field_151573_f, "bronze_block")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    /**
     * A plain BlockBase on Material.field_151573_f, the material that every later constant built
     * with a material also uses.
     */
    public static BlockBase MACHINE_CASE = new BlockBase(Material.field_151573_f, "machine_case")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    /**
     * Constructed with no arguments and never passed to setCreativeTab or addToList here, so it is
     * absent from blocks; register, registerItemBlocks and registerModels each handle it
     * separately, and any new loop over blocks must do the same.
     */
    public static Observer OBSERVER = new Observer();

    /**
     * First of the trophy constants: each is a Trophy on Material.field_151573_f that differs only
     * in its registry name, so adding one means copying this chain with a new unique name.
     */
    public static BlockBase TROPHY = new Trophy(Material.field_151573_f, "trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase AMBROSIUM_TROPHY = new Trophy(Material.field_151573_f, "ambrosium_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase BLAZE_TROPHY = new Trophy(Material.field_151573_f, "blaze_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase COAL_TROPHY = new Trophy(Material.field_151573_f, "coal_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase COPPER_TROPHY = new Trophy(Material.field_151573_f, "copper_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase CREEPER_TROPHY = new Trophy(Material.field_151573_f, "creeper_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase DIAMOND_TROPHY = new Trophy(Material.field_151573_f, "diamond_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase DRAGON_TROPHY = new Trophy(Material.field_151573_f, "dragon_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase EMERALD_TROPHY = new Trophy(Material.field_151573_f, "emerald_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase ENDERMAN_TROPHY = new Trophy(Material.field_151573_f, "enderman_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase EURO_TROPHY = new Trophy(Material.field_151573_f, "euro_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase GHAST_TROPHY = new Trophy(Material.field_151573_f, "ghast_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase GLOWSTONE_TROPHY = new Trophy(Material.field_151573_f, "glowstone_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase GOLD_TROPHY = new Trophy(Material.field_151573_f, "gold_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase GUARDIAN_TROPHY = new Trophy(Material.field_151573_f, "guardian_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase ILLAGER_TROPHY = new Trophy(Material.field_151573_f, "illager_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase IRON_TROPHY = new Trophy(Material.field_151573_f, "iron_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase LAPIS_TROPHY = new Trophy(Material.field_151573_f, "lapis_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase MAGMA_TROPHY = new Trophy(Material.field_151573_f, "magma_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase PERIDOT_TROPHY = new Trophy(Material.field_151573_f, "peridot_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase QUARTZ_TROPHY = new Trophy(Material.field_151573_f, "quartz_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase REDSTONE_TROPHY = new Trophy(Material.field_151573_f, "redstone_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase RUBY_TROPHY = new Trophy(Material.field_151573_f, "ruby_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase SAPPHIRE_TROPHY = new Trophy(Material.field_151573_f, "sapphire_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase SHULKER_TROPHY = new Trophy(Material.field_151573_f, "shulker_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase SILVER_TROPHY = new Trophy(Material.field_151573_f, "silver_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase SKELETON_TROPHY = new Trophy(Material.field_151573_f, "skeleton_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase SLIME_TROPHY = new Trophy(Material.field_151573_f, "slime_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase SPIDER_TROPHY = new Trophy(Material.field_151573_f, "spider_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase STONE_TROPHY = new Trophy(Material.field_151573_f, "stone_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase TIN_TROPHY = new Trophy(Material.field_151573_f, "tin_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase VALKYRIE_TROPHY = new Trophy(Material.field_151573_f, "valkyrie_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase WITHER_TROPHY = new Trophy(Material.field_151573_f, "wither_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase ZANITE_TROPHY = new Trophy(Material.field_151573_f, "zanite_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase ZOMBIE_TROPHY = new Trophy(Material.field_151573_f, "zombie_trophy")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    /**
     * Its name is fuel_generator, while registerTileEntities uses orecraft:solid_fuel_generator
     * for TileEntitySolidFuelGenerator; these are independent strings, so neither follows from the
     * other.
     */
    public static BlockBase SOLID_FUEL_GENERATOR = new SolidFuelGenerator(Material.field_151573_f, "fuel_generator")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    /**
     * The name energy_cube matches the path of the orecraft:energy_cube id in
     * registerTileEntities, as redstone_furnace and cable do; only the generator's two names
     * differ.
     */
    public static BlockBase ENERGY_CUBE = new EnergyCube(Material.field_151573_f, "energy_cube")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    public static BlockBase REDSTONE_FURNACE = new RedstoneFurnace(Material.field_151573_f, "redstone_furnace")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);

    /**
     * Last constant handed to addToList, so it comes last in each loop over blocks.
     */
    public static BlockBase CABLE = new BlockCable(Material.field_151573_f, "cable")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(blocks);


    /**
     * Adds OBSERVER first and then each entry of blocks in declaration order into the Block
     * registry the caller supplies.
     */
    static void register(IForgeRegistry<Block> registry) {
        registry.register(OBSERVER);

        for (BlockBase block : blocks) {
            registry.register(block);
        }
    }

    /**
     * Binds four tile entity classes to fixed orecraft: resource ids. These ids are independent of
     * the block names above, so renaming a block leaves them unchanged, while changing an id
     * changes the key the class is registered under.
     */
    static void registerTileEntities() {
        GameRegistry.registerTileEntity(TileEntitySolidFuelGenerator.class, new ResourceLocation("orecraft:solid_fuel_generator"));
        GameRegistry.registerTileEntity(TileEntityEnergyCube.class, new ResourceLocation("orecraft:energy_cube"));
        GameRegistry.registerTileEntity(TileEntityRedstoneFurnace.class, new ResourceLocation("orecraft:redstone_furnace"));
        GameRegistry.registerTileEntity(TileEntityCable.class, new ResourceLocation("orecraft:cable"));
    }

    /**
     * Mirrors register on the Item registry: OBSERVER's createItemBlock result goes first, then
     * one createItemBlock result for each listed block.
     */
    static void registerItemBlocks(IForgeRegistry<Item> registry) {
        registry.register(OBSERVER.createItemBlock());

        for (BlockBase block : blocks) {
            registry.register(block.createItemBlock());
        }
    }

    /**
     * Passes each block's Item.func_150898_a value to that block's own registerItemModel, OBSERVER
     * included, walking the same list as the two registration methods.
     */
    static void registerModels() {
        OBSERVER.registerItemModel(Item.func_150898_a(OBSERVER));

        for (BlockBase block : blocks) {
            block.registerItemModel(Item.func_150898_a(block));
        }
    }

    /**
     * Only these three blocks get ore dictionary names; each call attaches one name to one block.
     */
    static void registerOredict() {
        OreDictionary.registerOre("blockCoalCoke", COAL_COKE_BLOCK);
        OreDictionary.registerOre("blockCharcoal", CHARCOAL_BLOCK);
        OreDictionary.registerOre("blockBronze", BRONZE_BLOCK);
    }
}
