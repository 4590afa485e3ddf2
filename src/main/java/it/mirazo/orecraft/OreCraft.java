/*
 * Mod entry point that Forge finds through @Mod: Forge injects the instance and the side's proxy,
 * then calls preInit, which loads Config, and later init. Between the two, the nested subscriber
 * handles the registry events: blocks with their tile entities first, then items from ModItems and
 * the block item forms, and item models on the model event.
 */
package it.mirazo.orecraft;

import it.mirazo.orecraft.gui.GuiHandler;
import it.mirazo.orecraft.proxy.CommonProxy;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

@Mod(modid = OreCraft.MODID, name = OreCraft.NAME, version = OreCraft.VERSION)
public class OreCraft {
    public static final String MODID = "orecraft";
    public static final String NAME = "OreCraft";
    public static final String VERSION = "1.0";

    @Mod.Instance(MODID)
    public static OreCraft instance;

    /**
     * The client gets ClientProxy, which sets item models, and a dedicated server gets
     * CommonProxy, whose model call does nothing.
     */
    @SidedProxy(clientSide = "it.mirazo.orecraft.proxy.ClientProxy", serverSide = "it.mirazo.orecraft.proxy.CommonProxy")
    public static CommonProxy proxy;

    /**
     * Item and block fields read this tab as they are built, so it must exist before them; as a
     * static final of this class it is set as soon as they first touch OreCraft.
     */
    public static final OreCreative CREATIVE_TAB = new OreCreative();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        Config.preInit();
    }

    /**
     * Recipes and ore names need the registered blocks and items, so they follow the registry
     * events.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        ModRecipes.init();
        ModBlocks.registerOredict();
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
        MinecraftForge.EVENT_BUS.register(new MobDrops());
    }

    @Mod.EventBusSubscriber
    public static class RegistrationHandler {
        @SubscribeEvent
        public static void registerBlocks(RegistryEvent.Register<Block> event) {
            ModBlocks.register(event.getRegistry());
            ModBlocks.registerTileEntities();
        }

        @SubscribeEvent
        public static void registerItems(RegistryEvent.Register<Item> event) {
            ModItems.register(event.getRegistry());
            ModBlocks.registerItemBlocks(event.getRegistry());
        }

        @SubscribeEvent
        public static void registerModels(ModelRegistryEvent event) {
            ModItems.registerModels();
            ModBlocks.registerModels();
        }
    }
}
