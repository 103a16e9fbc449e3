// Part of the stand-in for Minecraft/Forge (not the real game): a plain text configuration file: "[category]" lines, "# comment" lines and "key=value" lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
	public static final String CATEGORY_GENERAL = "general";

	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
	private boolean changed;

	public Configuration(File file)
	{
		this.file = file;
		load();
	}

	/**
	 * Reads each key=value as a STRING property, and keys before any "[name]" header go to
	 * general; Forge uses brace-delimited categories and typed prefixes such as "I:", and creates
	 * a missing file, which this stub just skips.
	 */
	public void load()
	{
		categories.clear();
		changed = false;
		if (file == null || !file.exists())
		{
			return;
		}
		try
		{
			ConfigCategory current = getCategory(CATEGORY_GENERAL);
			for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				String line = raw.trim();
				if (line.isEmpty() || line.startsWith("#"))
				{
					continue;
				}
				if (line.startsWith("[") && line.endsWith("]"))
				{
					current = getCategory(line.substring(1, line.length() - 1).trim());
					continue;
				}
				int eq = line.indexOf('=');
				if (eq > 0)
				{
					String key = line.substring(0, eq).trim();
					current.put(key, new Property(key, line.substring(eq + 1).trim(), Property.Type.STRING));
				}
			}
		}
		catch (IOException e)
		{
			System.out.println("Configuration: cannot read " + file + ": " + e.getMessage());
		}
	}

	public ConfigCategory getCategory(String name)
	{
		ConfigCategory c = categories.get(name);
		if (c == null)
		{
			c = new ConfigCategory(name);
			categories.put(name, c);
		}
		return c;
	}

	private Property get(String name, String category, String def, Property.Type type, String min, String max, String comment)
	{
		// Keeps the category name's case, whereas Forge lowercases it by default.
		ConfigCategory c = getCategory(category);
		Property p = c.get(name);
		if (p == null)
		{
			p = new Property(name, def, type);
			c.put(name, p);
			changed = true;
		}
		else if (p.getType() != type)
		{
			p = new Property(name, p.getString(), type);
			c.put(name, p);
		}
		p.setRange(def, min, max);
		p.comment = comment;
		return p;
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
	{
		Property p = get(name, category, Boolean.toString(defaultValue), Property.Type.BOOLEAN, null, null, comment);
		if (!p.isBooleanValue())
		{
			p.set(defaultValue);
		}
		return p.getBoolean();
	}

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
	{
		Property p = get(name, category, Integer.toString(defaultValue), Property.Type.INTEGER, Integer.toString(minValue), Integer.toString(maxValue), comment);
		if (!p.isIntValue())
		{
			p.set(defaultValue);
		}
		return Math.max(minValue, Math.min(maxValue, p.getInt()));
	}

	public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment)
	{
		Property p = get(name, category, Float.toString(defaultValue), Property.Type.DOUBLE, Float.toString(minValue), Float.toString(maxValue), comment);
		if (!p.isDoubleValue())
		{
			p.set(Float.toString(defaultValue));
		}
		return Math.max(minValue, Math.min(maxValue, (float) p.getDouble()));
	}

	public boolean hasChanged()
	{
		if (changed)
		{
			return true;
		}
		for (ConfigCategory c : categories.values())
		{
			for (Property p : c.getOrderedValues())
			{
				if (p.hasChanged())
				{
					return true;
				}
			}
		}
		return false;
	}

	public void save()
	{
		List<String> lines = new ArrayList<String>();
		for (ConfigCategory c : categories.values())
		{
			if (c.getOrderedValues().isEmpty())
			{
				continue;
			}
			lines.add("[" + c.getName() + "]");
			for (Property p : c.getOrderedValues())
			{
				if (p.comment != null)
				{
					lines.add("# " + p.comment);
				}
				String range = p.getMinValue() == null ? "" : "range " + p.getMinValue() + " to " + p.getMaxValue() + ", ";
				// This generated type/range/default line is the stub's own layout, not Forge's.
				lines.add("# (" + p.getType().name().toLowerCase() + ", " + range + "default " + p.getDefault() + ")");
				lines.add(p.getName() + "=" + p.getString());
				p.resetChangedState();
			}
			lines.add("");
		}
		try
		{
			if (file.getParentFile() != null)
			{
				file.getParentFile().mkdirs();
			}
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			System.out.println("Configuration: cannot write " + file + ": " + e.getMessage());
		}
		changed = false;
	}
}
