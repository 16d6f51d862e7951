// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import org.bspfsystems.yamlconfiguration.file.FileConfiguration;

public class YamlConfiguration {
    private final FileConfiguration yaml;

    /**
     * Private here, unlike Bukkit's public constructor.
     */
    private YamlConfiguration(File file) { yaml = org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file); }
    public static YamlConfiguration loadConfiguration(File file) { return new YamlConfiguration(file); }
    public void set(String path, Object value) { yaml.set(path, value); }
    public Object get(String path) { return yaml.get(path); }
    public String getString(String path) { return yaml.getString(path); }
    public double getDouble(String path) { return yaml.getDouble(path); }
    public int getInt(String path) { return yaml.getInt(path); }
    public void save(File file) throws IOException { file.getParentFile().mkdirs(); yaml.save(file); }
}
