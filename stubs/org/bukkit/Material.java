// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material
{
	STONE, GOLD_ORE, DIAMOND_ORE, EMERALD_ORE;

	public static Material matchMaterial(String name)
	{
		// Unlike Bukkit, whitespace in the name is not turned into underscores.
		for (Material m : values())
			if (m.name().equals(name.toUpperCase()))
				return m;
		return null;
	}
}
