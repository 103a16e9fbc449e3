package jx.herosuits;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import jx.herosuits.player.ExtendedPlayer;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import org.lwjgl.input.Keyboard;
import standin.Console;
import standin.Host;
import standin.Loader;

/**
 * Boots the mod once through the stand-in's loader and host, as the start command does, and drives it
 * through the console's own commands. Each test begins with a fresh player without points, an empty
 * flat world at time 0 and no key held.
 */
public abstract class ModTest
{
	static
	{
		if (!Loader.load())
			throw new IllegalStateException("HeroSuits did not load");
		Host.start();
	}

	/** Runs console lines and returns what they printed. */
	public static String run(String... lines)
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bytes, true);
		for (String line : lines)
			Console.run(line, out);
		return bytes.toString();
	}

	/**
	 * Lets the last test's key presses and messages reach its own player, then removes every entity,
	 * lays the flat ground (grass at y 4, air above) again near the spawn, sets the time and the random
	 * seeds to 0, and replaces the player by a fresh one at the spawn.
	 */
	@org.junit.jupiter.api.BeforeEach
	public void reset()
	{
		Keyboard.heldKeys().clear();
		Minecraft.func_71410_x().field_71474_y.field_74320_O = 0;
		run("close", "tick 1");
		Host.runServerQueue();
		Host.runClientQueue();
		removeAllButPlayers();
		Host.world.field_73007_j.clear();
		for (int x = -48; x < 48; x++)
			for (int z = -48; z < 48; z++)
				for (int y = 4; y < 40; y++)
				{
					Block flat = y == 4 ? Blocks.grass : Blocks.air;
					if (Host.world.func_147439_a(x, y, z) != flat || Host.world.func_72805_g(x, y, z) != 0)
						Host.world.func_147465_d(x, y, z, flat, 0, 2);
				}
		Host.world.setWorldTime(0);
		Host.world.field_73012_v.setSeed(0);
		Host.respawn();
		player().stats.clear();
		client().stats.clear();
		ExtendedPlayer.get(player()).setPlayerPoints(0);
		player().getRNG().setSeed(0);
		run("tick 1");
	}

	/** Removes every entity but the players from the server world at once. */
	public static void removeAllButPlayers()
	{
		for (Object o : new ArrayList<Object>(Host.world.field_72996_f))
			if (!(o instanceof EntityPlayer))
				Host.world.removeEntityNow((Entity) o);
	}

	public static EntityPlayer player()
	{
		return Host.player;
	}

	public static EntityPlayer client()
	{
		return Minecraft.func_71410_x().field_71439_g;
	}

	/** The living server entities of a class. */
	public static <T> List<T> all(Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (Object o : Host.world.field_72996_f)
			if (type.isInstance(o) && !((Entity) o).field_70128_L)
				found.add(type.cast(o));
		return found;
	}

	/** Saves an entity, removes it and spawns a new one of its class read from the save, as a world reload does. */
	public static <T extends Entity> T reload(T entity) throws ReflectiveOperationException
	{
		NBTTagCompound tag = new NBTTagCompound();
		entity.func_70109_d(tag);
		Host.world.removeEntityNow(entity);
		@SuppressWarnings("unchecked")
		T loaded = (T) entity.getClass().getConstructor(World.class).newInstance(Host.world);
		loaded.func_70020_e(tag);
		Host.world.func_72838_d(loaded);
		return loaded;
	}

	/** Puts a mob with that max health into the world at x 5 z. */
	public static <T extends EntityLiving> T spawn(T mob, double health, double x, double z)
	{
		mob.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
		mob.setHealth((float) health);
		mob.func_70012_b(x, 5.0D, z, 0.0F, 0.0F);
		Host.world.func_72838_d(mob);
		return mob;
	}

	/** Sets a block through the console (the next test finds the flat world again). */
	public static void place(int x, int y, int z, String block)
	{
		run("/setblock " + x + " " + y + " " + z + " " + block);
	}

	/** How many of an item the player carries. */
	public static int count(Item item)
	{
		int n = 0;
		for (ItemStack s : player().field_71071_by.field_70462_a)
			if (s != null && s.func_77973_b() == item)
				n += s.field_77994_a;
		return n;
	}
}
