// Stand-in for Bukkit's YAML configuration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> map;
	public FileConfiguration(InputStream in) { map = new Yaml().load(in); }
	FileConfiguration(Map<String, Object> map) { this.map = map; }
	public FileConfiguration options() { return this; }
	/**
	 * Ignored here, where Bukkit then copies defaults into the configuration.
	 */
	public void copyDefaults(boolean value) { }
	/**
	 * Walks the dotted path one map level at a time, so for "a.b" it reads key b inside map a. A
	 * missing key or a non-map step gives null.
	 */
	Object get(String path) {
		Object value = map;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}
	public boolean contains(String path) { return get(path) != null; }
	/**
	 * A missing path gives the string "null" here, where Bukkit returns null.
	 */
	public String getString(String path) { return String.valueOf(get(path)); }
	/**
	 * A missing path throws here, where Bukkit returns 0.
	 */
	public int getInt(String path) { return ((Number) get(path)).intValue(); }
	public FileConfiguration getConfigurationSection(String path) { return new FileConfiguration((Map<String, Object>) get(path)); }
	/**
	 * Always returns top-level keys, ignoring deep.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
}
