package cw.ihxray;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class DataHandler extends BukkitRunnable
{
	/**
	 * One Data per player; this map is the only place counts survive between ticks.
	 */
	public static HashMap<Player, Data> holder = new HashMap<Player, Data>();

	public static void add(Player p, Data d)
	{
		holder.put(p, d);
	}

	public static void remove(Player p)
	{
		holder.remove(p);
	}

	public static Data data(Player p)
	{
		return holder.get(p);
	}

	/**
	 * Linear scan; returns null when d is not registered.
	 */
	public static Player player(Data d)
	{
		for (Player p : holder.keySet())
			if (holder.get(p) == d)
				return p;

		return null;
	}

	public static void checkAll()
	{
		// check() removes the player from holder, so iterate over a copy
		for (Player p : new ArrayList<Player>(holder.keySet()))
			holder.get(p).check();
	}

	int count = 0;

	public void run()
	{
		// runs every tick; INTERVAL is in seconds
		if (count > Data.INTERVAL * 20)
		{
			checkAll();

			// With INTERVAL 60, count climbs to 1201 before a check fires, so checks run every
			// 1202 ticks.
			count = 0;
		}
		else
			count++;
	}
}
