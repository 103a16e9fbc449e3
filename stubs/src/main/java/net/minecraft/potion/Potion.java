// Part of the stand-in for Minecraft/Forge (not the real game): potion types, kept in a 256-slot table by id.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class Potion
{
	/** Every potion by id; 256 slots from the start (the mod's reflective enlarging cannot work on new JDKs). */
	public static Potion[] field_76425_a = new Potion[256];

	public static final Potion field_76424_c = vanilla(1, "potion.moveSpeed");
	public static final Potion field_76421_d = vanilla(2, "potion.moveSlowdown");
	public static final Potion field_76422_e = vanilla(3, "potion.digSpeed");
	public static final Potion field_76419_f = vanilla(4, "potion.digSlowDown");
	public static final Potion field_76430_j = vanilla(8, "potion.jump");
	public static final Potion field_76431_k = vanilla(9, "potion.confusion");
	public static final Potion field_76428_l = vanilla(10, "potion.regeneration");
	public static final Potion field_76429_m = vanilla(11, "potion.resistance");
	public static final Potion field_76426_n = vanilla(12, "potion.fireResistance");
	public static final Potion field_76427_o = vanilla(13, "potion.waterBreathing");
	public static final Potion field_76441_p = vanilla(14, "potion.invisibility");
	public static final Potion field_76440_q = vanilla(15, "potion.blindness");
	public static final Potion field_76437_t = vanilla(18, "potion.weakness");
	public static final Potion field_76436_u = vanilla(19, "potion.poison");
	public static final Potion field_82731_v = vanilla(20, "potion.wither");
	public static final Potion field_76434_w = vanilla(21, "potion.healthBoost");
	public static final Potion field_76444_x = vanilla(22, "potion.absorption");
	public static final Potion field_76443_y = vanilla(23, "potion.saturation");

	public final int field_76415_H;
	private String name = "";
	private int iconIndex = -1;

	protected Potion(int id, boolean isBadEffect, int liquidColor)
	{
		field_76415_H = id;
		field_76425_a[id] = this;
	}

	/** Plumbing: a vanilla potion by id and name (the host keeps no colour or bad-effect flag). */
	private static Potion vanilla(int id, String name)
	{
		return new Potion(id, false, 0).func_76390_b(name);
	}

	public Potion func_76390_b(String name)
	{
		this.name = name;
		return this;
	}

	/** Plumbing: the unlocalized name, e.g. "potion.moveSpeed". */
	public String getName()
	{
		return name;
	}

	protected Potion func_76399_b(int col, int row)
	{
		iconIndex = col + row * 8;
		return this;
	}

	public boolean func_76400_d()
	{
		return iconIndex >= 0;
	}

	/** Plumbing: whether the periodic effect fires at this remaining duration. */
	public boolean isReady(int duration, int amplifier)
	{
		int period;
		if (this == field_76428_l) period = 50;
		else if (this == field_76436_u) period = 25;
		else if (this == field_82731_v) period = 40;
		else return false;
		period = amplifier >= 0 && amplifier < 31 ? period >> amplifier : period;
		return period <= 0 || duration % period == 0;
	}

	/** Plumbing: the periodic effect on the entity (poison and wither hurt; regeneration heals). */
	public void performEffect(EntityLivingBase e, int amplifier)
	{
		if (this == field_76436_u)
		{
			if (e.getHealth() > 1.0F) e.func_70097_a(DamageSource.magic, 1.0F);
		}
		else if (this == field_82731_v)
		{
			e.func_70097_a(DamageSource.wither, 1.0F);
		}
		else if (this == field_76428_l)
		{
			if (e.getHealth() < e.func_110138_aP()) e.heal(1.0F);
		}
	}

	public String toString()
	{
		return name + "#" + field_76415_H;
	}
}
