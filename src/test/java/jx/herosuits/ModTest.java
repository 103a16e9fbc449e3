package jx.herosuits;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import standin.Console;
import standin.Host;
import standin.Loader;

/**
 * Boots the mod once through the stand-in's loader and host, as the start command does, and drives it
 * through the console's own commands. Each test begins with a fresh player and an empty world.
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

	/** Removes every entity but the player, then replaces the player by a fresh one at the spawn. */
	@org.junit.jupiter.api.BeforeEach
	public void reset()
	{
		run("close");
		for (Object o : new ArrayList<Object>(Host.world.field_72996_f))
			if (!(o instanceof EntityPlayer))
				Host.world.removeEntityNow((Entity) o);
		Host.respawn();
		run("tick 1");
	}

	public static EntityPlayer player()
	{
		return Host.player;
	}
}
