// Stand-in for Minecraft's NBTTagCompound: a typed map in which a missing key reads 0, "", false or
// an empty compound.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    /**
     * The game stores a boolean as a byte, which its int read gives as 1 or 0; here that read
     * gives 0.
     */
    public void func_74757_a(String key, boolean value) {
        tags.put(key, value);
    }

    public boolean func_74767_n(String key) {
        Object value = tags.get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public void func_74782_a(String key, NBTTagCompound value) {
        tags.put(key, value);
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = tags.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public boolean hasKey(String key) {
        return tags.containsKey(key);
    }

    /**
     * A deep copy, as a saved compound is read back apart from the one that was written.
     */
    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : tags.entrySet()) {
            Object value = entry.getValue();
            copy.tags.put(entry.getKey(), value instanceof NBTTagCompound ? ((NBTTagCompound) value).copy() : value);
        }
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : tags.entrySet()) {
            if (text.length() > 1) {
                text.append(',');
            }
            Object value = entry.getValue();
            // Booleans print as true or false here, not as the game's 0b or 1b.
            text.append(entry.getKey()).append(':').append(value instanceof String ? "\"" + value + "\"" : value);
        }
        return text.append('}').toString();
    }
}
