// Part of the stand-in for Minecraft/Forge (not the real game): keyboard; answers from the keys the console holds
package org.lwjgl.input;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Reports a key as down only while the console holds it through hold and free, not from a device,
 * and needs no create call first, unlike LWJGL, where isKeyDown throws until the keyboard is
 * created.
 */
public final class Keyboard
{
	public static final int KEY_NONE = 0;
	public static final int KEY_ESCAPE = 1;
	public static final int KEY_1 = 2;
	public static final int KEY_2 = 3;
	public static final int KEY_3 = 4;
	public static final int KEY_4 = 5;
	public static final int KEY_5 = 6;
	public static final int KEY_6 = 7;
	public static final int KEY_7 = 8;
	public static final int KEY_8 = 9;
	public static final int KEY_9 = 10;
	public static final int KEY_0 = 11;
	public static final int KEY_BACK = 14;
	public static final int KEY_Q = 16;
	public static final int KEY_W = 17;
	public static final int KEY_E = 18;
	public static final int KEY_R = 19;
	public static final int KEY_T = 20;
	public static final int KEY_Y = 21;
	public static final int KEY_U = 22;
	public static final int KEY_I = 23;
	public static final int KEY_O = 24;
	public static final int KEY_P = 25;
	public static final int KEY_RETURN = 28;
	public static final int KEY_LCONTROL = 29;
	public static final int KEY_A = 30;
	public static final int KEY_S = 31;
	public static final int KEY_D = 32;
	public static final int KEY_F = 33;
	public static final int KEY_G = 34;
	public static final int KEY_H = 35;
	public static final int KEY_J = 36;
	public static final int KEY_K = 37;
	public static final int KEY_L = 38;
	public static final int KEY_LSHIFT = 42;
	public static final int KEY_Z = 44;
	public static final int KEY_X = 45;
	public static final int KEY_C = 46;
	public static final int KEY_V = 47;
	public static final int KEY_B = 48;
	public static final int KEY_N = 49;
	public static final int KEY_M = 50;
	public static final int KEY_LMENU = 56;
	public static final int KEY_SPACE = 57;
	public static final int KEY_F5 = 63;

	private static final Set<Integer> held = new HashSet<Integer>();
	private static Map<Integer, String> names;

	private Keyboard()
	{
	}

	public static boolean isKeyDown(int key)
	{
		return held.contains(Integer.valueOf(key));
	}

	public static String getKeyName(int key)
	{
		String n = names().get(Integer.valueOf(key));
		return n;
	}

	public static int getKeyIndex(String name)
	{
		for (Map.Entry<Integer, String> e : names().entrySet())
		{
			// Names match ignoring case here; LWJGL's getKeyIndex matches them exactly.
			if (e.getValue().equalsIgnoreCase(name)) return e.getKey().intValue();
		}
		return KEY_NONE;
	}

	/** Stand-in plumbing: the console holds a key down. */
	public static void hold(int key)
	{
		held.add(Integer.valueOf(key));
	}

	/** Stand-in plumbing: the console lets a key go. */
	public static void free(int key)
	{
		held.remove(Integer.valueOf(key));
	}

	/** Stand-in plumbing: the keys held now. */
	public static Set<Integer> heldKeys()
	{
		return held;
	}

	private static Map<Integer, String> names()
	{
		if (names == null)
		{
			Map<Integer, String> m = new HashMap<Integer, String>();
			for (Field f : Keyboard.class.getFields())
			{
				if (f.getName().startsWith("KEY_") && Modifier.isStatic(f.getModifiers()))
				{
					try
					{
						m.put(Integer.valueOf(f.getInt(null)), f.getName().substring(4));
					}
					catch (IllegalAccessException e)
					{
						throw new RuntimeException(e);
					}
				}
			}
			names = m;
		}
		return names;
	}
}
