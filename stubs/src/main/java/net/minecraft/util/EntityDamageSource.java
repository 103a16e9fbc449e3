// Part of the stand-in for Minecraft/Forge (not the real game): damage caused by an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class EntityDamageSource extends DamageSource
{
	/** Plumbing name: the attacker. */
	protected Entity damageSourceEntity;

	public EntityDamageSource(String type, Entity entity)
	{
		super(type);
		damageSourceEntity = entity;
	}

	public Entity func_76346_g()
	{
		return damageSourceEntity;
	}

	/** "death.attack.&lt;type&gt;" with the victim's and the attacker's names. */
	public IChatComponent func_151519_b(EntityLivingBase victim)
	{
		if (damageSourceEntity == null) return super.func_151519_b(victim);
		return new ChatComponentTranslation("death.attack." + field_76373_n,
			new Object[] {victim.func_145748_c_(), damageSourceEntity.func_145748_c_()});
	}
}
