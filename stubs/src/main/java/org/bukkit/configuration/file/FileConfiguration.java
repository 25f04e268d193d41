// Stand-in for Bukkit's FileConfiguration: the values of a plugin's config.yml over the defaults of its own config.yml resource.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> defaults;
    private final Map<String, Object> values;
    private boolean copyDefaults;

    public FileConfiguration(InputStream defaults, File file) throws IOException {
        this.defaults = orEmpty(defaults == null ? null : new Yaml().load(defaults));
        this.values = orEmpty(file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null);
    }

    private static Map<String, Object> orEmpty(Map<String, Object> map) {
        return map == null ? new LinkedHashMap<>() : map;
    }

    // Bukkit's options are kept on the configuration itself here.
    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }

    public String getString(String path) {
        Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
        return value == null ? null : value.toString();
    }

    public void save(File file) throws IOException {
        Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
        saved.putAll(values);
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            new Yaml(options).dump(saved, writer);
        }
    }
}
