// Stand-in for Minecraft's AxisAlignedBB: an immutable box with union, offsets, overlap and ray
// intercepts.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB {
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2);
        minY = Math.min(y1, y2);
        minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2);
        maxY = Math.max(y1, y2);
        maxZ = Math.max(z1, z2);
    }

    public AxisAlignedBB(BlockPos pos) {
        this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }

    public AxisAlignedBB func_111270_a(AxisAlignedBB other) {
        return new AxisAlignedBB(Math.min(minX, other.minX), Math.min(minY, other.minY), Math.min(minZ, other.minZ),
                Math.max(maxX, other.maxX), Math.max(maxY, other.maxY), Math.max(maxZ, other.maxZ));
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    public AxisAlignedBB func_186670_a(BlockPos pos) {
        return func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /**
     * Strict overlap: boxes that only touch at a face do not intersect.
     */
    public boolean func_72326_a(AxisAlignedBB other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY
                && minZ < other.maxZ && maxZ > other.minZ;
    }

    /**
     * The first point where the segment from start to end enters the box, with the face it
     * crosses, or null when it never touches a face.
     */
    public RayTraceResult func_72327_a(Vec3d start, Vec3d end) {
        Vec3d best = null;
        EnumFacing bestSide = null;
        double[][] planes = {
                {0, minX}, {0, maxX}, {1, minY}, {1, maxY}, {2, minZ}, {2, maxZ}};
        EnumFacing[] sides = {EnumFacing.WEST, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP,
                EnumFacing.NORTH, EnumFacing.SOUTH};

        for (int i = 0; i < planes.length; i++) {
            Vec3d hit = onPlane(start, end, (int) planes[i][0], planes[i][1]);
            if (hit != null && (best == null || start.func_72436_e(hit) < start.func_72436_e(best))) {
                best = hit;
                bestSide = sides[i];
            }
        }

        return best == null ? null : new RayTraceResult(RayTraceResult.Type.BLOCK, best, bestSide, BlockPos.ORIGIN);
    }

    // The segment's point on the plane where the given axis equals value, if it lies on the face.
    private Vec3d onPlane(Vec3d start, Vec3d end, int axis, double value) {
        double from = axis == 0 ? start.x : axis == 1 ? start.y : start.z;
        double to = axis == 0 ? end.x : axis == 1 ? end.y : end.z;

        // Only an exact zero change along the axis is rejected here, while the game also returns
        // null for segments that are merely nearly parallel to the plane.
        if (to - from == 0) {
            return null;
        }

        double t = (value - from) / (to - from);
        if (t < 0 || t > 1) {
            return null;
        }

        Vec3d hit = new Vec3d(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t,
                start.z + (end.z - start.z) * t);
        boolean inX = axis == 0 || hit.x >= minX && hit.x <= maxX;
        boolean inY = axis == 1 || hit.y >= minY && hit.y <= maxY;
        boolean inZ = axis == 2 || hit.z >= minZ && hit.z <= maxZ;
        return inX && inY && inZ ? hit : null;
    }

    @Override
    public String toString() {
        return String.format("box[%.4f, %.4f, %.4f -> %.4f, %.4f, %.4f]", minX, minY, minZ, maxX, maxY, maxZ);
    }
}
