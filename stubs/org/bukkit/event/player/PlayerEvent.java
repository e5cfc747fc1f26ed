// Bukkit API stand-in.
package org.bukkit.event.player;

public abstract class PlayerEvent
{
	public record Player(String getName, String getDisplayName){}
	public Player player;
	public String message;
	public Player getPlayer(){return player;}
}
