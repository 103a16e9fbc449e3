// Part of the stand-in for Minecraft/Forge (not the real game): damage by a projectile or an effect, with the entity behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class EntityDamageSourceIndirect extends EntityDamageSource
{
	private Entity indirectEntity;

	public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect)
	{
		super(type, direct);
		indirectEntity = indirect;
	}

	public Entity func_76364_f()
	{
		return damageSourceEntity;
	}

	/** The entity behind the damage (the thrower), or null. */
	public Entity func_76346_g()
	{
		return indirectEntity;
	}

	public IChatComponent func_151519_b(EntityLivingBase victim)
	{
		Entity who = indirectEntity != null ? indirectEntity : damageSourceEntity;
		if (who == null) return new ChatComponentTranslation("death.attack." + field_76373_n, new Object[] {victim.func_145748_c_()});
		return new ChatComponentTranslation("death.attack." + field_76373_n, new Object[] {victim.func_145748_c_(), who.func_145748_c_()});
	}
}
