// Stand-in for Minecraft's IContainerListener: told of a container's changed fields.
package net.minecraft.inventory;

public interface IContainerListener {
    void func_71112_a(Container container, int varToUpdate, int newValue);
}
