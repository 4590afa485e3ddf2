// Stand-in for Forge's FMLPostInitializationEvent: the last loading phase (post-init) of a mod.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
