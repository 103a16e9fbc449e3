// Part of the stand-in for Minecraft/Forge (not the real game): the console that boots the host and reads commands.
package standin;

/*
 * Commands, one a line (blank lines and lines starting with '#' are skipped):
 *   /name args            run a server command typed in chat (give, summon, effect, tp, setblock, time, and the mod's own)
 *   give <item> [count]   shortcut for /give; items by registry name (HeroSuits:superman, minecraft:iron_ingot)
 *   slot <0-8>            select a hotbar slot
 *   use                   right-click air with the held item (both sides)
 *   useon x y z face      right-click a block (both sides)
 *   release               stop using the held item
 *   attack <id>           the player attacks an entity
 *   interact <id>         the player right-clicks an entity
 *   status                the player: position, health, points, effects, worn and held items (NBT, tooltip), inventory
 *   entities [radius]     entities near the player: id, class, position, health, effects
 *   block x y z           the block at a place
 *   dig x y z             the player breaks a block (as by mining it)
 *   respawn               a new player object at the spawn (after death or not)
 *   relog                 save the player to NBT, leave and join again
 *   tick [n]              run n game ticks (default 1)
 *   quit                  stop
 * Other words go to standin.ClientConsole (key, hold, free, sneak, jump, move, look, frame, gui, click, type,
 * close, mods, tabs, ...). An unknown or malformed command prints one line starting with "error:".
 */

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Console
{
	public static void main(String[] args) throws Exception
	{
		PrintStream out = System.out;
		try
		{
			Loader.load();
		}
		catch (Throwable t)
		{
			out.println("error: loading HeroSuits failed: " + t);
			t.printStackTrace(out);
		}
		try
		{
			Host.start();
		}
		catch (Throwable t)
		{
			out.println("error: starting the host failed: " + t);
			t.printStackTrace(out);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null)
		{
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
			{
				continue;
			}
			out.println("> " + line);
			if (!run(line, out))
			{
				break;
			}
		}
		out.flush();
		System.exit(0);
	}

	/** Runs one console line; returns false for quit. */
	public static boolean run(String line, PrintStream out)
	{
		String[] w = line.trim().split("\\s+");
		try
		{
			if ("quit".equals(w[0]))
			{
				return false;
			}
			if (!handle(w, out) && !ClientConsole.handle(w, out))
			{
				out.println("error: unknown command '" + w[0] + "'");
			}
		}
		catch (NumberFormatException e)
		{
			out.println("error: not a number in '" + line + "'");
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			out.println("error: missing arguments in '" + line + "'");
		}
		catch (Throwable t)
		{
			out.println("error: " + t);
			t.printStackTrace(out);
		}
		return true;
	}

	/** The host's own commands; false when the word is not one of them. */
	public static boolean handle(String[] w, PrintStream out)
	{
		String c = w[0];
		if (c.startsWith("/"))
		{
			needPlayer();
			Host.commands.execute(Host.player, String.join(" ", w));
		}
		else if ("give".equals(c))
		{
			needPlayer();
			Host.commands.execute(Host.player, "/give " + Host.player.func_70005_c_() + " " + w[1] + (w.length > 2 ? " " + w[2] : ""));
		}
		else if ("tick".equals(c))
		{
			int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
			if (n < 0)
			{
				throw new NumberFormatException();
			}
			Host.tick(n);
			out.println("ticked " + n + (Host.world != null ? " (world time " + Host.world.func_72820_D() + ")" : ""));
		}
		else if ("slot".equals(c))
		{
			int s = Integer.parseInt(w[1]);
			if (s < 0 || s > 8)
			{
				out.println("error: slot must be 0-8");
				return true;
			}
			needPlayer();
			Host.player.field_71071_by.field_70461_c = s;
			EntityPlayer cp = clientPlayer();
			if (cp != null)
			{
				cp.field_71071_by.field_70461_c = s;
			}
			out.println("slot " + s + ": " + describe(Host.player.func_71045_bC()));
		}
		else if ("use".equals(c))
		{
			needPlayer();
			EntityPlayer cp = clientPlayer();
			if (cp != null)
			{
				useAir(cp);
			}
			useAir(Host.player);
			out.println("used " + describe(Host.player.func_71045_bC()));
		}
		else if ("useon".equals(c))
		{
			int x = Integer.parseInt(w[1]);
			int y = Integer.parseInt(w[2]);
			int z = Integer.parseInt(w[3]);
			int face = Integer.parseInt(w[4]);
			needPlayer();
			EntityPlayer cp = clientPlayer();
			Block clicked = Host.world.func_147439_a(x, y, z);
			int meta = Host.world.func_72805_g(x, y, z);
			if (cp != null)
			{
				useOn(cp, x, y, z, face);
				// the two sides share one block store: the server side acts on the block that was clicked
				Host.world.func_147465_d(x, y, z, clicked, meta, 2);
			}
			useOn(Host.player, x, y, z, face);
			out.println("used " + describe(Host.player.func_71045_bC()) + " on " + blockName(Host.world, x, y, z));
		}
		else if ("release".equals(c))
		{
			needPlayer();
			EntityPlayer cp = clientPlayer();
			if (cp != null && cp.func_71039_bw())
			{
				cp.stopUsingItem();
			}
			if (Host.player.func_71039_bw())
			{
				Host.player.stopUsingItem();
				out.println("released " + describe(Host.player.func_71045_bC()));
			}
			else
			{
				out.println("not using an item");
			}
		}
		else if ("attack".equals(c))
		{
			needPlayer();
			Entity e = entity(Integer.parseInt(w[1]), out);
			if (e != null)
			{
				Host.player.func_71059_n(e);
				out.println("attacked " + describe(e));
			}
		}
		else if ("interact".equals(c))
		{
			needPlayer();
			Entity e = entity(Integer.parseInt(w[1]), out);
			if (e != null)
			{
				EntityPlayer cp = clientPlayer();
				Entity ce = cp == null ? null : cp.field_70170_p.func_73045_a(e.func_145782_y());
				if (ce != null)
				{
					cp.interactWith(ce);
				}
				boolean done = Host.player.interactWith(e);
				out.println("interacted with " + describe(e) + (done ? "" : " (nothing happened)"));
			}
		}
		else if ("status".equals(c))
		{
			needPlayer();
			status(out);
		}
		else if ("entities".equals(c))
		{
			needPlayer();
			double r = w.length > 1 ? Double.parseDouble(w[1]) : 16.0D;
			int n = 0;
			for (Object o : new ArrayList<Object>(Host.world.field_72996_f))
			{
				Entity e = (Entity) o;
				if (e != Host.player && e.func_70032_d(Host.player) <= r)
				{
					out.println("  " + describe(e));
					if (e instanceof EntityLivingBase)
					{
						effects((EntityLivingBase) e, "    ", out);
					}
					n++;
				}
			}
			out.println(n + " entities within " + r);
		}
		else if ("block".equals(c))
		{
			int x = Integer.parseInt(w[1]);
			int y = Integer.parseInt(w[2]);
			int z = Integer.parseInt(w[3]);
			needPlayer();
			out.println("block " + x + " " + y + " " + z + ": " + blockName(Host.world, x, y, z) + " meta " + Host.world.func_72805_g(x, y, z));
		}
		else if ("dig".equals(c))
		{
			int x = Integer.parseInt(w[1]);
			int y = Integer.parseInt(w[2]);
			int z = Integer.parseInt(w[3]);
			needPlayer();
			String name = blockName(Host.world, x, y, z);
			out.println((Host.world.breakBlockByPlayer(x, y, z, Host.player) ? "broke " : "cannot break ") + name);
		}
		else if ("respawn".equals(c))
		{
			needPlayer();
			Host.respawn();
			out.println("respawned as entity " + Host.player.func_145782_y());
		}
		else if ("relog".equals(c))
		{
			needPlayer();
			Host.relog();
			out.println("joined again as entity " + Host.player.func_145782_y());
		}
		else
		{
			return false;
		}
		return true;
	}

	private static void needPlayer()
	{
		if (Host.player == null)
		{
			throw new IllegalStateException("the host has no player");
		}
	}

	private static EntityPlayer clientPlayer()
	{
		return Minecraft.func_71410_x().field_71439_g;
	}

	private static Entity entity(int id, PrintStream out)
	{
		Entity e = Host.world.func_73045_a(id);
		if (e == null)
		{
			out.println("error: no entity with id " + id);
		}
		return e;
	}

	/** Right-click air: the interact event, then the held item's use. */
	private static void useAir(EntityPlayer p)
	{
		World world = p.field_70170_p;
		PlayerInteractEvent ev = new PlayerInteractEvent(p, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1, world);
		if (MinecraftForge.EVENT_BUS.post(ev))
		{
			return;
		}
		ItemStack stack = p.func_71045_bC();
		if (stack != null)
		{
			ItemStack result = stack.func_77973_b().func_77659_a(stack, world, p);
			setHeld(p, result);
		}
	}

	/** Right-click a block: the interact event, the block's activation, then the held item's use on it. */
	private static void useOn(EntityPlayer p, int x, int y, int z, int face)
	{
		World world = p.field_70170_p;
		PlayerInteractEvent ev = new PlayerInteractEvent(p, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, face, world);
		if (MinecraftForge.EVENT_BUS.post(ev))
		{
			return;
		}
		Block block = world.func_147439_a(x, y, z);
		if (block != null && block.func_149727_a(world, x, y, z, p, face, 0.5F, 0.5F, 0.5F))
		{
			return;
		}
		ItemStack stack = p.func_71045_bC();
		if (stack != null)
		{
			stack.func_77973_b().func_77648_a(stack, p, world, x, y, z, face, 0.5F, 0.5F, 0.5F);
			setHeld(p, stack);
		}
	}

	private static void setHeld(EntityPlayer p, ItemStack stack)
	{
		p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, stack == null || stack.field_77994_a <= 0 ? null : stack);
	}

	private static String blockName(World world, int x, int y, int z)
	{
		Block b = world.func_147439_a(x, y, z);
		String name = b == null ? null : GameRegistry.nameOf(b);
		return name == null ? String.valueOf(b) : name;
	}

	/** id, class (registered name), position and health of an entity. */
	public static String describe(Entity e)
	{
		String name = EntityRegistry.nameOf(e.getClass());
		if (name == null)
		{
			name = EntityList.getName(e.getClass());
		}
		String s = "#" + e.func_145782_y() + " " + e.getClass().getSimpleName() + (name != null ? " (" + name + ")" : "")
			+ String.format(" at %.2f %.2f %.2f", e.field_70165_t, e.field_70163_u, e.field_70161_v);
		if (e instanceof EntityLivingBase)
		{
			EntityLivingBase l = (EntityLivingBase) e;
			s += String.format(" health %.1f/%.1f", l.getHealth(), l.func_110138_aP());
		}
		if (e.field_70128_L)
		{
			s += " dead";
		}
		return s;
	}

	/** An item stack: name, count, damage and NBT. */
	public static String describe(ItemStack stack)
	{
		if (stack == null)
		{
			return "nothing";
		}
		String name = GameRegistry.nameOf(stack.func_77973_b());
		return (name == null ? String.valueOf(stack.func_77973_b()) : name) + " x" + stack.field_77994_a
			+ (stack.func_77960_j() != 0 ? " damage " + stack.func_77960_j() : "")
			+ (stack.func_77978_p() != null ? " nbt " + stack.func_77978_p() : "");
	}

	private static void status(PrintStream out)
	{
		EntityPlayer p = Host.player;
		out.println(String.format("player %s #%d at %.2f %.2f %.2f yaw %.1f pitch %.1f", p.func_70005_c_(), p.func_145782_y(),
			p.field_70165_t, p.field_70163_u, p.field_70161_v, p.field_70177_z, p.field_70125_A));
		out.println(String.format("health %.1f/%.1f%s", p.getHealth(), p.func_110138_aP(), p.field_70128_L ? " dead" : ""));
		out.println("points " + points(p));
		out.println("effects" + (p.getActivePotionEffects().isEmpty() ? " none" : ":"));
		effects(p, "  ", out);
		String[] slots = {"boots", "legs", "chest", "helmet"};
		EntityPlayer tipFor = clientPlayer() != null ? clientPlayer() : p;
		for (int i = 3; i >= 0; i--)
		{
			ItemStack s = p.func_82169_q(i);
			out.println(slots[i] + " " + describe(s));
			tooltip(s, tipFor, out);
		}
		ItemStack held = p.func_71045_bC();
		out.println("held (slot " + p.field_71071_by.field_70461_c + ") " + describe(held));
		tooltip(held, tipFor, out);
		out.println("inventory:");
		int size = p.field_71071_by.func_70302_i_() - 4;
		for (int i = 0; i < size; i++)
		{
			ItemStack s = p.field_71071_by.func_70301_a(i);
			if (s != null)
			{
				out.println("  " + i + ": " + describe(s));
			}
		}
	}

	/** One line an active potion effect: id, name, amplifier and duration. */
	private static void effects(EntityLivingBase l, String indent, PrintStream out)
	{
		for (Object o : l.getActivePotionEffects())
		{
			PotionEffect e = (PotionEffect) o;
			out.println(indent + e.getPotionID() + " " + e.getEffectName() + " amplifier " + e.func_76458_c() + " duration " + e.getDuration());
		}
	}

	private static void tooltip(ItemStack stack, EntityPlayer p, PrintStream out)
	{
		if (stack == null)
		{
			return;
		}
		List<Object> lines = new ArrayList<Object>();
		stack.func_77973_b().func_77624_a(stack, p, lines, false);
		for (Object line : lines)
		{
			out.println("    | " + line);
		}
	}

	/** The mod's points, read from its extended properties without a compile dependency on the mod. */
	private static String points(EntityPlayer p)
	{
		IExtendedEntityProperties props = p.getExtendedProperties("ExtendedPlayer");
		if (props == null)
		{
			return "none";
		}
		try
		{
			Method m = props.getClass().getMethod("getPlayerPoints");
			return String.valueOf(m.invoke(props));
		}
		catch (Exception e)
		{
			return "unknown (" + e + ")";
		}
	}
}
