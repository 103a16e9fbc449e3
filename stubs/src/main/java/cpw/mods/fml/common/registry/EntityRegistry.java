// Part of the stand-in for Minecraft/Forge (not the real game): keeps the mod's entity classes by name.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import standin.Loader;

public class EntityRegistry
{
	private static final Map<Class<? extends Entity>, String> names = new HashMap<Class<? extends Entity>, String>();
	private static final Map<String, Class<? extends Entity>> classes = new HashMap<String, Class<? extends Entity>>();

	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		String name = Loader.modId + "." + entityName;
		names.put(entityClass, name);
		classes.put(name, entityClass);
	}

	/** Stand-in plumbing: the registered name of a mod entity class, or null. */
	public static String nameOf(Class<?> entityClass)
	{
		return names.get(entityClass);
	}

	/** Stand-in plumbing: the mod entity class of a registered name, or null. */
	public static Class<? extends Entity> classOf(String name)
	{
		return classes.get(name);
	}
}
