/*
 * Counts each break of a configured warning block into the breaking player's Data record.
 */
package cw.ihxray;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Event implements Listener
{
	FileConfiguration config = Core.plugin().getConfig();

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e)
	{
		ArrayList<Material> materialList = new ArrayList<Material>();

		// The list is read again from config on every break, and names that match no Material are
		// added as null.
		for (String s : config.getStringList("warning-blocks"))
			materialList.add(Material.matchMaterial(s));

		if (materialList.contains(e.getBlock().getType()))
		{
			Data d = DataHandler.data(e.getPlayer());

			// The first watched break after a check creates the record, and its constructor
			// registers it.
			if (d == null)
				d = new Data(e.getPlayer());

			d.log(e.getBlock().getType());
		}
	}
}
