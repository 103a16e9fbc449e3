// Part of the stand-in for Minecraft/Forge (not the real game): entity names for summon, saving and the tracker (vanilla names here, mod names through the registry).
package net.minecraft.entity;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.common.registry.EntityRegistry;
import net.minecraft.world.World;

public class EntityList
{
	private static final Map<String, Class<? extends Entity>> byName = new LinkedHashMap<String, Class<? extends Entity>>();
	private static final Map<Class<? extends Entity>, String> byClass = new LinkedHashMap<Class<? extends Entity>, String>();

	static
	{
		add("Item", net.minecraft.entity.item.EntityItem.class);
		add("Zombie", net.minecraft.entity.monster.EntityZombie.class);
		add("Skeleton", net.minecraft.entity.monster.EntitySkeleton.class);
		add("Pig", net.minecraft.entity.passive.EntityPig.class);
		add("Cow", net.minecraft.entity.passive.EntityCow.class);
		add("Bat", net.minecraft.entity.passive.EntityBat.class);
		add("Villager", net.minecraft.entity.passive.EntityVillager.class);
	}

	private static void add(String name, Class<? extends Entity> c)
	{
		byName.put(name, c);
		byClass.put(c, name);
	}

	/** Plumbing: the class for a vanilla or registered mod name, or null. */
	public static Class<? extends Entity> classOf(String name)
	{
		Class<? extends Entity> c = byName.get(name);
		return c != null ? c : EntityRegistry.classOf(name);
	}

	/** Plumbing: the vanilla or registered name of a class, or null. */
	public static String getName(Class<?> c)
	{
		String n = byClass.get(c);
		return n != null ? n : EntityRegistry.nameOf(c);
	}

	/** Plumbing: a new entity from its name with the (World) constructor, or null. */
	public static Entity createEntityByName(String name, World world)
	{
		Class<? extends Entity> c = classOf(name);
		if (c == null) return null;
		try
		{
			Constructor<? extends Entity> k = c.getConstructor(World.class);
			return k.newInstance(world);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("cannot create entity " + name, e);
		}
	}
}
