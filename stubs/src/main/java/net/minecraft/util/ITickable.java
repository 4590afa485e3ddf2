// Stand-in for Minecraft's ITickable: the world calls func_73660_a on such tiles every tick.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
