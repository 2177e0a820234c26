// Stand-in for Bukkit's materials.
package org.bukkit;

public enum Material {
	STONE, DIRT, DIAMOND;
	/**
	 * Only uppercases the name, where Bukkit's matchMaterial also accepts a minecraft: prefix,
	 * spaces and dashes.
	 */
	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.toUpperCase());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
