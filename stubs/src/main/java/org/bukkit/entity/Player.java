// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerMoveEvent;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    private Location location;

    public Player(String name, boolean op, Location location) { this.name = name; this.op = op; this.location = location; }
    public String getName() { return name; }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    /**
     * Returns the op flag for any permission; Bukkit checks the named one.
     */
    public boolean hasPermission(String permission) { return op; }
    public void sendMessage(String message) { System.out.println(message); }
    public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage("hears " + sound); }
    public void teleport(Location to) { sendMessage("teleported to " + (location = to)); }
    /**
     * Empty here, unlike Bukkit.
     */
    public void setFallDistance(float distance) {}

    public void walk(double x, double y, double z) throws ReflectiveOperationException {
        location = new Location(getWorld(), x, y, z);
        Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(this));
    }
}
