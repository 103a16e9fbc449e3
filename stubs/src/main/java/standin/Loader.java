// Part of the stand-in for Minecraft/Forge (not the real game): the loader: finds the mod, fills its fields and calls its lifecycle methods.
package standin;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class Loader
{
	public static final String MOD_CLASS = "jx.herosuits.HeroSuits";

	/** The mod's id from its @Mod; names registered items "modId:name" and entities "modId.name". */
	public static String modId = "HeroSuits";
	/** The mod's instance, or null when it is not built or not loaded yet. */
	public static Object mod;

	private static final List<Method> handlers = new ArrayList<Method>();

	/** The suggested config file, under the working directory. */
	public static File configFile()
	{
		return new File(new File(System.getProperty("user.dir")), "run/config/" + modId + ".cfg");
	}

	/** Loads the mod once and runs preInit, init and postInit; returns false (after one line) when it is not built. */
	public static boolean load()
	{
		if (mod != null)
		{
			return true;
		}
		String missing;
		try
		{
			return loadMod();
		}
		catch (NoClassDefFoundError e)
		{
			missing = e.getMessage();
		}
		catch (RuntimeException e)
		{
			if (!(e.getCause() instanceof ClassNotFoundException))
			{
				throw e;
			}
			missing = e.getCause().getMessage();
		}
		System.out.println("HeroSuits is not fully built yet (missing class " + missing + "); the host runs without the mod.");
		mod = null;
		handlers.clear();
		return false;
	}

	private static boolean loadMod()
	{
		Class<?> c;
		try
		{
			c = Class.forName(MOD_CLASS);
		}
		catch (ClassNotFoundException e)
		{
			System.out.println("HeroSuits is not built yet (" + MOD_CLASS + " is missing); the host runs without the mod.");
			return false;
		}
		Mod info = c.getAnnotation(Mod.class);
		if (info == null)
		{
			throw new IllegalStateException(MOD_CLASS + " has no @Mod");
		}
		modId = info.modid();
		try
		{
			Object instance = c.getDeclaredConstructor().newInstance();
			for (Field f : c.getDeclaredFields())
			{
				if (!Modifier.isStatic(f.getModifiers()))
				{
					continue;
				}
				f.setAccessible(true);
				if (f.isAnnotationPresent(Mod.Instance.class))
				{
					f.set(null, instance);
				}
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				if (proxy != null)
				{
					f.set(null, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
				}
			}
			for (Method m : c.getMethods())
			{
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1)
				{
					handlers.add(m);
				}
			}
			mod = instance;
		}
		catch (InvocationTargetException e)
		{
			throw rethrow(e.getCause());
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		post(new FMLPreInitializationEvent(configFile()));
		post(new FMLInitializationEvent());
		post(new FMLPostInitializationEvent());
		return true;
	}

	/** Calls the mod's @Mod.EventHandler methods that take this lifecycle event. */
	public static void post(FMLEvent event)
	{
		for (Method m : handlers)
		{
			if (m.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					m.invoke(mod, event);
				}
				catch (InvocationTargetException e)
				{
					throw rethrow(e.getCause());
				}
				catch (IllegalAccessException e)
				{
					throw new RuntimeException(e);
				}
			}
		}
	}

	/** Plumbing: the cause of a failed reflective call, to throw unchecked (an Error is thrown here as it is). */
	public static RuntimeException rethrow(Throwable t)
	{
		if (t instanceof RuntimeException)
		{
			return (RuntimeException) t;
		}
		if (t instanceof Error)
		{
			throw (Error) t;
		}
		return new RuntimeException(t);
	}
}
