// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration
{
	public Map<String, Object> values;
	public FileConfiguration options(){return this;}
	public void copyDefaults(boolean copy){}
	/**
	 * A missing path throws here; Bukkit returns null.
	 */
	public String getString(String path)
	{
		Object value = values;
		for(String key : path.split("\\.")) {value = ((Map<?, ?>)value).get(key);}
		return (String)value;
	}
}
