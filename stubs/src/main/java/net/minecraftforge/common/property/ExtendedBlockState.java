// Stand-in for Forge's ExtendedBlockState: a block state container that may also name unlisted
// properties, which no block here has.
package net.minecraftforge.common.property;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;

public class ExtendedBlockState extends BlockStateContainer {
    public ExtendedBlockState(Block block, IProperty<?>[] properties, IUnlistedProperty<?>[] unlistedProperties) {
        super(block, properties);
    }
}
