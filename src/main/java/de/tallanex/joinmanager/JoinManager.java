/*
 * Bukkit plugin that replaces the server's join, quit and kick broadcast messages with text from
 * three config entries. onEnable prepares the config, keeps it in a static field, and registers
 * this same object as the event listener. The three handlers read that field, so they depend on
 * onEnable having run. For each entry, "null" hides the message, "ignore" leaves it as it is, and
 * any other text replaces it after substituting %dn and %n.
 */
package de.tallanex.joinmanager;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class JoinManager extends JavaPlugin implements Listener{
	/**
	 * Set once in onEnable and read on every handled event.
	 */
	private static FileConfiguration _conf;
	
	public JoinManager JoinManager(){return this;}
	
	@Override
	public void onEnable() 
	{
		/********************************************/
		// SETUP CONFIGURATION FILE
		/********************************************/
		if(!getDataFolder().exists())    {getDataFolder().mkdir();}
		FileConfiguration config = this.getConfig();
		File config_file_startup = new File(getDataFolder(),"config.yml");
		if(!config_file_startup.exists())
		{
			// Defaults are written only when config.yml does not exist yet, so values already in
			// the file are kept.
			config.options().copyDefaults(true);
			this.saveConfig();
		}
		_conf = config;
		
		// Registration comes after _conf is set, because each handler reads it.
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	/********************************************/
	// EVENT MANAGER
	/********************************************/
	@EventHandler(priority = EventPriority.LOW)
	public void onPlayerJoin(PlayerJoinEvent e)
	{
		if(_conf.getString("messages.join").equalsIgnoreCase("null"))
		{e.setJoinMessage(null);}
		else if(!_conf.getString("messages.join").equalsIgnoreCase("ignore"))
		{
			// For example, "%n joined" for a player named Steve becomes "Steve joined".
			e.setJoinMessage(_conf.getString("messages.join")
				.replace("%dn", e.getPlayer().getDisplayName())
				.replace("%n", e.getPlayer().getName()));
		}
	}
	
	@EventHandler(priority = EventPriority.LOW)
	public void onPlayerQuit(PlayerQuitEvent e)
	{
		if(_conf.getString("messages.exit").equalsIgnoreCase("null"))
		{e.setQuitMessage(null);}
		else if(!_conf.getString("messages.exit").equalsIgnoreCase("ignore"))
		{
			e.setQuitMessage(_conf.getString("messages.exit")
				.replace("%dn", e.getPlayer().getDisplayName())
				.replace("%n", e.getPlayer().getName()));
		}
	}
	
	@EventHandler(priority = EventPriority.LOW)
	public void onPlayerKick(PlayerKickEvent e)
	{
		if(_conf.getString("messages.kick").equalsIgnoreCase("null"))
		{e.setLeaveMessage(null);}
		else if(!_conf.getString("messages.kick").equalsIgnoreCase("ignore"))
		{
			// This sets the broadcast leave text, not the kick reason shown to the kicked player.
			e.setLeaveMessage(_conf.getString("messages.kick")
				.replace("%dn", e.getPlayer().getDisplayName())
				.replace("%n", e.getPlayer().getName()));
		}
	}
}
