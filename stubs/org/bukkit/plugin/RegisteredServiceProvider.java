// Stand-in for Bukkit's registered service provider.
package org.bukkit.plugin;

public class RegisteredServiceProvider<T> {
	T provider;
	/**
	 * Keeps only the provider, without Bukkit's service class, plugin or priority.
	 */
	RegisteredServiceProvider(T provider) { this.provider = provider; }
	public T getProvider() { return provider; }
}
