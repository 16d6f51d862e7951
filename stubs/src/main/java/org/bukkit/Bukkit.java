// Stand-in for the Bukkit server API; its main is the stand-in server start.
package org.bukkit;

import java.io.InputStreamReader;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final Map<String, World> worlds = new HashMap<>();
    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() { return pluginManager; }
    public static World getWorld(String name) { return worlds.get(name); }
    /**
     * Takes a bare name, unlike Bukkit, whose createWorld takes a WorldCreator; the same name
     * yields the same World.
     */
    public static World createWorld(String name) { return worlds.computeIfAbsent(name, World::new); }
    public static String description(String key) { return YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"))).getString(key); }

    public static JavaPlugin enable() throws ReflectiveOperationException {
        JavaPlugin plugin = (JavaPlugin) Class.forName(description("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        JavaPlugin plugin = enable();
        Player player = new Player("Player", true, new Location(createWorld("world"), 0, 64, 0));
        for (String arg : args) {
            String[] words = arg.split(" ");
            if (arg.startsWith("/")) plugin.onCommand(player, new Command(), words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
            else player.walk(Double.parseDouble(words[0]), Double.parseDouble(words[1]), Double.parseDouble(words[2]));
        }
    }
}
