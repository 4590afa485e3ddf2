// Stand-in for Forge's Configuration: categories of properties kept in a file of the stand-in's
// own plain format:
//   category {
//       key=value
//       list <
//           item
//       >
//   }
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        categories.clear();
        changed = false;
        if (!file.exists()) {
            // A missing file is left missing here, while Forge's Configuration creates the file
            // and its folders on load.
            return;
        }

        try {
            Map<String, Property> category = null;
            List<String> list = null;
            String listName = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (list != null) {
                    if (line.equals(">")) {
                        category.put(listName, new Property(listName, list.toArray(new String[0])));
                        list = null;
                    } else {
                        list.add(line);
                    }
                } else if (line.endsWith("{")) {
                    category = categories.computeIfAbsent(line.substring(0, line.length() - 1).trim(), name -> new LinkedHashMap<>());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.endsWith("<")) {
                    listName = line.substring(0, line.length() - 1).trim();
                    list = new ArrayList<>();
                } else if (category != null && line.contains("=")) {
                    String key = line.substring(0, line.indexOf('=')).trim();
                    category.put(key, new Property(key, line.substring(line.indexOf('=') + 1).trim()));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("cannot read " + file, e);
        }
    }

    public void save() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
            text.append(category.getKey()).append(" {\n");
            for (Property property : category.getValue().values()) {
                if (property.isList()) {
                    text.append("    ").append(property.getName()).append(" <\n");
                    for (String value : property.getStringList()) {
                        text.append("        ").append(value).append('\n');
                    }
                    text.append("    >\n");
                } else {
                    text.append("    ").append(property.getName()).append('=').append(property.getString()).append('\n');
                }
                property.changed = false;
            }
            text.append("}\n");
        }

        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException("cannot write " + file, e);
        }
        changed = false;
    }

    public Property get(String category, String key, boolean defaultValue) {
        // A stored value that is neither true nor false stays as it is, so getBoolean then reads
        // false, while Forge's Configuration puts the default back in that case.
        return get(category, key, new Property(key, Boolean.toString(defaultValue)));
    }

    public Property get(String category, String key, String[] defaultValues) {
        return get(category, key, new Property(key, defaultValues));
    }

    // The stored property, or the default, which is added, when the category has none.
    private Property get(String category, String key, Property defaultProperty) {
        Map<String, Property> properties = categories.computeIfAbsent(category, name -> new LinkedHashMap<>());
        if (!properties.containsKey(key)) {
            properties.put(key, defaultProperty);
            changed = true;
        }
        return properties.get(key);
    }

    public void setCategoryPropertyOrder(String category, List<String> propertyOrder) {
        Map<String, Property> properties = categories.computeIfAbsent(category, name -> new LinkedHashMap<>());
        Map<String, Property> ordered = new LinkedHashMap<>();
        for (String key : propertyOrder) {
            if (properties.containsKey(key)) {
                ordered.put(key, properties.get(key));
            }
        }
        ordered.putAll(properties);
        changed |= !new ArrayList<>(ordered.keySet()).equals(new ArrayList<>(properties.keySet()));
        properties.clear();
        properties.putAll(ordered);
    }

    public boolean hasChanged() {
        if (changed) {
            return true;
        }
        for (Map<String, Property> properties : categories.values()) {
            for (Property property : properties.values()) {
                if (property.changed) {
                    return true;
                }
            }
        }
        return false;
    }
}
