// Stand-in for the Minecraft server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	public List<Player> players = new ArrayList<Player>();
	public List<Runnable> tasks = new ArrayList<Runnable>();
	private List<Listener> listeners = new ArrayList<Listener>();

	public Server(File pluginsFolder) throws Exception
	{
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	public Server getPluginManager()
	{
		// Unlike Bukkit, the server object itself acts as the plugin manager.
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin)
	{
		listeners.add(listener);
	}

	public void callEvent(Object event) throws Exception
	{
		// Unlike Bukkit, handlers run in registration order, with no priorities.
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	public void tick()
	{
		for (Runnable task : tasks)
			task.run();
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File(args.length > 0 ? args[0] : "plugins"));
		Player miner = new Player("Steve");
		Player viewer = new Player("Alex", "xray.view");
		server.players.add(miner);
		server.players.add(viewer);
		for (int i = 0; i < 10; i++)
			server.callEvent(new BlockBreakEvent(new Block(Material.DIAMOND_ORE), miner));
		server.callEvent(new BlockBreakEvent(new Block(Material.STONE), miner));
		server.callEvent(new BlockBreakEvent(new Block(Material.GOLD_ORE), viewer));
		for (int i = 0; i < 60 * 20 + 2; i++)
			server.tick();
	}
}
