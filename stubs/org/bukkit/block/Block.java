// Stand-in for a Bukkit block.
package org.bukkit.block;

public class Block {
	/**
	 * Returns the block itself, where Bukkit returns a separate BlockState snapshot.
	 */
	public Block getState() { return this; }
}
