// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

public class Player
{
	private String name;
	private List<String> permissions;

	public Player(String name, String... permissions)
	{
		this.name = name;
		this.permissions = List.of(permissions);
	}

	public String getName()
	{
		return name;
	}

	public UUID getUniqueId()
	{
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}

	public boolean hasPermission(String permission)
	{
		return permissions.contains(permission);
	}

	public void sendMessage(String message)
	{
		// Unlike Bukkit, messages go to standard output as "name < message".
		System.out.println(name + " < " + message);
	}
}
