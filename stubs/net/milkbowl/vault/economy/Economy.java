// Stand-in for Vault's economy.
package net.milkbowl.vault.economy;

import java.util.HashMap;

public class Economy {
	HashMap<String, Double> balances = new HashMap<>();
	public double getBalance(String name) { return balances.getOrDefault(name, 0.0); }
	public void depositPlayer(String name, double amount) { balances.put(name, getBalance(name) + amount); }
	/**
	 * Returns nothing and lets balances go negative, where Vault's withdrawPlayer returns an
	 * EconomyResponse.
	 */
	public void withdrawPlayer(String name, double amount) { depositPlayer(name, -amount); }
}
