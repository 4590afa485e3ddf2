/*
 * Holds each of the mod's items as a static field, built when the class is first loaded. Plain
 * items and upgrades put themselves into `items` as their fields are set, in declaration order,
 * while the four stellar tools and four copper armor pieces stay outside the list. register()
 * hands the listed items and then those eight to the Forge item registry, and registerModels()
 * asks the same set for their models. OreCraft calls the first on the item registry event and the
 * second on the model registry event.
 */
package it.mirazo.orecraft;

import it.mirazo.orecraft.items.ItemArmor;
import it.mirazo.orecraft.items.ItemBase;
import it.mirazo.orecraft.items.ItemSword;
import it.mirazo.orecraft.items.ItemUpgrade;
import it.mirazo.orecraft.items.StellarAxe;
import it.mirazo.orecraft.items.StellarPickaxe;
import it.mirazo.orecraft.items.StellarShovel;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Built like ModBlocks: `items` must stay declared above every field that calls addToList(items).
 * The tools and the armor are no ItemBase, so each register method handles them on their own.
 */
public class ModItems {
    private static List<ItemBase> items = new ArrayList<>();

    /**
     * Forge's addToolMaterial takes name, harvest level, uses, mining efficiency, attack damage
     * bonus and enchantability, so every stellar tool gets harvest level 4, 3000 uses, efficiency
     * 10, a damage bonus of 5 and enchantability 22.
     */
    public static Item.ToolMaterial STELLAR = EnumHelper.addToolMaterial("STELLAR", 4, 3000, 10.0F, 5.0F, 22);
    /**
     * Forge's addArmorMaterial takes name, texture prefix, durability factor, per-slot protection,
     * enchantability, equip sound and toughness. The protection array runs boots, leggings,
     * chestplate, helmet, so the copper set gives 2, 5, 6 and 2 points, with no toughness.
     */
    public static ItemArmor.ArmorMaterial COPPER = EnumHelper.addArmorMaterial("COPPER", "orecraft:copper", 15,
            new int[]{2, 5, 6, 2}, 9, SoundEvents.field_187725_r, 0.0F);

    /**
     * Each chain builds the item, sets its tab and appends it to `items`; addToList returns the
     * item itself, so the field and the list hold the same object.
     */
    public static ItemBase MULTICORE = new ItemBase("multicore")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemBase IRON_DUST = new ItemBase("iron_dust")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemBase GOLD_DUST = new ItemBase("gold_dust")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemBase BRONZE_DUST = new ItemBase("bronze_dust")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemBase PEARL_DUST = new ItemBase("pearl_dust")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemBase BRONZE_INGOT = new ItemBase("bronze_ingot")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemBase DRAGON_HEART = new ItemBase("dragon_heart")
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    /**
     * Speed below 1 shortens a furnace cycle and consumption above 1 raises its draw. Better
     * materials are faster and hungrier, and the star is the best.
     */
    public static ItemUpgrade UPGRADE_REDSTONE = new ItemUpgrade("upgrade_redstone", 0.9375F, 1.0625)
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    /**
     * The tiers step evenly: speed falls by 0.0625 from 0.9375 at redstone to 0.25 at the star,
     * while consumption rises by 0.0625 up to gold's 1.5 and by 0.125 after that up to the star's
     * 2.0. FurnaceTest sees the star turn a 200 tick, 40 FE/t cycle into 50 ticks at 80 FE/t.
     */
    public static ItemUpgrade UPGRADE_LAPIS = new ItemUpgrade("upgrade_lapis", 0.875F, 1.125)
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemUpgrade UPGRADE_COPPER = new ItemUpgrade("upgrade_copper", 0.8125F, 1.1875)
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemUpgrade UPGRADE_TIN = new ItemUpgrade("upgrade_tin", 0.75F, 1.25)
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemUpgrade UPGRADE_IRON = new ItemUpgrade("upgrade_iron", 0.6875F, 1.3125)
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemUpgrade UPGRADE_BRONZE = new ItemUpgrade("upgrade_bronze", 0.625F, 1.375)
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemUpgrade UPGRADE_SILVER = new ItemUpgrade("upgrade_silver", 0.5625F, 1.4375)
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemUpgrade UPGRADE_GOLD = new ItemUpgrade("upgrade_gold", 0.5F, 1.5)
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemUpgrade UPGRADE_QUARTZ = new ItemUpgrade("upgrade_quartz", 0.4375F, 1.625)
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemUpgrade UPGRADE_DIAMOND = new ItemUpgrade("upgrade_diamond", 0.375F, 1.75)
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemUpgrade UPGRADE_EMERALD = new ItemUpgrade("upgrade_emerald", 0.3125F, 1.875)
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    public static ItemUpgrade UPGRADE_STAR = new ItemUpgrade("upgrade_star", 0.25F, 2.0)
            .setCreativeTab(OreCraft.CREATIVE_TAB)
            .addToList(items);

