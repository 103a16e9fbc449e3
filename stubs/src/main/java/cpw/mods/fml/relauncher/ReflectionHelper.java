// Part of the stand-in for Minecraft/Forge (not the real game): reflective access to members by one of several names.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionHelper
{
	public static <E> Method findMethod(Class<? super E> clazz, E instance, String[] names, Class<?>... params)
	{
		for (String name : names)
		{
			try
			{
				Method m = clazz.getDeclaredMethod(name, params);
				m.setAccessible(true);
				return m;
			}
			catch (Exception e)
			{
			}
		}
		// Throws a plain RuntimeException where FML throws its own UnableToFindMethodException or
		// UnableToFindFieldException.
		throw new RuntimeException("no method " + String.join("/", names) + " on " + clazz.getName());
	}

	public static Field findField(Class<?> clazz, String... names)
	{
		for (String name : names)
		{
			try
			{
				Field f = clazz.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			}
			catch (Exception e)
			{
			}
		}
		throw new RuntimeException("no field " + String.join("/", names) + " on " + clazz.getName());
	}

	public static <T, E> void setPrivateValue(Class<? super T> clazz, T instance, E value, String... names)
	{
		try
		{
			findField(clazz, names).set(instance, value);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}
}
