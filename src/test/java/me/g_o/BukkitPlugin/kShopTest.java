/*
 * Each test gets its own stub server and drives the plugin as Steve through onCommand. It then
 * checks the chat printed to the captured System.out, the messages caught by a filter on
 * kShop.logger, the balances and the inventories. The filter is installed after the first
 * onEnable, so disable can expect exactly one logged message.
 */
package me.g_o.BukkitPlugin;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class kShopTest {
	List<String> log = new ArrayList<>();
	ByteArrayOutputStream chat = new ByteArrayOutputStream();
	/**
	 * Built before shop enables, and it becomes what Bukkit.getServer returns, so every test
	 * starts at 100$ for Steve, 1000$ for bank, 32 dirt and a chest of 64 stone.
	 */
	Server server = new Server();
	kShop shop = new kShop();
	{
		System.setOut(new PrintStream(chat, true, UTF_8));
		shop.onEnable();
		kShop.logger.setFilter(record -> log.add(record.getMessage()));
	}
	void type(String label, String... args) {
		shop.onCommand(server.steve, null, label, args);
	}
	void assertBalances(double steve, double bank) {
		assertEquals(List.of(steve, bank), List.of(kShop.e.getBalance("Steve"), kShop.e.getBalance("bank")));
	}
	@Test
	public void enable() {
		assertEquals(server.getPlayer("bank"), kShop.bank);
		server.players.remove("bank");
		shop.onEnable();
		assertTrue(log.contains("[kShop] Invalid bank!"));
	}
	@Test
	public void disable() {
		shop.onDisable();
		assertEquals(List.of("kShop Has Been Disabled"), log);
	}
	@Test
	public void price() {
		// Stone at amount 2 costs 2.0$ plus 0.2$ tax, gold gets the not-sold message, and an item
		// without an amount is too few arguments.
		type("price", "stone", "2", "gold", "1");
		type("price", "stone");
		assertEquals("§astone-2.0$ total-tax: 0.2$\n§cWe don't sell/buy gold\n§cToo few arguments!\n", chat.toString(UTF_8));
	}
	@Test
	public void pricelist() {
		type("pricelist");
		assertEquals("§astone-1.0$ total-tax: 0.1$\n§adirt-0.5$ total-tax: 0.05$\n§adiamond-50.0$ total-tax: 5.0$\n", chat.toString(UTF_8));
	}
	@Test
	public void buy() {
		// 10 stone at 1.0$ plus 10% tax costs 11.0$, so Steve drops to 89 and bank rises to 1011.
		// 3 diamonds would cost 165$, which is more than 89, and 60 stone exceeds the 54 left in
		// the chest.
		type("buy", "stone", "10");
		type("buy", "diamond", "3");
		type("buy", "stone", "60");
		assertEquals("§aThanks for buying these products with 11.0$.\n§cSorry, you don't have enough money for that!\n§cPlease contact"
				+ " an administrator, and report him that there isn't enough of this resource, or try a smaller amount!\n", chat.toString(UTF_8));
		assertBalances(89, 1011);
		assertTrue(server.steve.getInventory().containsAtLeast(new ItemStack(Material.STONE, 1), 10));
	}
	@Test
	public void sell() {
		// 4 dirt at 0.5$ pays 2.0$ with no tax, leaving Steve 28 dirt, below the 29 checked at the
		// end.
		type("sell", "dirt", "4");
		type("sell", "diamond", "1");
		for (int i = 0; i < 25; i++)
			server.chest.getInventory().addItem(new ItemStack(Material.STONE, 1));
		type("sell", "dirt", "1");
		assertEquals("§aThanks for selling these products for 2.0$.\n§cSorry, you don't have that item stack on your inventory.\n"
				+ "§cPlease contact an administrator, and report him all chests are full!\n", chat.toString(UTF_8));
		assertBalances(102, 998);
		assertTrue(!server.steve.getInventory().containsAtLeast(new ItemStack(Material.DIRT, 1), 29));
	}
	@Test
	public void pay() {
		// The 5$ moves from the second player to the first.
		shop.pay(server.steve, server.getPlayer("bank"), 5);
		assertBalances(105, 995);
	}
}
