/*
 * Enables the plugin, wiring together the config, the log file, the block-break listener and the
 * repeating tick timer.
 */
package cw.ihxray;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin
{
	private static Plugin plugin;

	public void onEnable()
	{
		// Must be set before Data.create runs, because Data reads the plugin back through
		// plugin().
		plugin = this;

		saveDefaultConfig();
		getConfig().options().copyDefaults(true);

		Data.create();
		getServer().getPluginManager().registerEvents(new Event(), this);
		new DataHandler().runTaskTimer(this, 0, 1);
	}

	public static Plugin plugin()
	{
		return plugin;
	}
}
