// Part of the stand-in for Minecraft/Forge (not the real game): a domain:path resource name.
package net.minecraft.util;

public class ResourceLocation
{
	private final String domain;
	private final String path;

	public ResourceLocation(String domain, String path)
	{
		// An empty domain stays empty here; the game's class replaces it with "minecraft".
		this.domain = domain.toLowerCase();
		this.path = path;
	}

	public ResourceLocation(String name)
	{
		int i = name.indexOf(':');
		if (i >= 0)
		{
			domain = (i == 0 ? "minecraft" : name.substring(0, i)).toLowerCase();
			path = name.substring(i + 1);
		}
		else
		{
			domain = "minecraft";
			path = name;
		}
	}

	public boolean equals(Object o)
	{
		return o instanceof ResourceLocation && ((ResourceLocation)o).domain.equals(domain) && ((ResourceLocation)o).path.equals(path);
	}

	public int hashCode()
	{
		return domain.hashCode() * 31 + path.hashCode();
	}

	public String toString()
	{
		return domain + ":" + path;
	}
}
