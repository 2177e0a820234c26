// Stand-in for a Minecraft world.
package org.bukkit;

import java.util.HashMap;

import org.bukkit.block.Block;

public class World {
	HashMap<String, Block> blocks = new HashMap<>();
	/**
	 * Unset coordinates give a new plain Block on every call, which is never stored.
	 */
	public Block getBlockAt(int x, int y, int z) { return blocks.getOrDefault(x + "," + y + "," + z, new Block()); }
}
