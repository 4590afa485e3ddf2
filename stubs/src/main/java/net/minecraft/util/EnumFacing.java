// Stand-in for Minecraft's EnumFacing: the six sides in index order, with their axis and offset.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(1, Axis.Y, 0, -1, 0),
    UP(0, Axis.Y, 0, 1, 0),
    NORTH(3, Axis.Z, 0, 0, -1),
    SOUTH(2, Axis.Z, 0, 0, 1),
    WEST(5, Axis.X, -1, 0, 0),
    EAST(4, Axis.X, 1, 0, 0);

    public static final EnumFacing[] field_82609_l = values();

    private final int opposite;
    private final Axis axis;
    private final int xOffset;
    private final int yOffset;
    private final int zOffset;

    EnumFacing(int opposite, Axis axis, int xOffset, int yOffset, int zOffset) {
        this.opposite = opposite;
        this.axis = axis;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.zOffset = zOffset;
    }

    public static EnumFacing func_82600_a(int index) {
        return field_82609_l[Math.abs(index % field_82609_l.length)];
    }

    public int func_176745_a() {
        return ordinal();
    }

    public Axis func_176740_k() {
        return axis;
    }

    public EnumFacing func_176734_d() {
        return field_82609_l[opposite];
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }

    public int getZOffset() {
        return zOffset;
    }

    @Override
    public String toString() {
        return name().toLowerCase();
    }

    public enum Axis {
        X, Y, Z
    }
}
