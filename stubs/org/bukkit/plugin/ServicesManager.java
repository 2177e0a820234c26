// Stand-in for Bukkit's services manager.
package org.bukkit.plugin;

import java.util.HashMap;

public class ServicesManager {
	HashMap<Class<?>, RegisteredServiceProvider<?>> registrations = new HashMap<>();
	/**
	 * One provider per class, so a later register replaces the earlier one, where Bukkit also
	 * takes a plugin and priority and keeps them all.
	 */
	public <T> void register(Class<T> service, T provider) { registrations.put(service, new RegisteredServiceProvider<>(provider)); }
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return (RegisteredServiceProvider<T>) registrations.get(service); }
}
