// Part of the stand-in for Minecraft/Forge (not the real game): a named key with a press counter
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class KeyBinding
{
	private static final List<KeyBinding> all = new ArrayList<KeyBinding>();

	private final String description;
	private final int keyCode;
	private boolean pressed;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category)
	{
		this.description = description;
		this.keyCode = keyCode;
		all.add(this);
	}

	/** isPressed: true once for each counted press. */
	public boolean func_151468_f()
	{
		if (pressTime == 0) return false;
		pressTime--;
		return true;
	}

	/** getIsKeyPressed: held down now (tapped by the console this tick, or its raw key held). */
	public boolean func_151470_d()
	{
		return pressed || (keyCode > 0 && Keyboard.isKeyDown(keyCode));
	}

	public int func_151463_i()
	{
		return keyCode;
	}

	public String func_151464_g()
	{
		return description;
	}

	/** Stand-in plumbing: one press (counted for isPressed, down until the tick ends). */
	public void press()
	{
		pressed = true;
		pressTime++;
	}

	/** Stand-in plumbing: a raw key went down; bindings on that key count a press. */
	public static void rawDown(int key)
	{
		for (KeyBinding k : all)
		{
			if (k.keyCode == key && key != 0) k.pressTime++;
		}
	}

	/** Stand-in plumbing: end of tick, keys tapped by the console go up. */
	public static void releaseTapped()
	{
		for (KeyBinding k : all)
		{
			k.pressed = false;
		}
	}
}
