// Stand-in for Minecraft's RayTraceResult: where a ray hit and through which side.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public final Vec3d field_72307_f;
    public final EnumFacing field_178784_b;
    private final BlockPos blockPos;

    public RayTraceResult(Type type, Vec3d hitVec, EnumFacing sideHit, BlockPos blockPos) {
        this.field_72307_f = hitVec;
        this.field_178784_b = sideHit;
        this.blockPos = blockPos;
    }

    public BlockPos getBlockPos() {
        return blockPos;
    }

    public enum Type {
        BLOCK
    }
}
