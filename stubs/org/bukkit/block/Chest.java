// Stand-in for a Bukkit chest.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

/**
 * Extends Block so getState casts to it, where Bukkit's Chest is a BlockState.
 */
public class Chest extends Block {
	Inventory inventory = new Inventory(27);
	public Inventory getInventory() { return inventory; }
}
