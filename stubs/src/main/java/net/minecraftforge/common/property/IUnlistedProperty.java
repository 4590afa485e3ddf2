// Stand-in for Forge's IUnlistedProperty: a state value kept outside the block's properties.
package net.minecraftforge.common.property;

public interface IUnlistedProperty<V> {
}
