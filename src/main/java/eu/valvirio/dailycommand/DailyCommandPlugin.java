/*
 * Bukkit entry point for the daily-command plugin. On enable it publishes itself through a static
 * accessor, creates the timer manager, writes the default config and builds the shared chat
 * prefix. It then registers the executor for "daily" and logs start and stop lines with the plugin
 * version.
 */
package eu.valvirio.dailycommand;

import eu.valvirio.dailycommand.cmds.DailyCommand;
import eu.valvirio.manager.DailyManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class DailyCommandPlugin extends JavaPlugin {

	
	private static DailyCommandPlugin instance;
	public static String PREFIX;
	public DailyManager dailyManager;
	
	public void onEnable() {

		// Must come before the manager is built, because its file field reads the data folder
		// through getPlugin() during construction.
		instance = this;
		
		this.dailyManager = new DailyManager(this);
		this.saveDefaultConfig();
		getConfig().options().copyDefaults(true);
		// Turns '&' codes into section-sign colour codes and appends a reset, so "&6[Daily]"
		// becomes "§6[Daily] §r".
		PREFIX = getConfig().getString("prefix").replace("&", "§")+ " §r";
		
		
		
		
		getCommand("daily").setExecutor(new DailyCommand());
		
		
		Bukkit.getConsoleSender().sendMessage("§aDailyCommands Plugin started!");
		Bukkit.getConsoleSender().sendMessage("§aDeveloped by Plugin Author (Contact: author@plugins.example)");
		Bukkit.getConsoleSender().sendMessage("§aVersion: " + this.getVersion());
		
		
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§cDailyCommands Plugin stopped!");
		Bukkit.getConsoleSender().sendMessage("§cDeveloped by Plugin Author (Contact: author@plugins.example)");
		Bukkit.getConsoleSender().sendMessage("§cVersion: " + this.getVersion());
	}
	
	public String getVersion() {
		return this.getDescription().getVersion();
	}
	
	public static DailyCommandPlugin getPlugin() {
		return instance;
	}
}
