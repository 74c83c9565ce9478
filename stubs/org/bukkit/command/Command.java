// Stand-in for the Bukkit API: a command that plugin.yml declares.
package org.bukkit.command;

public class Command {
	final String usage;
	CommandExecutor executor;

	public Command(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// Usage is sent as written, without Bukkit's <command> substitution.
		if(!executor.onCommand(sender, this, label, args)) sender.sendMessage(usage);
		return true;
	}
}
