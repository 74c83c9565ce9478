/*
 * Keeps each player's next-allowed time in daily.yml under "<uuid>.millis". The file is loaded
 * once, when the manager is constructed. All reads use the in-memory copy, and every change is
 * saved back to the file at once. A missing entry reads as 0, which means eligible.
 */
package eu.valvirio.manager;

import eu.valvirio.dailycommand.DailyCommandPlugin;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class DailyManager {
	
	/**
	 * The argument is ignored. The plugin is reached through the static getPlugin() instead.
	 */
	public DailyManager(DailyCommandPlugin instance) {
	
		
	}
	
	public File getDailyFile() {
		return new File(DailyCommandPlugin.getPlugin().getDataFolder(), "daily.yml");
	}
	
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(getDailyFile());
	
	
	public boolean isEligibleDaily(Player player) {
			// The comparison is strict, so at exactly the stored millisecond the player is still
			// locked.
			if(System.currentTimeMillis() > getTime(player)) return true;
			return false;
	}
	
	public long getTime(Player player) {
			return cfg.getLong(player.getUniqueId() + ".millis");
	}
	
	public void resetPlayerTimer(Player player) {
		cfg.set(player.getUniqueId() + ".millis", null);
		
		try {
			cfg.save(getDailyFile());
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}
	
	public void resetAllTimers() {
		// Top-level keys are player UUIDs, so clearing them wipes every timer.
		for(String s : cfg.getKeys(false)) {
			cfg.set(s, null);
		}
		
		try {
			cfg.save(getDailyFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void setDailyIneligible(Player player) {
			// Next use allowed 24 hours from now
			long toSet = System.currentTimeMillis()+86400000L;
			cfg.set(player.getUniqueId() + ".millis", toSet);
			
			try {
				cfg.save(getDailyFile());
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
	
	/**
	 * For 3,725,000 ms: 3725 seconds, then 62 minutes and 5 seconds, then 1 hour, 2 minutes and 5
	 * seconds.
	 */
	public String getRemainingTimeFormatted(long millis) {
		long seconds = millis/1000;
		long minutes = 0;
		
		while(seconds >= 60) {
			seconds = seconds - 60;
			minutes = minutes + 1;
		}
		
		long hours = 0;
		
		while(minutes >= 60) {
			minutes = minutes - 60;
			hours = hours + 1;
		}
		
		return DailyCommandPlugin.PREFIX + "§4Available again in: " + hours + " hour(s) " + minutes + " minute(s) " + seconds + " second(s)";
	}
	
}
