// Stand-in for Forge's ExtendedBlockState: a block state container that may also hold unlisted
// properties.
package net.minecraftforge.common.property;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;

public class ExtendedBlockState extends BlockStateContainer {
    private final List<IUnlistedProperty<?>> unlistedProperties;

    public ExtendedBlockState(Block block, IProperty<?>[] properties, IUnlistedProperty<?>[] unlistedProperties) {
        super(block, properties);
        this.unlistedProperties = Arrays.asList(unlistedProperties);
    }
}
