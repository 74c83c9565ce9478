/*
 * Runs the plug-in end to end by piping console lines into the stub server's main and checking
 * captured output in order. Each test deletes daily.yml first, and the first test restarts the
 * server to show that a stored claim time survives.
 */
package eu.valvirio.dailycommand;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class DailyCommandPluginTest {
	File daily = new File("plugins/DailyCommand/daily.yml");

	/**
	 * Captures output as UTF-8 so the § colour codes match, and main returns when the piped lines
	 * run out.
	 */
	String run(String lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		System.setOut(console);
		return out.toString("UTF-8");
	}

	void seen(String out, String... lines) {
		int at = 0;
		// indexOf gives -1 when a line is absent, which +1 turns into 0 and fails; searching from
		// the last match keeps the lines in order.
		for(String line : lines) assertTrue((at = out.indexOf(line, at) + 1) > 0, line);
	}

	@Test
	void claimWaitsADayAcrossRestarts() throws Exception {
		daily.delete();
		seen(run("join Steve op\nSteve: daily\nSteve: daily\n"), "started!", "Version: 1.0", "dispatched: give Steve diamond 1", "say §aSteve", "in: 23 hour(s) 59 minute(s)", "stopped!");
		long wait = YamlConfiguration.loadConfiguration(daily).getLong(Bukkit.getPlayer("Steve").getUniqueId() + ".millis") - System.currentTimeMillis();
		// 86,400,000 ms is one day, and allowing up to 100 seconds less covers the time the run
		// took.
		assertTrue(wait > 86_300_000L && wait <= 86_400_000L);
		String out = run("join Steve op\nSteve: daily\n");
		assertTrue(out.contains("in: 23 hour(s)") && !out.contains("dispatched"));
	}

	@Test
	void resetPermissionsAndUsage() throws Exception {
		daily.delete();
		seen(run("join Steve op\njoin Notch op\njoin Alex\nSteve: daily\nNotch: daily\nAlex: daily\nAlex: daily reset Steve\ndaily reset Steve\nSteve: daily\n"
				+ "Steve: daily reset Bob\nSteve: daily reset all\nSteve: daily\nNotch: daily\nSteve: daily foo\ndaily\n"),
				"give Steve", "give Notch", "[Alex] §6[Daily] §r§cYou do not", "[Alex] §6[Daily] §r§cYou do not", "timer of Steve",
				"give Steve", "Bob §4could not be found", "timer of all players", "give Steve", "give Notch", "[Steve] /daily [reset", "[CONSOLE] /daily [reset");
	}
}
