package jx.herosuits.item.armor;

import java.util.ArrayList;
import java.util.List;

import jx.herosuits.ModTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.entity.EntityLivingBase;
import standin.Host;

/** Drives a worn suit through the console: the player stands at 0.5 5 0.5 looking along +z. */
public abstract class SuitWearerTest extends ModTest
{
	private final List<String> placed = new ArrayList<String>();

	/** Places a block through the console; it is taken away again after the test. */
	protected void place(int x, int y, int z, String block)
	{
		run("/setblock " + x + " " + y + " " + z + " " + block);
		placed.add(x + " " + y + " " + z);
	}

	@org.junit.jupiter.api.AfterEach
	public void takeBlocksAway()
	{
		for (String at : placed)
			run("/setblock " + at + " air");
		placed.clear();
	}

	/** Gives the suit, wears it (use) and lets it tick. */
	protected static void wear(String item)
	{
		run("give HeroSuits:" + item, "use", "tick 2");
	}

	/** Presses an ability key and waits for the packet to reach the server. */
	protected static void press(String key)
	{
		run("key " + key, "tick 2");
	}

	/** The worn chest's tag on the server. */
	protected static NBTTagCompound tag()
	{
		return player().func_82169_q(2).func_77978_p();
	}

	protected static EntityLiving summon(String mob, double x, double y, double z)
	{
		run("/summon " + mob + " " + x + " " + y + " " + z);
		List<?> all = Host.world.field_72996_f;
		return (EntityLiving) all.get(all.size() - 1);
	}

	/** Draws a frame and checks it holds each expected line part. */
	protected static void frame(String... expected)
	{
		String text = run("frame");
		for (String e : expected)
			if (!text.contains(e))
				throw new AssertionError("frame lacks " + e + ":\n" + text);
	}

	/** The amplifier of an effect on the entity, or -1 without it. */
	protected static int amp(EntityLivingBase e, Potion p)
	{
		PotionEffect effect = e.func_70660_b(p);
		return effect == null ? -1 : effect.func_76458_c();
	}
}
