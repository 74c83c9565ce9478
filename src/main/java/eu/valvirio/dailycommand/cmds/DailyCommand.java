/*
 * Executor for /daily. It has two forms. "reset all" or "reset <name>" lets the console or a
 * permitted sender clear stored timers. With no arguments, a permitted player gets one of two
 * results: if the stored release time has not passed, the remaining wait; otherwise the player is
 * locked for a day and each configured command is run as the console. Any other input returns
 * false.
 */
package eu.valvirio.dailycommand.cmds;

import eu.valvirio.dailycommand.DailyCommandPlugin;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class DailyCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(args.length == 2 && args[0].equalsIgnoreCase("reset")) {
			
			// The console always passes this check, even without the permission node.
			if(sender instanceof ConsoleCommandSender || sender.hasPermission("daily.reset") || sender.isOp()) {
					if(args[1].equalsIgnoreCase("all")) {
						DailyCommandPlugin.getPlugin().dailyManager.resetAllTimers();
						sender.sendMessage(DailyCommandPlugin.PREFIX + "§aYou have successfully reset the timer of all "
								+ "players.");
						return true;
					} else {
						// Bukkit.getPlayer returns null when no online player matches, so the
						// NullPointerException from resetPlayerTimer lands in the catch and is
						// reported as not found.
						try {
							Player target = Bukkit.getPlayer(args[1]);
							DailyCommandPlugin.getPlugin().dailyManager.resetPlayerTimer(target);
							sender.sendMessage(DailyCommandPlugin.PREFIX + "§aYou have successfully reset the timer of " + target.getName());
							System.out.println("DAILYCOMMANDS RESET > " + target.getName() + " BY " + sender.getName());
						} catch (Exception ex) {
							sender.sendMessage(DailyCommandPlugin.PREFIX + "§4The player §6" + args[1] + " §4could not be found. "
									+ "Is he online?");
						}
					}
			} else {
				sender.sendMessage(DailyCommandPlugin.PREFIX + "§cYou do not have the required permission!");
			}
			
			return true;
		}
		
		// A console sender with no arguments skips this block and falls through to false.
		if(args.length == 0 && sender instanceof Player) {
			Player p = (Player) sender;

			if(p.isOp() || p.hasPermission("daily.use")) {
				if(!DailyCommandPlugin.getPlugin().dailyManager.isEligibleDaily(p)) {
					long current = System.currentTimeMillis();
					long release = DailyCommandPlugin.getPlugin().dailyManager.getTime(p);
					// If release is 1,000,000 and now is 940,000, millis is 60,000 and the message
					// reads 0 hour(s) 1 minute(s) 0 second(s).
					long millis = release - current;
					p.sendMessage(DailyCommandPlugin.getPlugin().dailyManager.getRemainingTimeFormatted(millis));
					return true;
				}
				
				// The timer is stored before the commands run, so a missing or empty command list
				// still costs the player a day.
				DailyCommandPlugin.getPlugin().dailyManager.setDailyIneligible(p);
				for(String command : this.getCommands()) {
					// Replaces the placeholder with the player's name. Commands are run by the
					// console, so they are not limited by the player's own permissions.
					command = command.replace("%player%", p.getName());
					command = command.replace("&", "§");
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), command);
				}
				return true;
			} else {
				p.sendMessage(DailyCommandPlugin.PREFIX + "§cYou do not have the required permission!");
			}
		}
		
		
		return false;
	}
	
	public List<String> getCommands() {
		
		// Rereads config.yml from disk on every call instead of using the cached getConfig(), so
		// edits to the list apply without a reload.
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(new File(DailyCommandPlugin.getPlugin().getDataFolder(), "config.yml"));
		return cfg.getStringList("commands-to-execute");
		
	}

}
