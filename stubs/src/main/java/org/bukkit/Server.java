// Stand-in for a Bukkit server: a console that loads one plugin through its plugin.yml and lets one
// player use it (the lines it reads are in the README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Player player = new Player("Steve");
	private final CommandSender console = new CommandSender("CONSOLE", true);
	private final PluginManager pluginManager = new PluginManager();
	private final Set<String> commands;
	private final JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			server.handle(line.trim());
		}
	}

	@SuppressWarnings("unchecked")
	public Server(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		commands = ((Map<String, Object>) description.get("commands")).keySet();
		// Replaced on every construction, whereas Bukkit's setServer throws once a server is set.
		Bukkit.server = this;
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public void handle(String line) throws Exception {
		String[] words = line.split(" ");
		if (line.equals("op") || line.equals("deop")) {
			// A bare op or deop sets Steve's status; Bukkit's console commands need a player name.
			player.setOp(line.equals("op"));
		} else if (line.startsWith("/")) {
			dispatch(player, line.substring(1));
		} else if (words[0].equals("click") || words[0].equals("rightclick")) {
			click(Integer.parseInt(words[1]), words[0].equals("rightclick"));
		} else if (line.equals("look")) {
			look();
		} else {
			dispatch(console, line);
		}
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		String name = words[0].toLowerCase();
		if (commands.contains(name)) {
			// The return value is ignored; Bukkit sends the command's usage message when onCommand
			// returns false and plugin.yml gives one.
			plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			sender.sendMessage("Unknown command: " + words[0]);
		}
	}

	// When no listener cancels the click, the item leaves the slot for the cursor.
	private void click(int slot, boolean right) throws ReflectiveOperationException {
		Inventory inventory = player.getOpenInventory();
		if (inventory == null) {
			System.out.println("No inventory open");
			return;
		}
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot, right);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			inventory.setItem(slot, null);
		}
	}

	private void look() {
		Inventory open = player.getOpenInventory();
		System.out.println(open == null ? "No inventory open" : "Open: " + open.getName());
		for (int slot = 0; open != null && slot < open.getSize(); slot++) {
			if (open.getItem(slot) != null) {
				System.out.println(" " + slot + " " + open.getItem(slot));
			}
		}
		System.out.println("Steve wears, boots first: " + Arrays.toString(player.getInventory().getArmorContents()));
	}
}
