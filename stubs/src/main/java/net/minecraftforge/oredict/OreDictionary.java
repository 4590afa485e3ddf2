// Stand-in for Forge's OreDictionary: ore names and the stacks registered under them.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    private static final Map<String, List<ItemStack>> ORES = new LinkedHashMap<>();

    public static void registerOre(String name, Block block) {
        ORES.computeIfAbsent(name, key -> new ArrayList<>()).add(new ItemStack(block));
    }

    public static Map<String, List<ItemStack>> getOres() {
        return ORES;
    }
}
