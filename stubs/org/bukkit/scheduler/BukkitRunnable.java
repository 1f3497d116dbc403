// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable
{
	/**
	 * Delay and period are ignored, unlike Bukkit.
	 */
	public void runTaskTimer(Plugin plugin, long delay, long period)
	{
		((JavaPlugin) plugin).getServer().tasks.add(this);
	}
}
