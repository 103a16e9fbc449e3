// Part of the stand-in for Minecraft/Forge (not the real game): an active potion effect (id, duration, amplifier).
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect
{
	private int id;
	private int duration;
	private int amplifier;
	private boolean ambient;

	public PotionEffect(int id, int duration, int amplifier)
	{
		this(id, duration, amplifier, false);
	}

	public PotionEffect(int id, int duration, int amplifier, boolean ambient)
	{
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
	}

	/** Plumbing: a copy. */
	public PotionEffect(PotionEffect o)
	{
		this(o.id, o.duration, o.amplifier, o.ambient);
	}

	/** Takes the other effect's strength when it is at least as strong, and the longer time at equal strength. */
	public void func_76452_a(PotionEffect o)
	{
		if (o.amplifier > amplifier)
		{
			amplifier = o.amplifier;
			duration = o.duration;
		}
		else if (o.amplifier == amplifier && duration < o.duration)
		{
			duration = o.duration;
		}
		else if (!o.ambient && ambient)
		{
			ambient = o.ambient;
		}
	}

	/** Plumbing. */
	public int getPotionID()
	{
		return id;
	}

	/** Plumbing. */
	public int getDuration()
	{
		return duration;
	}

	public int func_76458_c()
	{
		return amplifier;
	}

	/** Plumbing. */
	public boolean getIsAmbient()
	{
		return ambient;
	}

	/** Plumbing: one tick: runs the periodic effect and counts down; false once the effect has ended. */
	public boolean onUpdate(EntityLivingBase e)
	{
		if (duration > 0)
		{
			Potion p = potion();
			if (p != null && p.isReady(duration, amplifier)) p.performEffect(e, amplifier);
			duration--;
		}
		return duration > 0;
	}

	/** Plumbing: the unlocalized name of the potion. */
	public String getEffectName()
	{
		Potion p = potion();
		return p == null ? "potion." + id : p.getName();
	}

	private Potion potion()
	{
		return id >= 0 && id < Potion.field_76425_a.length ? Potion.field_76425_a[id] : null;
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof PotionEffect)) return false;
		PotionEffect e = (PotionEffect)o;
		return e.id == id && e.duration == duration && e.amplifier == amplifier && e.ambient == ambient;
	}

	public int hashCode()
	{
		return id * 31 + amplifier;
	}

	public String toString()
	{
		return getEffectName() + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