    /**
     * The tools share the STELLAR material and are never added to `items`, so each one is named
     * again in register() and registerModels(); one left out of either is not registered, or gets
     * no model set here.
     */
    public static StellarPickaxe STELLAR_PICKAXE = new StellarPickaxe(STELLAR, "stellar_pickaxe")
            .setCreativeTab(OreCraft.CREATIVE_TAB);

    public static StellarAxe STELLAR_AXE = new StellarAxe(STELLAR, "stellar_axe")
            .setCreativeTab(OreCraft.CREATIVE_TAB);

    public static StellarShovel STELLAR_SHOVEL = new StellarShovel(STELLAR, "stellar_shovel")
            .setCreativeTab(OreCraft.CREATIVE_TAB);

    public static ItemSword STELLAR_SWORD = new ItemSword(STELLAR, "stellar_sword")
            .setCreativeTab(OreCraft.CREATIVE_TAB);

    /**
     * Each armor piece takes the COPPER protection entry for its own slot, so the helmet gets 2
     * and the chestplate 6.
     */
    public static ItemArmor COPPER_HELMET = new ItemArmor(COPPER, EntityEquipmentSlot.HEAD, "copper_helmet")
            .setCreativeTab(OreCraft.CREATIVE_TAB);

    public static ItemArmor COPPER_CHESTPLATE = new ItemArmor(COPPER, EntityEquipmentSlot.CHEST, "copper_chestplate")
            .setCreativeTab(OreCraft.CREATIVE_TAB);

    public static ItemArmor COPPER_LEGGINGS = new ItemArmor(COPPER, EntityEquipmentSlot.LEGS, "copper_leggings")
            .setCreativeTab(OreCraft.CREATIVE_TAB);

    public static ItemArmor COPPER_BOOTS = new ItemArmor(COPPER, EntityEquipmentSlot.FEET, "copper_boots")
            .setCreativeTab(OreCraft.CREATIVE_TAB);

    /**
     * Listed items go in first, in declaration order, then the eight tools and armor pieces;
     * OreCraft runs this before ModBlocks adds the block item forms to the same registry.
     */
    static void register(IForgeRegistry<Item> registry) {
        for (ItemBase item : items) {
            registry.register(item);
        }

        registry.register(STELLAR_PICKAXE);
        registry.register(STELLAR_AXE);
        registry.register(STELLAR_SHOVEL);
        registry.register(STELLAR_SWORD);
        registry.register(COPPER_HELMET);
        registry.register(COPPER_CHESTPLATE);
        registry.register(COPPER_LEGGINGS);
        registry.register(COPPER_BOOTS);
    }

    /**
     * This walks the same items as register(). An item added there also needs to appear here.
     */
    static void registerModels() {
        for (ItemBase item : items) {
            item.registerItemModel();
        }

        STELLAR_PICKAXE.registerItemModel();
        STELLAR_AXE.registerItemModel();
        STELLAR_SHOVEL.registerItemModel();
        STELLAR_SWORD.registerItemModel();
        COPPER_HELMET.registerItemModel();
        COPPER_CHESTPLATE.registerItemModel();
        COPPER_LEGGINGS.registerItemModel();
        COPPER_BOOTS.registerItemModel();
    }
}
