// Stand-in for the Bukkit API: a plug-in as the server loads it, its data in plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	final PluginDescriptionFile description = new PluginDescriptionFile();
	FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return new File("plugins", description.yml.getString("name"));
	}

	public void saveDefaultConfig() {
		File file = new File(getDataFolder(), "config.yml");
		file.getParentFile().mkdirs();
		try {
			if(!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		// No defaults from the bundled config.yml are attached here, unlike Bukkit, whose
		// getConfig falls back to them.
		if(config == null) config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
		return config;
	}

	public Command getCommand(String name) {
		return Bukkit.getServer().commands.get(name);
	}
}
