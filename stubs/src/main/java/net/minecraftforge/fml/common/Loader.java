// Stand-in for Forge's Loader: loads one mod class as Forge does, through its phases and registry
// events.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Loader {
    private static final Loader INSTANCE = new Loader();

    private String activeModId = "minecraft";

    public static Loader instance() {
        return INSTANCE;
    }

    /**
     * Relative to the working directory, while the game gives its own config folder.
     */
    public File getConfigDir() {
        return new File("config");
    }

    /**
     * The mod whose content is being made, which names what it registers.
     */
    public String activeModId() {
        return activeModId;
    }

    /**
     * Constructs the mod, sets its instance and client proxy fields, subscribes its event bus
     * classes, then runs pre-init, the block, item and model registry events, init and post-init.
     */
    public Object loadMod(Class<?> modClass) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) {
            throw new IllegalArgumentException(modClass + " is not a mod");
        }

        // The game's own blocks and items register first, as their classes load.
        Class.forName(Blocks.class.getName());
        Class.forName(Items.class.getName());
        try (InputStream lang = modClass.getClassLoader().getResourceAsStream("assets/" + mod.modid() + "/lang/en_us.lang")) {
            if (lang != null) {
                TextComponentTranslation.loadLanguage(lang);
            }
        }

        activeModId = mod.modid();
        try {
            Object instance = modClass.getDeclaredConstructor().newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                if (field.isAnnotationPresent(Mod.Instance.class)) {
                    field.set(null, instance);
                } else if (field.isAnnotationPresent(SidedProxy.class)) {
                    // Always the client class, while Forge picks the server class on a dedicated
                    // server.
                    field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance());
                }
            }

            // Only the mod class and its directly nested classes are registered, unlike Forge,
            // which finds annotated subscribers anywhere in the mod.
            if (modClass.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                MinecraftForge.EVENT_BUS.register(modClass);
            }
            for (Class<?> nested : modClass.getDeclaredClasses()) {
                if (nested.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    MinecraftForge.EVENT_BUS.register(nested);
                }
            }

            callHandlers(instance, new FMLPreInitializationEvent());
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
            callHandlers(instance, new FMLInitializationEvent());
            callHandlers(instance, new FMLPostInitializationEvent());
            return instance;
        } finally {
            activeModId = "minecraft";
        }
    }

    private void callHandlers(Object instance, Object event) throws Exception {
        for (Method method : instance.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterCount() == 1
                    && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(instance, event);
            }
        }
    }
}
