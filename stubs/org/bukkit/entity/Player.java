// Stand-in for a Bukkit player.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	String name;
	World world;
	Inventory inventory = new Inventory(36);
	public Player(String name, World world) {
		this.name = name;
		this.world = world;
	}
	public String getName() { return name; }
	public World getWorld() { return world; }
	public Inventory getInventory() { return inventory; }
	/**
	 * Prints to System.out, which the tests capture as chat, where Bukkit sends the message to the
	 * player's client.
	 */
	public void sendMessage(String message) { System.out.println(message); }
}
