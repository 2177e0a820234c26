// Stand-in for Bukkit's plugin base.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	/**
	 * Read once from the classpath resource, where Bukkit reads config.yml from the plugin's data
	 * folder.
	 */
	FileConfiguration config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));
	public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml")); }
	public Server getServer() { return Bukkit.getServer(); }
	public FileConfiguration getConfig() { return config; }
	/**
	 * Does nothing here, where Bukkit writes config.yml to the data folder.
	 */
	public void saveConfig() { }
}
