// Stand-in for the Bukkit API: a configuration read from YAML by SnakeYAML.
package org.bukkit.configuration.file;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		try(Reader reader = new FileReader(file, UTF_8)) {
			return loadConfiguration(reader);
		} catch(IOException e) {
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration cfg = new YamlConfiguration();
		// Bad YAML throws here; Bukkit logs it, giving an empty configuration.
		cfg.root = Objects.requireNonNullElse(new Yaml().load(reader), cfg.root);
		return cfg;
	}
}
