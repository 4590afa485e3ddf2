// Stand-in for Forge's FMLInitializationEvent: the second loading phase (init) of a mod.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
