/*
 * Assigns the distinct integer ids 1, 2 and 3 to three named GUIs.
 */
package it.mirazo.orecraft;

public class ModGuis {
    public static final int GUI_SOLID_FUEL_GENERATOR = 1;
    public static final int GUI_ENERGY_CUBE = 2;
    public static final int GUI_REDSTONE_FURNACE = 3;
}
