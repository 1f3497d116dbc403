/*
 * Keeps a per-player tally of watched blocks broken in the current interval, with static state for
 * log.yml and the config thresholds. Event creates a Data on a player's first watched break, and
 * the constructor registers it in DataHandler. Each later break of that player raises the count in
 * log. When the timer fires, check writes each material to the log, warns viewers at the threshold
 * and removes the record, so counting starts over.
 */
package cw.ihxray;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Data
{
	public static File logFile;
	public static FileConfiguration log;
	/**
	 * Both are read once in create(): MIN_TIMES_BROKEN is the count that triggers a warning, and
	 * INTERVAL is the window in seconds.
	 */
	public static int MIN_TIMES_BROKEN, INTERVAL;

	public static void create()
	{
		logFile = new File(Core.plugin().getDataFolder(), "log.yml");
		log = YamlConfiguration.loadConfiguration(logFile);
		// Saving straight after loading writes log.yml to disk when it did not exist yet.
		saveLog();

		MIN_TIMES_BROKEN = Core.plugin().getConfig().getInt("options.min-times-broken");
		INTERVAL = Core.plugin().getConfig().getInt("options.interval");
	}

	public static void saveLog()
	{
		try
		{
			log.save(logFile);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	private Player owner;
	private HashMap<Material, Integer> map;

	public Data(Player owner)
	{
		this.owner = owner;
		map = new HashMap<Material, Integer>();

		// A new Data replaces any earlier record held for the same player.
		DataHandler.add(owner, this);
	}

	public void log(Material m)
	{
		// A missing key counts as zero, so the first break stores 1.
		if (map.get(m) == null)
			map.put(m, 1);
		else
			map.put(m, (map.get(m) + 1));
	}

	public void check()
	{
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		Date date = new Date();

		for (Material m : map.keySet())
		{
			String tag = "[" + owner.getName() + ", " + owner.getUniqueId() + "] [" + formatter.format(date) + "] [" + m.name() + "] ";

			// The test is inclusive, so with MIN_TIMES_BROKEN at 10 a count of 10 already warns
			// and gets the [WARNING] tag.
			if (map.get(m) >= MIN_TIMES_BROKEN)
			{
				warn(m);

				tag += "[WARNING] ";
			}

			log.set(tag, "Mined " + map.get(m) + " of " + m.name() + " in " + INTERVAL + " seconds!");

			saveLog();

			// Once the record is removed, the player's next watched break starts a fresh Data with
			// empty counts.
			DataHandler.remove(owner);
		}
	}

	public void warn(Material m)
	{
		// Only online players with xray.view get the message, and its '&' codes are turned into
		// chat colours.
		for (Player p : Bukkit.getOnlinePlayers())
			if (p.hasPermission("xray.view"))
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&4&lXRAY&8] &6&l" + owner.getName() + "&7&l mined &6&l" + map.get(m) + "&7&l blocks of &6&l" + m.name() + "&7&l in &6&l" + INTERVAL + "&7&l seconds!"));
	}
}
