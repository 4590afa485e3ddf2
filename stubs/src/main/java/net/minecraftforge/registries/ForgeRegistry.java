// Stand-in for Forge's ForgeRegistry: entries kept in the order they were registered, each name
// taken once.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Function<V, ResourceLocation> nameOf;

    public ForgeRegistry(Function<V, ResourceLocation> nameOf) {
        this.nameOf = nameOf;
    }

    @Override
    public void register(V value) {
        ResourceLocation name = nameOf.apply(value);
        if (name == null || entries.containsKey(name)) {
            throw new IllegalArgumentException("cannot register " + value + " under " + name);
        }
        entries.put(name, value);
    }

    @Nullable
    @Override
    public V getValue(ResourceLocation key) {
        // An unknown key gives null in this stub, while Forge returns the registry's default
        // entry, which is air for blocks and items.
        return entries.get(key);
    }

    @Override
    public Collection<V> getValues() {
        return entries.values();
    }
}
