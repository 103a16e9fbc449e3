// Part of the stand-in for Minecraft/Forge (not the real game): translation from assets/<domain>/lang/en_US.lang on the class path.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class StatCollector
{
	private static Map<String, String> table;

	/** The text for the key, or the key itself when there is none. */
	public static String func_74838_a(String key)
	{
		String v = table().get(key);
		return v == null ? key : v;
	}

	/** The text for the key with String.format arguments, or the key itself. */
	public static String func_74837_a(String key, Object... args)
	{
		String v = table().get(key);
		if (v == null) return key;
		try
		{
			return String.format(v, args);
		}
		catch (IllegalFormatException e)
		{
			return "Format error: " + v;
		}
	}

	public static boolean func_94522_b(String key)
	{
		return table().containsKey(key);
	}

	private static synchronized Map<String, String> table()
	{
		if (table != null) return table;
		Map<String, String> t = new HashMap<String, String>();
		try
		{
			ClassLoader cl = StatCollector.class.getClassLoader();
			Enumeration<URL> roots = cl.getResources("assets");
			while (roots.hasMoreElements())
			{
				URL u = roots.nextElement();
				if ("file".equals(u.getProtocol()))
				{
					File[] domains = new File(u.toURI()).listFiles();
					if (domains == null) continue;
					for (File d : domains)
					{
						// Only en_US files are read, whatever language the game has selected.
						File f = new File(d, "lang/en_US.lang");
						if (f.isFile()) read(f.toURI().toURL().openStream(), t);
					}
				}
				else if ("jar".equals(u.getProtocol()))
				{
					JarFile jar = ((JarURLConnection)u.openConnection()).getJarFile();
					Enumeration<JarEntry> es = jar.entries();
					while (es.hasMoreElements())
					{
						String n = es.nextElement().getName();
						if (n.startsWith("assets/") && n.endsWith("/lang/en_US.lang") && n.split("/").length == 4)
						{
							read(cl.getResourceAsStream(n), t);
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			System.err.println("[stand-in] could not read language files: " + e);
		}
		table = t;
		return t;
	}

	private static void read(InputStream in, Map<String, String> t) throws java.io.IOException
	{
		if (in == null) return;
		BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		try
		{
			String line;
			while ((line = r.readLine()) != null)
			{
				if (line.startsWith("#")) continue;
				int i = line.indexOf('=');
				if (i <= 0) continue;
				// Values are kept as written; the game's language map rewrites numeric
				// placeholders such as %d into %s, so a %d given a string yields the format-error
				// text here.
				t.put(line.substring(0, i), line.substring(i + 1));
			}
		}
		finally
		{
			r.close();
		}
	}
}
