// Bukkit API stand-in: the plugin base class, and the Minecraft server too.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;

public abstract class JavaPlugin
{
	private final FileConfiguration config = new FileConfiguration();
	private Listener listener;
	private boolean save;

	public abstract void onEnable();
	public JavaPlugin getServer(){return this;}
	public JavaPlugin getPluginManager(){return this;}
	public void registerEvents(Listener listener, JavaPlugin plugin){this.listener = listener;}
	public File getDataFolder(){return new File("plugins/JoinManager");}
	public FileConfiguration getConfig(){return config;}
	public void saveConfig(){save = true;}
}
