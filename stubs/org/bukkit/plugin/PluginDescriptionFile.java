// Stand-in for Bukkit's plugin description.
package org.bukkit.plugin;

import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {
	/**
	 * Reads the YAML without checks, where Bukkit throws InvalidDescriptionException when name,
	 * version or main is missing.
	 */
	public PluginDescriptionFile(InputStream in) { super(in); }
	public String getName() { return getString("name"); }
	public String getVersion() { return getString("version"); }
}
