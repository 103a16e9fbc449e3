// Part of the stand-in for Minecraft/Forge (not the real game): client options and the key bindings
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings
{
	public KeyBinding field_74351_w = new KeyBinding("key.forward", Keyboard.KEY_W, "key.categories.movement");
	public KeyBinding field_74370_x = new KeyBinding("key.left", Keyboard.KEY_A, "key.categories.movement");
	public KeyBinding field_74368_y = new KeyBinding("key.back", Keyboard.KEY_S, "key.categories.movement");
	public KeyBinding field_74366_z = new KeyBinding("key.right", Keyboard.KEY_D, "key.categories.movement");
	public KeyBinding field_74314_A = new KeyBinding("key.jump", Keyboard.KEY_SPACE, "key.categories.movement");
	public KeyBinding field_74311_E = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT, "key.categories.movement");
	public KeyBinding field_151445_Q = new KeyBinding("key.inventory", Keyboard.KEY_E, "key.categories.inventory");
	public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
	public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
	public KeyBinding field_151444_V = new KeyBinding("key.sprint", Keyboard.KEY_LCONTROL, "key.categories.movement");
	public KeyBinding field_151457_aa = new KeyBinding("key.togglePerspective", Keyboard.KEY_F5, "key.categories.misc");
	/**
	 * Only eleven bindings are kept here; the game's list also holds drop, chat, screenshot and
	 * more.
	 */
	public KeyBinding[] field_74324_K = new KeyBinding[] { field_74312_F, field_74313_G, field_74351_w, field_74370_x,
			field_74368_y, field_74366_z, field_74314_A, field_74311_E, field_151444_V, field_151445_Q, field_151457_aa };

	/** thirdPersonView: 0 first person, 1 behind, 2 in front. */
	public int field_74320_O;
	/** particleSetting: 0 all, 1 decreased, 2 minimal. */
	public int field_74362_aa;
	/** guiScale: 0 auto. */
	public int field_74335_Z;

	/** getKeyDisplayString. */
	public static String func_74298_c(int keyCode)
	{
		// A fixed English label here, not the game's translated key.mouseButton text.
		if (keyCode < 0) return "Button " + (keyCode + 101);
		String n = Keyboard.getKeyName(keyCode);
		// A key without a name gives "Key n" here, where the game returns null.
		return n == null ? "Key " + keyCode : n;
	}

	/** isKeyDown. */
	public static boolean func_100015_a(KeyBinding key)
	{
		return key.func_151470_d();
	}

	/** Stand-in plumbing: adds a binding to keyBindings. */
	public void addKeyBinding(KeyBinding key)
	{
		KeyBinding[] a = new KeyBinding[field_74324_K.length + 1];
		System.arraycopy(field_74324_K, 0, a, 0, field_74324_K.length);
		a[field_74324_K.length] = key;
		field_74324_K = a;
	}
}
