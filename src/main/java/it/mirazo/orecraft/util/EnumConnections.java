/*
 * Packs six directional connection flags into one decimal int and unpacks them again.
 * getMetaFromState writes a marker digit and then one 0/1 digit per side in north, east, south,
 * west, up, down order. getStateFromMeta reads the digits after the first in that same order into
 * a Connections holder, so the two methods must keep matching orders.
 */
package it.mirazo.orecraft.util;

import java.util.LinkedList;

public enum EnumConnections {
    NORTH("north"),
    EAST("east"),
    SOUTH("south"),
    WEST("west"),
    UP("up"),
    DOWN("down");
    private String side;

    EnumConnections(String side) {
        this.side = side;
    }

    public String getName(){
        return this.side;
    }

    /**
     * For example, north and up true with the rest false gives "6100010", which parses to 6100010;
     * the largest result, 6111111, fits well within int range.
     */
    public static int getMetaFromState(boolean n, boolean e, boolean s, boolean w, boolean u, boolean d){
        StringBuilder sb = new StringBuilder();
        // Leading digit keeps the following flag digits from being lost as leading zeros
        sb.append(6);
        if (n) {
            sb.append(1);
        }else{
            sb.append(0);
        }
        if (e) {
            sb.append(1);
        }else{
            sb.append(0);
        }
        if (s) {
            sb.append(1);
        }else{
            sb.append(0);
        }
        if (w) {
            sb.append(1);
        }else{
            sb.append(0);
        }
        if (u) {
            sb.append(1);
        }else{
            sb.append(0);
        }
        if (d) {
            sb.append(1);
        }else{
            sb.append(0);
        }

        return Integer.parseInt(sb.toString());
    }

    public static Connections getStateFromMeta(int meta){
        String value = String.valueOf(meta);
        LinkedList<Boolean> values = new LinkedList<>();

        // Skipping the first character drops the marker digit, and any digit other than '1' reads
        // as false.
        for (char c : value.substring(1).toCharArray()){
            if (c == '1'){
                values.add(true);
            }else{
                values.add(false);
            }
        }

        Connections connections = new Connections();

        // A meta with fewer than six digits after the first makes one of these get calls throw
        // IndexOutOfBoundsException; any extra digits are ignored.
        connections.north = values.get(0);
        connections.east = values.get(1);
        connections.south = values.get(2);
        connections.west = values.get(3);
        connections.up = values.get(4);
        connections.down = values.get(5);

        return connections;
    }

    public static class Connections{
        public boolean north;
        public boolean east;
        public boolean south;
        public boolean west;
        public boolean up;
        public boolean down;
    }
}
