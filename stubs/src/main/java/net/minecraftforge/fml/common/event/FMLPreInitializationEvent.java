// Stand-in for Forge's FMLPreInitializationEvent: the first loading phase (pre-init) of a mod.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
