// Stand-in for a Bukkit inventory.
package org.bukkit.inventory;

public class Inventory {
	ItemStack[] slots;
	public Inventory(int size) { slots = new ItemStack[size]; }
	public ItemStack[] getContents() { return slots; }
	public boolean containsAtLeast(ItemStack item, int amount) {
		for (ItemStack stack : slots)
			if (stack != null && stack.type == item.type)
				amount -= stack.amount;
		return amount <= 0;
	}
	/**
	 * Each item takes the first empty slot and is never merged into a matching stack. When no slot
	 * is free it is silently dropped, where Bukkit merges first and returns the leftovers.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items)
			for (int i = 0; i < slots.length; i++)
				if (slots[i] == null) {
					slots[i] = new ItemStack(item.type, item.amount);
					break;
				}
	}
	/**
	 * Takes up to the amount across matching slots and frees emptied ones, returning nothing where
	 * Bukkit returns what it could not remove.
	 */
	public void removeItem(ItemStack... items) {
		for (ItemStack item : items)
			for (int i = 0, left = item.amount; i < slots.length; i++)
				if (slots[i] != null && slots[i].type == item.type) {
					int taken = Math.min(left, slots[i].amount);
					left -= taken;
					if ((slots[i].amount -= taken) == 0)
						slots[i] = null;
				}
	}
}
