// Part of the stand-in for Minecraft/Forge (not the real game): a kind of damage, with flags and the death message.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource
{
	public static DamageSource field_76372_a = new DamageSource("inFire").setFireDamage();
	// Stand-in plumbing: the engine's standard sources (the mod compares types "inWall" and "outOfWorld").
	public static DamageSource onFire = new DamageSource("onFire").func_76348_h().setFireDamage();
	public static DamageSource lava = new DamageSource("lava").setFireDamage();
	public static DamageSource inWall = new DamageSource("inWall").func_76348_h();
	public static DamageSource drown = new DamageSource("drown").func_76348_h();
	public static DamageSource fall = new DamageSource("fall").func_76348_h();
	/**
	 * The game also flags outOfWorld as allowed in creative mode, and magic and indirectMagic as
	 * magic damage; this class keeps no such flags.
	 */
	public static DamageSource outOfWorld = new DamageSource("outOfWorld").func_76348_h();
	public static DamageSource generic = new DamageSource("generic").func_76348_h();
	public static DamageSource magic = new DamageSource("magic").func_76348_h();
	public static DamageSource wither = new DamageSource("wither").func_76348_h();

	public String field_76373_n;
	private boolean bypassesArmor;
	private boolean projectile;
	private boolean fire;

	public DamageSource(String type)
	{
		field_76373_n = type;
	}

	public static DamageSource func_76365_a(EntityPlayer player)
	{
		return new EntityDamageSource("player", player);
	}

	/** Plumbing: a mob's melee attack. */
	public static DamageSource causeMobDamage(EntityLivingBase mob)
	{
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_76356_a(Entity projectile, Entity thrower)
	{
		return new EntityDamageSourceIndirect("thrown", projectile, thrower).func_76349_b();
	}

	public static DamageSource func_76354_b(Entity source, Entity indirect)
	{
		return new EntityDamageSourceIndirect("indirectMagic", source, indirect).func_76348_h();
	}

	public Entity func_76346_g()
	{
		return null;
	}

	public Entity func_76364_f()
	{
		return func_76346_g();
	}

	public boolean func_76352_a()
	{
		return projectile;
	}

	public DamageSource func_76349_b()
	{
		projectile = true;
		return this;
	}

	public boolean func_76363_c()
	{
		return bypassesArmor;
	}

	public DamageSource func_76348_h()
	{
		bypassesArmor = true;
		return this;
	}

	/** Plumbing. */
	public boolean isFireDamage()
	{
		return fire;
	}

	/** Plumbing. */
	public DamageSource setFireDamage()
	{
		fire = true;
		return this;
	}

	/** The death message: key "death.attack.&lt;type&gt;" with the victim's name. */
	public IChatComponent func_151519_b(EntityLivingBase victim)
	{
		// This always uses the plain key; the game's class uses "death.attack.<type>.player" with
		// the last attacker's name when there is one and that key translates.
		return new ChatComponentTranslation("death.attack." + field_76373_n, new Object[] {victim.func_145748_c_()});
	}

	public String toString()
	{
		return "DamageSource(" + field_76373_n + ")";
	}
}
