// Stand-in for Bukkit's server access.
package org.bukkit;

public class Bukkit {
	/**
	 * Returns the last constructed Server, not one set once through Bukkit.setServer.
	 */
	public static Server getServer() { return Server.last; }
}
