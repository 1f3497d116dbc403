// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Caches config.yml on first getConfig without defaults from the bundled resource, unlike Bukkit,
 * which sets those defaults.
 */
public abstract class JavaPlugin implements Plugin
{
	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	public void init(Server server, File dataFolder)
	{
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public abstract void onEnable();

	public Server getServer()
	{
		return server;
	}

	public File getDataFolder()
	{
		return dataFolder;
	}

	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		if (!file.exists())
			try (InputStream in = getClass().getResourceAsStream("/config.yml"))
			{
				Files.copy(in, file.toPath());
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
			config = FileConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}
}
