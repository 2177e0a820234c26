// Stand-in for the Minecraft server.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;

import me.g_o.BukkitPlugin.kShop;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.ServicesManager;

public class Server {
	/**
	 * Static so that Bukkit.getServer finds it; each new Server replaces the previous one.
	 */
	static Server last;
	World world = new World();
	public Chest chest = new Chest();
	public Player steve = new Player("Steve", world);
	public HashMap<String, Player> players = new HashMap<>();
	ServicesManager services = new ServicesManager();
	/**
	 * Sets up a fixed scene: a chest at 0,64,0 holding 64 stone, Steve with 32 dirt, and balances
	 * of 100 for Steve and 1000 for bank.
	 */
	public Server() {
		last = this;
		world.blocks.put("0,64,0", chest);
		chest.getInventory().addItem(new ItemStack(Material.STONE, 64));
		steve.getInventory().addItem(new ItemStack(Material.DIRT, 32));
		players.put("Steve", steve);
		players.put("bank", new Player("bank", world));
		Economy economy = new Economy();
		economy.depositPlayer("Steve", 100);
		economy.depositPlayer("bank", 1000);
		services.register(Economy.class, economy);
	}
	public ServicesManager getServicesManager() { return services; }
	/**
	 * Exact, case-sensitive lookup, where Bukkit's getPlayer also matches online players by a
	 * case-insensitive name prefix.
	 */
	public Player getPlayer(String name) { return players.get(name); }
	/**
	 * Runs a console session: each input line is split on spaces, a leading slash is dropped from
	 * the label, the rest become arguments, and any RuntimeException turns into a red chat line.
	 * onDisable runs when input ends.
	 */
	public static void main(String[] args) {
		Server server = new Server();
		kShop shop = new kShop();
		shop.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			try {
				shop.onCommand(server.steve, null, words[0].replaceFirst("^/", ""), Arrays.copyOfRange(words, 1, words.length));
			} catch (RuntimeException e) {
				server.steve.sendMessage(ChatColor.RED + "That command failed.");
			}
		}
		shop.onDisable();
	}
}
