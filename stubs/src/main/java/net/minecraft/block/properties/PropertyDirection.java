// Stand-in for Minecraft's PropertyDirection: a facing property over a set of sides.
package net.minecraft.block.properties;

import java.util.Collection;

import net.minecraft.util.EnumFacing;

/**
 * Compared by identity, unlike the game's property, whose equality goes by name and values.
 */
public class PropertyDirection implements IProperty<EnumFacing> {
    private final String name;
    private final Collection<EnumFacing> allowedValues;

    public PropertyDirection(String name, Collection<EnumFacing> allowedValues) {
        this.name = name;
        this.allowedValues = allowedValues;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Collection<EnumFacing> getAllowedValues() {
        return allowedValues;
    }
}
