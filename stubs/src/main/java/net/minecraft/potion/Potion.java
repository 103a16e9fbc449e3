// Part of the stand-in for Minecraft/Forge (not the real game): potion types, kept in a 256-slot table by id.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class Potion
{
	/** Every potion by id; 256 slots from the start (the mod's reflective enlarging cannot work on new JDKs). */
	public static Potion[] field_76425_a = new Potion[256];

	public static final Potion field_76424_c = new Potion(1, false, 8171462).func_76390_b("potion.moveSpeed");
	public static final Potion field_76421_d = new Potion(2, true, 5926017).func_76390_b("potion.moveSlowdown");
	public static final Potion field_76422_e = new Potion(3, false, 14270531).func_76390_b("potion.digSpeed");
	public static final Potion field_76419_f = new Potion(4, true, 4866583).func_76390_b("potion.digSlowDown");
	public static final Potion field_76430_j = new Potion(8, false, 7889559).func_76390_b("potion.jump");
	public static final Potion field_76431_k = new Potion(9, true, 5578058).func_76390_b("potion.confusion");
	public static final Potion field_76428_l = new Potion(10, false, 13458603).func_76390_b("potion.regeneration");
	public static final Potion field_76429_m = new Potion(11, false, 10044730).func_76390_b("potion.resistance");
	public static final Potion field_76426_n = new Potion(12, false, 14981690).func_76390_b("potion.fireResistance");
	public static final Potion field_76427_o = new Potion(13, false, 3035801).func_76390_b("potion.waterBreathing");
	public static final Potion field_76441_p = new Potion(14, false, 8356754).func_76390_b("potion.invisibility");
	public static final Potion field_76440_q = new Potion(15, true, 2039587).func_76390_b("potion.blindness");
	public static final Potion field_76437_t = new Potion(18, true, 4738376).func_76390_b("potion.weakness");
	public static final Potion field_76436_u = new Potion(19, true, 5149489).func_76390_b("potion.poison");
	public static final Potion field_82731_v = new Potion(20, true, 3484199).func_76390_b("potion.wither");
	public static final Potion field_76434_w = new Potion(21, false, 16284963).func_76390_b("potion.healthBoost");
	public static final Potion field_76444_x = new Potion(22, false, 2445989).func_76390_b("potion.absorption");
	public static final Potion field_76443_y = new Potion(23, false, 16262179).func_76390_b("potion.saturation");

	public final int field_76415_H;
	private String name = "";
	private int iconIndex = -1;

	protected Potion(int id, boolean isBadEffect, int liquidColor)
	{
		field_76415_H = id;
		field_76425_a[id] = this;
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
