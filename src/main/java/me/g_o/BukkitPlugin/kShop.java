/*
 * Runs a chest-backed shop in which players price, buy and sell the items listed under "prices" in
 * the config, paying through a Vault Economy provider. onEnable must run first, because it fills
 * the shared static fields: the economy handle, the bank player whose account takes the other side
 * of every trade, and the tax rate. Stock lives in chests whose coordinates are stored as Chest0,
 * Chest1 and so on, in the bank's world. onCommand dispatches on the command label, moves items
 * between those chests and the player, and then moves money.
 */
package me.g_o.BukkitPlugin;

import java.util.Set;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class kShop extends JavaPlugin {

	/**
	 * Looked up by name among online players when the plugin is enabled, so if that player is
	 * offline then, it stays null and enabling stops early.
	 */
	static Player bank;
	static final Logger logger = Logger.getLogger("Minecraft");
	static Economy e;
	/**
	 * Fraction added on top of purchase prices: with 0.1, a 50$ purchase costs 55$. Sales are not
	 * taxed.
	 */
	static float tax;
	static RegisteredServiceProvider<Economy> economyProvider;
	
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info( pdfFile.getName() + " Has Been Disabled" );
	}
	public void onEnable() {
		
		getConfig().options().copyDefaults(true);
		saveConfig();
		logger.info("Config file loaded successfuly. Set items and prices on config.yml!!!");
		
		PluginDescriptionFile pdfFile = this.getDescription();
		
		economyProvider = Bukkit.getServer().getServicesManager().getRegistration(Economy.class);
		// Without a provider, enabling returns here before bank or tax are read.
		if (economyProvider != null) {  // ensure economy plugin exist before use it
	        e = economyProvider.getProvider();
	    } else { logger.severe("No economy provider! (economy provider could be iConomy for example)"); onDisable(); return; }
		logger.info( pdfFile.getName() + " V" + pdfFile.getVersion() + " Has Been Enabled" );
		bank=getServer().getPlayer(getConfig().getString("bank"));
		if (bank == null){
			logger.severe("[kShop] Invalid bank!");
			onDisable();
			return;
		}
		// Read as a string and parsed, so a missing or non-numeric "Tax" entry throws here.
		tax=Float.parseFloat(getConfig().getString("Tax"));
	}
	/**
	 * Chest ids are expected to run without gaps from 0, because the buy and sell scans stop at
	 * the first id that is missing.
	 */
	public boolean exist(int id){
		return( getConfig().contains("Chest" + id) );
		
	}
	/**
	 * Missing coordinates read as 0. A block that is not a chest, or a null bank, is caught,
	 * logged and turned into null.
	 */
	public Chest getChest(int id){
		try{
			return (Chest)
					new Location(bank.getWorld(),
							getConfig().getInt("Chest"+id+".x"),
							getConfig().getInt("Chest"+id+".y"),
							getConfig().getInt("Chest"+id+".z")
							).getBlock().getState();
		}
		catch(NullPointerException | ClassCastException e)
		{
			logger.severe("[kShop] Invalid chest in config file!");
			return null;
		}
	}
	
	/**
	 * Returns true so that onCommand can return it directly; pError returns false, which makes
	 * Bukkit show the command's usage text.
	 */
	public boolean pRespond(CommandSender sender,String msg){
		sender.sendMessage(ChatColor.GREEN + msg);
		return true;
	}
	public boolean pError(CommandSender sender,String msg){
		sender.sendMessage(ChatColor.RED + msg);
		return false;
	}
	// true when the chest still has at least one empty slot
	boolean hasEmptySlot(Chest c){
		Inventory inv=c.getInventory();
		boolean hasEmptySlot = false;
		for(ItemStack stack : inv.getContents()) {
		  if(stack == null) {
		     hasEmptySlot = true;
		     break;
		  }
		}
		return hasEmptySlot;
	}
	/**
	 * Prints amount times unit price and the tax part: 3 units at 2.5 print 7.5$, and with a tax
	 * of 0.1 a tax part of 0.75$.
	 */
	public void printPrice(String args[], CommandSender sender,int i,int amount){
		float price;
		price=amount*Float.parseFloat(this.getConfig().getString("prices."+args[i]));
		pRespond(sender,args[i]+"-"+price+"$ total-tax: "+
				(tax*price)+"$");
	}
	public void pay(Player p1,Player p2,int money){
		e.depositPlayer(p1.getName(), money);
		e.withdrawPlayer(p2.getName(), money);
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
									String[] args) {
		if (commandLabel.equalsIgnoreCase("price")){
			// Arguments come as item and amount pairs, so their count must be even and at least
			// two.
			if (args.length<=1 || args.length%2!=0){
				return pError(sender,"Too few arguments!");
			}
			for (int i=0; i<args.length; i+=2)
			{
				if(!this.getConfig().contains("prices."+args[i]))
					return pError(sender,"We don't sell/buy "+args[i]);
				printPrice(args, sender,i,Integer.parseInt(args[i+1]));
			}
		}
		if (commandLabel.equalsIgnoreCase("pricelist")){
			Set<String> ps= this.getConfig().getConfigurationSection("prices").getKeys(false);
			String pargs[]=ps.toArray(new String[ps.size()]);
			for (int i=0; i<pargs.length; i++){
				// Every configured item is priced for one unit, with the key array passed in as
				// the arguments.
				printPrice(pargs,sender,i,1);
			}
		}
		if (commandLabel.equalsIgnoreCase("buy") ||
			commandLabel.equalsIgnoreCase("sell")){
			if (args.length<2 || args.length%2!=0)
				return pError(sender,"Too few arguments!");
			int flag=1;
			if (commandLabel.equalsIgnoreCase("buy"))
				flag=-1;
			if (commandLabel.equalsIgnoreCase("sell"))
				flag=1;
			// Running untaxed total of all pairs so far, used by the balance check and by the
			// final message.
			float money=0;
			Player player=(Player)sender;
			for (int i=0; i<args.length; i+=2){
				if(!this.getConfig().contains("prices."+args[i]))
					return pError(sender,"We don't sell "+args[i]);
				if (Integer.valueOf(args[i+1])<=0)
					return pError(sender,"Invalid amount "+args[i+1]+"!");
				ItemStack is = new ItemStack(Material.matchMaterial(args[i]), Integer.valueOf(args[i+1]));
				float cost=Integer.valueOf(args[i+1])*
						Float.valueOf(this.getConfig().getString("prices."+args[i]));
				money+=cost;
				if (flag==-1){
					// The balance must be strictly greater than the taxed running total: with 10$
					// already processed and a 20$ pair at a tax of 0.1, it must exceed 33$. Only
					// this pair's taxed cost is charged.
					if (e.getBalance(sender.getName())>money*(1+tax))
					{
						boolean found=false;
						int k=0;
						// Scans chests from id 0 up for one holding the whole amount. A missing id
						// ends the command, and pairs already processed stay completed.
						do{
							if (exist(k)){
								Chest c=getChest(k);
								if(c==null) return false;
								if (c.getInventory().containsAtLeast(is, Integer.valueOf(args[i+1]))){
									found=true;
									c.getInventory().removeItem(is);
									player.getInventory().addItem(is);
									break;
								}
							}
							else
								return pError(sender,"Please contact an administrator, and report him " +
										"that there isn't enough of this resource, or try a smaller amount!");
							k++;
						}while(!found);
						// Money moves only after the items have moved.
						e.withdrawPlayer(sender.getName(), cost*(1+tax));
						e.depositPlayer(bank.getName(), cost*(1+tax));
						
					}
					else
						return pError(sender,"Sorry, you don't have enough money for that!");
				}
				if (flag==1){
					// Selling moves the stack into the first chest with an empty slot and pays the
					// untaxed cost out of the bank's account.
					if (player.getInventory().containsAtLeast(is, Integer.valueOf(args[i+1]))){
						int k=0;
						boolean found=false;
						do{
							if (exist(k)){
								Chest c=getChest(k);
								if(c==null) return false;
								if (hasEmptySlot(c)){
									found=true;
									player.getInventory().removeItem(is);
									c.getInventory().addItem(is);
									break;
								}
							}
							else
								return pError(sender,"Please contact an administrator, " +
										"and report him all chests are full!");
							k++;
						}while(!found);
						e.depositPlayer(sender.getName(), cost);
						e.withdrawPlayer(bank.getName(), cost);
					}
					else
						return pError(sender,"Sorry, you don't have that item stack on your inventory.");
				}
			}
			if (flag==-1)
				return pRespond(sender,"Thanks for buying these products with "+money*(1+tax)+"$.");
			if (flag==1)
				return pRespond(sender,"Thanks for selling these products for "+money+"$.");
			return true;
		}
		return true; // end of commands
	}
}
