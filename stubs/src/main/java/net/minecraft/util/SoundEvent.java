// Stand-in for Minecraft's SoundEvent: a named sound, which the stand-in never plays.
package net.minecraft.util;

public class SoundEvent {
    public SoundEvent(ResourceLocation soundName) {
    }
}
