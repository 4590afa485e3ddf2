// Stand-in for Minecraft's Vec3d: an immutable point.
package net.minecraft.util.math;

public class Vec3d {
    public final double x;
    public final double y;
    public final double z;

    public Vec3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3d func_178786_a(double dx, double dy, double dz) {
        return func_72441_c(-dx, -dy, -dz);
    }

    public Vec3d func_72441_c(double dx, double dy, double dz) {
        return new Vec3d(x + dx, y + dy, z + dz);
    }

    public double func_72436_e(Vec3d other) {
        double dx = other.x - x;
        double dy = other.y - y;
        double dz = other.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public String toString() {
        // Rounds each coordinate to four decimals, where the game prints each one in full.
        return String.format("(%.4f, %.4f, %.4f)", x, y, z);
    }
}
