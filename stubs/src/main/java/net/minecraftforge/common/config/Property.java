// Stand-in for Forge's config Property: one named value, or list of values, kept as text.
package net.minecraftforge.common.config;

import java.util.Arrays;

public class Property {
    private final String name;
    private String value;
    private String[] values;
    private String languageKey;
    boolean changed;

    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public Property(String name, String[] values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public boolean isList() {
        return values != null;
    }

    public String getString() {
        return value;
    }

    public void setLanguageKey(String key) {
        this.languageKey = key;
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(value);
    }

    public String[] getStringList() {
        return values.clone();
    }

    public void set(boolean newValue) {
        // A change is flagged only when the new text differs, while Forge's Property flags every
        // set.
        changed |= !Boolean.toString(newValue).equals(value);
        value = Boolean.toString(newValue);
    }

    public void set(String[] newValues) {
        changed |= !Arrays.equals(newValues, values);
        values = newValues.clone();
    }
}
