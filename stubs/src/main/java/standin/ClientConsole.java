// Part of the stand-in for Minecraft/Forge (not the real game): console commands of the client side
package standin;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.common.Mod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Keyboard;

/**
 * Runs client-side console words against the Minecraft object from func_71410_x. Tabs and mods are
 * answered directly, while input and screen words first need a client player and then go to
 * client, which sets the player's input fields, presses or holds keys, or drives the open screen.
 * A bad number prints one line instead of throwing, and any other word, or an empty line, gives
 * false.
 */
public final class ClientConsole
{
	private ClientConsole()
	{
	}

	/** Runs one client command; false when the command is not a client one. */
	public static boolean handle(String[] w, PrintStream out)
	{
		if (w.length == 0) return false;
		Minecraft mc = Minecraft.func_71410_x();
		String cmd = w[0];
		if (cmd.equals("tabs"))
		{
			tabs(out);
			return true;
		}
		if (cmd.equals("mods"))
		{
			if (w.length > 1 && w[1].equals("config")) modsConfig(mc, out);
			else out.println("usage: mods config");
			return true;
		}
		if (cmd.equals("key") || cmd.equals("hold") || cmd.equals("free") || cmd.equals("sneak") || cmd.equals("jump")
				|| cmd.equals("move") || cmd.equals("look") || cmd.equals("frame") || cmd.equals("gui")
				|| cmd.equals("click") || cmd.equals("type") || cmd.equals("close") || cmd.equals("inventory"))
		{
			if (mc.field_71439_g == null)
			{
				out.println("no client player yet");
				return true;
			}
			try
			{
				client(mc, w, out);
			}
			catch (NumberFormatException e)
			{
				out.println("bad number: " + e.getMessage());
			}
			return true;
		}
		return false;
	}

	private static void client(Minecraft mc, String[] w, PrintStream out)
	{
		EntityClientPlayerMP p = mc.field_71439_g;
		String cmd = w[0];
		if (cmd.equals("key"))
		{
			if (w.length < 2)
			{
				out.println("usage: key <inventory|action1..4|description>");
				return;
			}
			KeyBinding k = findKey(mc, w[1]);
			if (k == null)
			{
				out.println("no key binding " + w[1]);
				return;
			}
			mc.pressKey(k);
			out.println("pressed " + k.func_151464_g() + " (" + Keyboard.getKeyName(k.func_151463_i()) + ")");
		}
		else if (cmd.equals("hold") || cmd.equals("free"))
		{
			int code = w.length > 1 ? keyCode(w[1]) : 0;
			if (code == 0)
			{
				out.println("unknown key " + (w.length > 1 ? w[1] : ""));
				return;
			}
			if (cmd.equals("hold"))
			{
				mc.holdKey(code);
				out.println("holding " + Keyboard.getKeyName(code));
			}
			else
			{
				Keyboard.free(code);
				out.println("freed " + Keyboard.getKeyName(code));
			}
		}
		else if (cmd.equals("sneak"))
		{
			p.inputSneak = w.length > 1 && w[1].equals("on");
			out.println("sneak " + (p.inputSneak ? "on" : "off"));
		}
		else if (cmd.equals("jump"))
		{
			p.inputJump = true;
			out.println("jump next tick");
		}
		else if (cmd.equals("move"))
		{
			p.inputForward = clamp(Float.parseFloat(w[1]));
			p.inputStrafe = w.length > 2 ? clamp(Float.parseFloat(w[2])) : 0.0F;
			out.println("move forward " + p.inputForward + " strafe " + p.inputStrafe);
		}
		else if (cmd.equals("look"))
		{
			p.field_70177_z = Float.parseFloat(w[1]);
			p.field_70125_A = w.length > 2 ? Math.max(-90.0F, Math.min(90.0F, Float.parseFloat(w[2]))) : p.field_70125_A;
			p.field_70759_as = p.field_70177_z;
			out.println("look yaw " + p.field_70177_z + " pitch " + p.field_70125_A);
		}
		else if (cmd.equals("frame"))
		{
			mc.frame(1.0F);
			out.println("frame:");
			Recorder.print(out);
		}
		else if (cmd.equals("gui"))
		{
			gui(mc, out);
		}
		else if (cmd.equals("click"))
		{
			GuiScreen s = mc.field_71462_r;
			if (s == null)
			{
				out.println("no screen open");
				return;
			}
			int id = Integer.parseInt(w[1]);
			if (!s.clickButton(id))
			{
				out.println("no enabled button " + id);
				return;
			}
			out.println("clicked " + id + "; screen now " + screenName(mc.field_71462_r));
		}
		else if (cmd.equals("type"))
		{
			GuiScreen s = mc.field_71462_r;
			if (s == null)
			{
				out.println("no screen open");
				return;
			}
			String text = String.join(" ", Arrays.copyOfRange(w, 1, w.length));
			for (char c : text.toCharArray())
			{
				// Stops once a keystroke replaces the screen, so no later character reaches a
				// screen other than s.
				if (mc.field_71462_r != s) break;
				s.type(c, charKey(c));
			}
			out.println("typed \"" + text + "\"");
		}
		else if (cmd.equals("close"))
		{
			mc.func_147108_a(null);
			out.println("screen closed");
		}
		else if (cmd.equals("inventory"))
		{
			mc.func_147108_a(new GuiInventory(p));
			out.println("screen now " + screenName(mc.field_71462_r));
		}
	}

