package jx.herosuits.item.armor;

import java.util.List;

import jx.herosuits.ModTest;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import standin.Host;

/** Drives a worn suit through the console: the player stands at 0.5 5 0.5 looking along +z. */
public abstract class SuitWearerTest extends ModTest
{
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

	/** The item in the player's hand on the server, or null. */
	protected static Item held()
	{
		return player().func_71045_bC() == null ? null : player().func_71045_bC().func_77973_b();
	}

	protected static EntityLiving summon(String mob, double x, double y, double z)
	{
		run("/summon " + mob + " " + x + " " + y + " " + z);
		List<?> all = Host.world.field_72996_f;
		return (EntityLiving) all.get(all.size() - 1);
	}

	/** Sets a column of blocks at x z from y0 to y1. */
	protected static void column(int x, int z, int y0, int y1, String block)
	{
		for (int y = y0; y <= y1; y++)
			place(x, y, z, block);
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

	/** The health the entity has lost. */
	protected static float lost(EntityLivingBase e)
	{
		return e.func_110138_aP() - e.func_110143_aJ();
	}

	/** The block at the entity's feet. */
	protected static Block atFeet(EntityLivingBase e)
	{
		return Host.world.func_147439_a(MathHelper.func_76128_c(e.field_70165_t), MathHelper.func_76128_c(e.field_70121_D.field_72338_b), MathHelper.func_76128_c(e.field_70161_v));
	}

	/** Entities and particles of a class on the client. */
	protected static int clientCount(Class<?> type)
	{
		int n = 0;
		for (Object o : Minecraft.func_71410_x().field_71441_e.field_72996_f)
			n += type.isInstance(o) ? 1 : 0;
		for (Object o : Minecraft.func_71410_x().field_71452_i.effects)
			n += type.isInstance(o) ? 1 : 0;
		return n;
	}
}
