// Bukkit API stand-in: the plugin base class, and the Minecraft server too: its main starts the server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.event.player.*;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
	private final FileConfiguration config = new FileConfiguration();
	private Listener listener;
	private boolean save;

	public abstract void onEnable();
	public JavaPlugin getServer(){return this;}
	public JavaPlugin getPluginManager(){return this;}
	/**
	 * Keeps only the last listener; Bukkit registers every one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){this.listener = listener;}
	public File getDataFolder(){return new File("plugins/JoinManager");}
	public FileConfiguration getConfig(){return config;}
	/**
	 * Only flags a write, done after onEnable returns; Bukkit writes at once.
	 */
	public void saveConfig(){save = true;}

	public static void main(String[] players) throws Exception
	{
		new File("plugins").mkdir();
		JavaPlugin plugin = new de.tallanex.joinmanager.JoinManager();
		File file = new File(plugin.getDataFolder(), "config.yml");
		plugin.config.values = new Yaml().load(file.exists() ? new FileInputStream(file) : JavaPlugin.class.getResourceAsStream("/config.yml"));
		plugin.onEnable();
		if(plugin.save) {Files.writeString(file.toPath(), new Yaml(new DumperOptions(){{setDefaultFlowStyle(FlowStyle.BLOCK);}}).dump(plugin.config.values));}
		for(String name : players)
		{
			for(PlayerEvent event : new PlayerEvent[]{new PlayerJoinEvent(), new PlayerKickEvent(), new PlayerQuitEvent()})
			{
				event.player = new PlayerEvent.Player(name, "~" + name);
				event.message = name + (event instanceof PlayerJoinEvent ? " joined the game" : " left the game");
				for(Method method : plugin.listener.getClass().getMethods())
				{
					// Calls any matching method, annotated or not; Bukkit needs @EventHandler.
					if(method.getParameterCount() == 1 && method.getParameterTypes()[0] == event.getClass()) {method.invoke(plugin.listener, event);}
				}
				System.out.println(event.message);
			}
		}
	}
}
