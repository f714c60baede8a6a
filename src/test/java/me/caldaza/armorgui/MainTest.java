/*
 * Checks Main only through the text it prints and the stub player's state. Before each test,
 * start() sends System.out into a buffer and builds a fresh Server, so the buffer already holds
 * what enabling printed. run() empties the buffer, feeds lines to Server.handle and returns what
 * they printed, and menu() makes the player op before running a command and returns what is open.
 * restoreOutput puts the real stream back afterwards.
 */
package me.caldaza.armorgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drives Main through the stand-in server, which loads it from plugin.yml as Bukkit does. */
public class MainTest {
	private static final String[] SETS = {"Leather", "Chain", "Gold", "Iron", "Diamond"};
	private static final String[] MATERIALS = {"LEATHER", "CHAINMAIL", "GOLD", "IRON", "DIAMOND"};
	/**
	 * JUnit builds a new instance for each test, so this is the stream from before that test
	 * redirected it.
	 */
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(getClass().getClassLoader());
	}

	@After
	public void restoreOutput() {
		System.setOut(stdout);
	}

	private Inventory menu(String command) throws Exception {
		run("op", command);
		return server.player.getOpenInventory();
	}

	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void enablingGreetsTheConsole() throws Exception {
		assertEquals("CONSOLE: §7Armor gui | §amade by : ArmorSmith\n", out.toString("UTF-8"));
	}

	@Test
	public void bothCommandsOpenTheFilledMenu() throws Exception {
		for (String command : new String[] {"/armorgui", "/open"}) {
			// A second start() gives each command a fresh server and an empty buffer, so the first
			// pass builds two servers.
			start();
			Inventory menu = menu(command);
			assertEquals("please select your armor sets", menu.getName());
			for (int slot = 0; slot < 27; slot++) {
				// Only the odd slots 9 to 17 index the arrays: slot 13 gives (13 - 9) / 2 = 2,
				// which is Gold. Other slots may give a negative set, but the condition keeps them
				// from the lookup.
				int set = (slot - 9) / 2;
				assertEquals(slot > 8 && slot < 18 && slot % 2 == 1
						? "1 " + MATERIALS[set] + "_HELMET:0 §7" + SETS[set] + " sets null"
						: "1 STAINED_GLASS_PANE:9 §aThank you for download this plugin [§aPlugin made by : ArmorSmith or KitCrafter]",
						menu.getItem(slot).toString());
			}
		}
	}

	@Test
	public void onlyOpsMayOpenTheMenuAndTheConsoleIsIgnored() throws Exception {
		String refused = "Steve: §7Armor gui | §4You do not have permission for execute this command.\n";
		// The stub player starts without op, so both commands are refused.
		assertEquals(refused + refused, run("/armorgui", "/open"));
		// Lines without a slash go to the console, which gets no reply at all.
		assertEquals("", run("op", "armorgui", "open"));
	}

	@Test
	public void clicksOnMenuItemsAreCancelledAndAnswered() throws Exception {
		String closes = "Steve closes please select your armor sets\nSteve: §7Armor gui | ";
		for (int set = 0; set < SETS.length; set++) {
			Inventory menu = menu("/open");
			assertEquals(closes + "§aYou choose §7" + SETS[set] + " sets§a.\nSteve hears SUCCESSFUL_HIT 1.0 0.0\n",
					run((set % 2 == 0 ? "click " : "rightclick ") + (9 + 2 * set)));
			String m = MATERIALS[set];
			assertEquals("[1 " + m + "_BOOTS:0, 1 " + m + "_LEGGINGS:0, 1 " + m + "_CHESTPLATE:0, 1 " + m + "_HELMET:0]",
					Arrays.toString(server.player.getInventory().getArmorContents()));
			// The item is still there because the listener cancelled the click; otherwise the
			// server empties the slot.
			assertNotNull(menu.getItem(9 + 2 * set));
		}
		run("/armorgui");
		assertEquals(closes + "§eThank you for download this plugin\nSteve hears ORB_PICKUP 1.0 1.0\n", run("click 0"));
	}

	@Test
	public void emptySlotsAndOtherInventoriesGetNoAnswer() throws Exception {
		Inventory menu = menu("/open");
		menu.setItem(4, null);
		// Built by hand so that isCancelled can be read after the event is dispatched.
		InventoryClickEvent click = new InventoryClickEvent(server.player, menu, 4, false);
		out.reset();
		Bukkit.getServer().getPluginManager().callEvent(click);
		assertTrue(click.isCancelled());
		assertEquals("", out.toString("UTF-8"));
		Inventory chest = Bukkit.createInventory(null, 9, "chest");
		chest.setItem(0, Main.GoldHelmet());
		server.player.openInventory(chest);
		assertEquals("", run("click 0"));
		// The chest is not the menu, so the click stays uncancelled and the server takes the item.
		assertNull(chest.getItem(0));
	}
}