	private static float clamp(float f)
	{
		return Math.max(-1.0F, Math.min(1.0F, f));
	}

	/** The mod's binding with that description (or ending in ".word"); vanilla ones after. */
	private static KeyBinding findKey(Minecraft mc, String word)
	{
		KeyBinding vanilla = null;
		KeyBinding[] keys = mc.field_71474_y.field_74324_K;
		// Exact descriptions and suffix matches not starting with "key." return at once; among
		// "key." suffix matches, the one latest in the array is kept as a fallback.
		for (int i = keys.length - 1; i >= 0; i--)
		{
			KeyBinding k = keys[i];
			String d = k.func_151464_g();
			if (d.equals(word)) return k;
			if (d.endsWith("." + word))
			{
				if (!d.startsWith("key.")) return k;
				if (vanilla == null) vanilla = k;
			}
		}
		return vanilla;
	}

	private static int keyCode(String name)
	{
		String n = name.toUpperCase();
		if (n.startsWith("KEY_")) n = n.substring(4);
		return Keyboard.getKeyIndex(n);
	}

	private static int charKey(char c)
	{
		if (c == ' ') return Keyboard.KEY_SPACE;
		if (Character.isLetterOrDigit(c) && c < 128) return Keyboard.getKeyIndex(String.valueOf(Character.toUpperCase(c)));
		return Keyboard.KEY_NONE;
	}

	private static String screenName(GuiScreen s)
	{
		return s == null ? "none" : s.getClass().getName();
	}

	private static void gui(Minecraft mc, PrintStream out)
	{
		GuiScreen s = mc.field_71462_r;
		if (s == null)
		{
			out.println("no screen open");
			return;
		}
		out.println("screen " + screenName(s) + " " + s.field_146294_l + "x" + s.field_146295_m);
		for (GuiButton b : s.buttons())
		{
			out.println("  button " + b.field_146127_k + " \"" + b.field_146126_j + "\"" + (b.field_146124_l ? "" : " disabled")
					+ (b.field_146125_m ? "" : " hidden"));
		}
		Recorder.clear();
		s.func_73863_a(-1, -1, 1.0F);
		for (String line : Recorder.lines())
		{
			if (line.startsWith("string ")) out.println("  " + line);
		}
	}

	private static void modsConfig(Minecraft mc, PrintStream out)
	{
		try
		{
			Mod mod = Class.forName(Loader.MOD_CLASS).getAnnotation(Mod.class);
			String name = mod == null ? "" : mod.guiFactory();
			if (name.isEmpty())
			{
				out.println("the mod names no guiFactory");
				return;
			}
			Class<?> fc;
			try
			{
				fc = Class.forName(name);
			}
			catch (ClassNotFoundException e)
			{
				out.println("guiFactory " + name + " not found");
				return;
			}
			IModGuiFactory f = (IModGuiFactory) fc.newInstance();
			f.initialize(mc);
			Class<? extends GuiScreen> sc = f.mainConfigGuiClass();
			if (sc == null)
			{
				out.println("the mod has no config screen");
				return;
			}
			GuiScreen s = sc.getConstructor(GuiScreen.class).newInstance(mc.field_71462_r);
			mc.func_147108_a(s);
			out.println("screen now " + screenName(mc.field_71462_r));
		}
		catch (Exception e)
		{
			out.println("config screen failed: " + e);
		}
	}

	private static void tabs(PrintStream out)
	{
		for (CreativeTabs t : CreativeTabs.tabs)
		{
			if (t == null) continue;
			out.println("tab " + t.getTabLabel() + " icon " + Console.describe(t.func_151244_d()));
			List<ItemStack> items = t.listItems();
			for (ItemStack s : items)
			{
				out.println("  " + Console.describe(s));
			}
		}
	}
}
