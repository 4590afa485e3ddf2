// Stand-in for Minecraft's World: one world of block states, tiles and spawned entities, shared by
// the client and the server of a single player.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
    public final boolean field_72995_K = false;

    private final Map<BlockPos, IBlockState> states = new LinkedHashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Set<BlockPos> dirty = new HashSet<>();

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.func_176223_P());
    }

    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tiles.get(pos);
    }

    /**
     * A changed state removes the mod tile standing there, as Forge does, and the new block then
     * makes a fresh tile of its own.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (func_180495_p(pos).equals(state)) {
            return false;
        }

        removeTileEntity(pos);
        if (state.getBlock() == Blocks.AIR) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }

        if (state.getBlock().hasTileEntity(state)) {
            func_175690_a(pos, state.getBlock().createTileEntity(this, state));
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity tileEntity) {
        if (tileEntity != null) {
            removeTileEntity(pos);
            tileEntity.setWorld(this);
            tileEntity.setPos(pos);
            tileEntity.func_145829_t();
            tiles.put(pos, tileEntity);
        }
    }

    public void removeTileEntity(BlockPos pos) {
        TileEntity removed = tiles.remove(pos);
        if (removed != null) {
            removed.invalidate();
        }
    }

    public boolean func_72838_d(Entity entity) {
        return entities.add(entity);
    }

    /**
     * Marks a position whose tile changed since the world was last saved.
     */
    public void markChunkDirty(BlockPos pos) {
        dirty.add(pos);
    }

    public Set<BlockPos> getDirtyPositions() {
        return dirty;
    }

    public List<Entity> getLoadedEntityList() {
        return entities;
    }

    public Map<BlockPos, IBlockState> getBlockStates() {
        return states;
    }

    public Map<BlockPos, TileEntity> getTileEntities() {
        return tiles;
    }

    /**
     * Puts a state back as a saved world loads it: no tile is made, the saved one follows.
     */
    public void loadBlockState(BlockPos pos, IBlockState state) {
        states.put(pos, state);
    }

    /**
     * One tick of every ticking tile, over a copy so that tiles may replace themselves meanwhile.
     */
    public void tick() {
        for (TileEntity tileEntity : new ArrayList<>(tiles.values())) {
            if (tileEntity instanceof ITickable && !tileEntity.isInvalid()) {
                ((ITickable) tileEntity).func_73660_a();
            }
        }
    }
}
