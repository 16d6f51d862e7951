/*
 * Keeps players inside a circular border around a stored centre and radius. The /wb command takes
 * the sender's current location as the centre and saves it with the radius to config.yml in the
 * plugin's data folder. Every player move re-reads that file, and checkWorldBorder measures the
 * player's distance to the centre. It remembers a spot just inside the edge and teleports the
 * player back there once they reach the radius. The per-player map of remembered spots is emptied
 * whenever a new border is set.
 */
package Worldborder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
    }
    File file = new File(getDataFolder().getPath(),"config.yml");

    /**
     * Reloads the file before writing so that other keys in config.yml are kept when it is saved.
     */
    public void setWorldBorder(Location location, int radius) throws IOException {
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

        cfg.set("Mitte.X", location.getX());
        cfg.set("Mitte.Y", location.getY());
        cfg.set("Mitte.Z", location.getZ());
        cfg.set("Mitte.World", location.getWorld().getName());
        cfg.set("Mitte.Radius", radius);

        cfg.save(file);
        // Remembered spots belong to the previous border, so they are dropped, and players are
        // re-recorded against the new radius.
        Loc.clear();
    }
    public Location getWorldBorder(){
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        Location loc = new Location(Bukkit.getWorld(cfg.getString("Mitte.World")),cfg.getDouble("Mitte.X"),cfg.getDouble("Mitte.Y"),cfg.getDouble("Mitte.Z"));
        // The location is returned only when a world name was saved; otherwise the caller gets
        // null.
        if (cfg.get("Mitte.World")!=null) return loc;
        return null;
        }
    public int getWorldBorderRadius() {
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // A missing radius gives 0, which RadiusMove treats as "no border set".
        if (cfg.get("Mitte.Radius")!=null) return cfg.getInt("Mitte.Radius");
        return 0;
    }
    private static byte getCompressedAngle(float value) {
        return (byte)(value * 256.0F / 360.0F);
    }


    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player && (label.equalsIgnoreCase("wb")) && sender.hasPermission("worldborder.use")) {
            // The pattern allows at most nine digits, so parseInt below cannot overflow; a
            // negative value passes here and is then rejected by the size check.
            if (args.length == 1 && args[0].matches("-?\\d{1,9}")) {
                final Player player = (Player) sender;
                // For example, "5" sets a border and "4" prints the error message.
                if (Integer.parseInt(args[0]) > 4) {
                    try {
                        this.setWorldBorder(player.getLocation(), Integer.parseInt(args[0]));
                        sender.sendMessage("§8» §5§l§oBORDER §8« §7Erfolgreich Worldborder im Radius von §e" + args[0] + " §7Blöcken gesetzt!");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    sender.sendMessage("§8» §5§l§oBORDER §8« §7Der Radius muss größer als §e4 §7sein!");
                }
            } else {
                sender.sendMessage("§8» §5§l§oBORDER §8« §cNutze§7: §a/wb <Radius>");
            }
        }
        // Returning true in every case keeps Bukkit from printing the command's usage text.
        return true;
    }
    HashMap<String,Location> Loc = new HashMap<>();
    public void checkWorldBorder(Player player, World world, Location MiddlePoint, Integer radius, Sound sound, String Message){
        if (player.getWorld() == world){
            // remember a position just inside the border to push the player back to
            if (player.getLocation().distance(MiddlePoint) > radius -4 && player.getLocation().distance(MiddlePoint) < radius-2){
                Loc.put(player.getName(),player.getLocation());
            }
            if (player.getLocation().distance(MiddlePoint) >= radius) {
                if (Loc.get(player.getName())!=null){
                    player.teleport(Loc.get(player.getName()));
                    if(Message!=null)
                        player.sendMessage(Message);
                    player.playSound(player.getLocation(),sound,10,-10);
                    player.setFallDistance(-10);
                } else {
                    // With no saved spot, for example after a new border was set while the player
                    // stood outside it, the player is sent to the centre.
                    player.teleport(MiddlePoint);
                }
            }
        }
    }
    @EventHandler
    public void RadiusMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        // The file is read here and again for the centre and radius on each move event.
        if (getWorldBorderRadius()!=0){
            World world = getWorldBorder().getWorld();
            Location MiddlePoint = getWorldBorder();
            int radius = getWorldBorderRadius();
            Sound sound = Sound.CLICK;
            String Message = "§8» §5§l§oBORDER §8« §cDu hast das Ende der Welt erreicht!";
            checkWorldBorder(player, world, MiddlePoint, radius, sound, Message);
        }
    }
}
