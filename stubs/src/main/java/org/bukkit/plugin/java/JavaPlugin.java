// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.command.*;

/**
 * Concrete here; Bukkit's JavaPlugin is abstract.
 */
public class JavaPlugin {
    private final File dataFolder = new File("plugins", Bukkit.description("name"));

    public File getDataFolder() { return dataFolder; }
    public void onEnable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
