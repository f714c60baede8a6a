/*
 * Shows players a 27-slot chest menu of armor tiers and equips the clicking player with the full
 * set of the chosen tier. The /open and /armorgui commands each check their own permission, open
 * the one shared menu inventory and then fill it. Glass filler panes go in every slot except 9,
 * 11, 13, 15 and 17, which hold named helmets. The click listener recognizes the menu by its
 * title, cancels left and right clicks, and picks a tier by matching the clicked item's display
 * name. It then closes the menu, sends a message, plays a sound and replaces all four armor slots.
 */
package me.caldaza.armorgui;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * One inventory object is shared by every player and refilled on each command; 27 slots make
	 * three rows of nine, and the title must stay identical to the string compared in
	 * onInventoryClick.
	 */
	Inventory Armor = Bukkit.createInventory(null, 27, "please select your armor sets");
	/**
	 * Prepended to console and chat messages; the leading section-sign code sets the color.
	 */
	public static String Prefix = "§7Armor gui | ";
	
	public void onEnable(){
		// The plugin registers itself as the listener, so onInventoryClick only receives events
		// after this runs.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getConsoleSender().sendMessage(Prefix + "§amade by : ArmorSmith");
	}
	 
	 /**
	  * The display name set here is what onInventoryClick matches, so renaming it requires
	  * changing the matching contains check too.
	  */
	 public static ItemStack LeatherHelmet(){
	 ItemStack LH = new ItemStack(Material.LEATHER_HELMET);
	 ItemMeta Lh = LH.getItemMeta();
	 Lh.setDisplayName("§7Leather sets");
	 LH.setItemMeta(Lh);
	 return LH;
	 }
	 
	 public static ItemStack ChainHelmet(){
		 ItemStack CH = new ItemStack(Material.CHAINMAIL_HELMET);
		 ItemMeta Ch = CH.getItemMeta();
		 Ch.setDisplayName("§7Chain sets");
		 CH.setItemMeta(Ch);
		 return CH;
	 }	 

 public static ItemStack GoldHelmet(){
		 ItemStack GH = new ItemStack(Material.GOLD_HELMET);
		 ItemMeta Gh = GH.getItemMeta();
		 Gh.setDisplayName("§7Gold sets");
		 GH.setItemMeta(Gh);
		 return  GH;
 }

 public static ItemStack IronHelmet(){
	 ItemStack IH = new ItemStack(Material.IRON_HELMET);
	 ItemMeta Ih = IH.getItemMeta();
	 Ih.setDisplayName("§7Iron sets");
	 IH.setItemMeta(Ih);
	 return IH;
 }
 
 public static ItemStack DiamondHelmet(){
	 ItemStack DH = new ItemStack(Material.DIAMOND_HELMET);
	 ItemMeta Dh = DH.getItemMeta();
	 Dh.setDisplayName("§7Diamond sets");
	 DH.setItemMeta(Dh);
	 return DH;
 }

 // Filler pane for the unused slots of the menu
 public static ItemStack Nothing(){
	 ItemStack No = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 9);
	 ItemMeta meta = No.getItemMeta();
	 // The last branch of onInventoryClick matches this name, so clicking any filler closes the
	 // menu and sends a thank-you message.
	 meta.setDisplayName("§aThank you for download this plugin");
	 ArrayList<String> lore = new ArrayList<String>();
	 lore.add("§aPlugin made by : ArmorSmith or KitCrafter");
	 meta.setLore(lore);
	 No.setItemMeta(meta);
	 return No;
 }
	
	/**
	 * Events method
	 */
	
 @EventHandler
	  public void onInventoryClick(InventoryClickEvent e){
	 // The cast assumes the clicker is a Player.
	 Player P = (Player) e.getWhoClicked();
	 Inventory inventory = e.getInventory();
	 // The menu is identified by title, not by the Armor instance, so any inventory with this
	 // exact title gets the same handling.
	 if(inventory.getName().equals("please select your armor sets")){
		 // Only left and right clicks are cancelled up front; any other click type is cancelled
		 // only if a later name branch matches.
		 if(e.isRightClick() || e.isLeftClick()){
			 e.setCancelled(true);
		 }
		 // Empty slots and items without a display name stop here, which keeps the getItemMeta and
		 // getDisplayName calls below from running on missing data.
		 if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()){
			 return;
		 }
		 		 // None of the items that onCommand places carries the menu title as its name, so
		 		 // this branch matches only such an item.
		 		 if(e.getCurrentItem().getItemMeta().getDisplayName().contains("please select your armor sets")){
			 e.setCancelled(true);
			 P.closeInventory();
		 }		
			 
		 //armorset
		 if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§7Leather sets")){
			 e.setCancelled(true);
			 P.closeInventory();
			 P.sendMessage(Prefix + "§aYou choose §7Leather sets§a.");
			 // Volume 1, pitch 0.
			 P.playSound(P.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
		      // The four setters overwrite whatever armor the player was wearing.
		      P.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
		      P.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
		      P.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
		      P.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
		 }
		 
		 /*Chain armors*/
		 if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§7Chain sets")){
			 e.setCancelled(true);
			 P.closeInventory();
			 P.sendMessage(Prefix + "§aYou choose §7Chain sets§a.");
			 P.playSound(P.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
		      P.getInventory().setHelmet(new ItemStack(Material.CHAINMAIL_HELMET));
		      P.getInventory().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		      P.getInventory().setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS));
		      P.getInventory().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
		 }
		 /*Gold armors*/
		 if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§7Gold sets")){
			 e.setCancelled(true);
			 P.closeInventory();
			 P.sendMessage(Prefix + "§aYou choose §7Gold sets§a.");
			 P.playSound(P.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
		      P.getInventory().setHelmet(new ItemStack(Material.GOLD_HELMET));
		      P.getInventory().setChestplate(new ItemStack(Material.GOLD_CHESTPLATE));
		      P.getInventory().setLeggings(new ItemStack(Material.GOLD_LEGGINGS));
		      P.getInventory().setBoots(new ItemStack(Material.GOLD_BOOTS));
		 }
		 /*Iron armors*/
		 if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§7Iron sets")){
			 e.setCancelled(true);
			 P.closeInventory();
			 P.sendMessage(Prefix + "§aYou choose §7Iron sets§a.");
			 P.playSound(P.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
		      P.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
		      P.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
		      P.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
		      P.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
		 } 
		 /*Diamond armors*/
		 if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§7Diamond sets")){
			 e.setCancelled(true);
			 P.closeInventory();
			 P.sendMessage(Prefix + "§aYou choose §7Diamond sets§a.");
			 P.playSound(P.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
		      P.getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
		      P.getInventory().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
		      P.getInventory().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
		      P.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
		 }
		 //close.inventory
		 
		 if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aThank you for download this plugin")){
			 e.setCancelled(true);
			 P.closeInventory();
			 P.sendMessage(Prefix  + "§eThank you for download this plugin");
			 // Volume 1, pitch 1.
			 P.playSound(P.getLocation(), Sound.ORB_PICKUP, 1, 1);
		 }
		 
	 }
  }
 
 @Override
  public boolean 
   onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args){
  // Non-player senders such as the console get no reply, and returning true suppresses the usage
  // message.
  if(!(sender instanceof Player)){
	  return true;
  }
  Player P = (Player) sender;
  
  // The two command branches differ only in command name and permission node.
  if(cmd.getName().equalsIgnoreCase("open")){
	  if(!sender.hasPermission("open.use")){
		  sender.sendMessage(Prefix +  "§4You do not have permission for execute this command.");
		  return true;
	  }
	  // The shared inventory is opened before it is filled; because the viewer sees that same
	  // object, the items set afterwards still show up.
	  P.openInventory(Armor);
	  // Fillers cover all of the top row (0-8) and the bottom row (18-26), plus the even
	  // middle-row slots 10, 12, 14 and 16.
	  Armor.setItem(0, Nothing());
	  Armor.setItem(1, Nothing());
	  Armor.setItem(2, Nothing());
	  Armor.setItem(3, Nothing());
	  Armor.setItem(4, Nothing());
	  Armor.setItem(5, Nothing());
	  Armor.setItem(6, Nothing());
	  Armor.setItem(7, Nothing());
	  Armor.setItem(8, Nothing());
	  Armor.setItem(10, Nothing());
	  Armor.setItem(12, Nothing());
	  Armor.setItem(14, Nothing());
	  Armor.setItem(16, Nothing());
	  Armor.setItem(18, Nothing());
	  Armor.setItem(19, Nothing());
	  Armor.setItem(20, Nothing());
	  Armor.setItem(21, Nothing());
	  Armor.setItem(22, Nothing());
	  Armor.setItem(23, Nothing());
	  Armor.setItem(24, Nothing());
	  Armor.setItem(25, Nothing());
	  Armor.setItem(26, Nothing());
	  
	  // Helmets take the odd middle-row slots 9 to 17, so the middle row alternates: leather at 9,
	  // pane at 10, chain at 11, and so on up to diamond at 17.
	  Armor.setItem(9, LeatherHelmet());
	  Armor.setItem(11, ChainHelmet());
	  Armor.setItem(13, GoldHelmet());
	  Armor.setItem(15, IronHelmet());
	  Armor.setItem(17, DiamondHelmet());
  }
  // Same fill as the /open branch, so the menu looks the same whichever command opened it.
  if(cmd.getName().equalsIgnoreCase("armorgui")){
	  if(!sender.hasPermission("armorgui.use")){
		  sender.sendMessage(Prefix + "§4You do not have permission for execute this command.");
		  return true;
	  }
	  P.openInventory(Armor);
	  Armor.setItem(0, Nothing());
	  Armor.setItem(1, Nothing());
	  Armor.setItem(2, Nothing());
	  Armor.setItem(3, Nothing());
	  Armor.setItem(4, Nothing());
	  Armor.setItem(5, Nothing());
	  Armor.setItem(6, Nothing());
	  Armor.setItem(7, Nothing());
	  Armor.setItem(8, Nothing());
	  Armor.setItem(10, Nothing());
	  Armor.setItem(12, Nothing());
	  Armor.setItem(14, Nothing());
	  Armor.setItem(16, Nothing());
	  Armor.setItem(18, Nothing());
	  Armor.setItem(19, Nothing());
	  Armor.setItem(20, Nothing());
	  Armor.setItem(21, Nothing());
	  Armor.setItem(22, Nothing());
	  Armor.setItem(23, Nothing());
	  Armor.setItem(24, Nothing());
	  Armor.setItem(25, Nothing());
	  Armor.setItem(26, Nothing());
	  
	  Armor.setItem(9, LeatherHelmet());
	  Armor.setItem(11, ChainHelmet());
	  Armor.setItem(13, GoldHelmet());
	  Armor.setItem(15, IronHelmet());
	  Armor.setItem(17, DiamondHelmet());
  }
  // Returning true on every path keeps Bukkit from printing the command's usage text.
  return true;
 }
}
