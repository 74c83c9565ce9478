// Stand-in for the Minecraft server: loads the plug-in that plugin.yml names and runs console lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final Map<String, Command> commands = new HashMap<>();
	final Map<String, Player> players = new HashMap<>();
	final ConsoleCommandSender console = new ConsoleCommandSender();

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if(command != null) return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		// An unknown command is only printed and returns true in this stub, unlike Bukkit, which
		// reports an unknown command and returns false.
		System.out.println(sender.getName() + " dispatched: " + line);
		return true;
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server;
		PluginDescriptionFile description = new PluginDescriptionFile();
		((Map<String, Map<String, String>>) description.yml.get("commands")).forEach((name, entry) -> server.commands.put(name, new Command(entry.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.yml.getString("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		for(String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");) {
			String[] words = line.split(" ");
			int colon = line.indexOf(": ");
			if(words[0].equals("join")) server.players.put(words[1].toLowerCase(), new Player(words[1], line.endsWith(" op")));
			else if(colon > 0) server.dispatchCommand(Bukkit.getPlayer(line.substring(0, colon)), line.substring(colon + 2));
			else server.dispatchCommand(server.console, line);
		}
		plugin.onDisable();
	}
}
