// Stand-in for the Bukkit API: the plug-in's plugin.yml, read from the class path.
package org.bukkit.plugin;

import java.io.InputStreamReader;
import org.bukkit.configuration.file.*;

public class PluginDescriptionFile {
	public final FileConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));

	public String getVersion() {
		return yml.getString("version");
	}
}
