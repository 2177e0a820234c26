// Stand-in for Bukkit's location.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	Block block;
	/**
	 * Looks the block up once, where Bukkit's Location keeps coordinates and looks the block up on
	 * each getBlock call.
	 */
	public Location(World world, int x, int y, int z) { block = world.getBlockAt(x, y, z); }
	public Block getBlock() { return block; }
}
