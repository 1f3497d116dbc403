// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private Map<String, Object> root = new LinkedHashMap<String, Object>();

	public static FileConfiguration loadConfiguration(File file)
	{
		FileConfiguration config = new YamlConfiguration();
		if (file.exists())
			try
			{
				config.root = new Yaml().load(Files.readString(file.toPath()));
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		return config;
	}

	public FileConfiguration options()
	{
		return this;
	}

	/**
	 * The flag is ignored here, while Bukkit copies default values into the configuration.
	 */
	public void copyDefaults(boolean copyDefaults)
	{
	}

	private Object get(String path)
	{
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public int getInt(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public List<String> getStringList(String path)
	{
		Object value = get(path);
		return value instanceof List ? (List<String>) value : List.of();
	}

	public void set(String path, Object value)
	{
		// Unlike Bukkit, a dotted path is stored as one top-level key rather than as nested
		// sections.
		root.put(path, value);
	}

	public void save(File file) throws IOException
	{
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(root));
	}
}
