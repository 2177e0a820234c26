// Stand-in for a Bukkit item stack.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	/**
	 * Only type and amount, without Bukkit's stack limits or metadata.
	 */
	Material type;
	int amount;
	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}
}
