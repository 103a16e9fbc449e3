// Part of the stand-in for Minecraft/Forge (not the real game): hostile mobs (melee attack with the attackDamage attribute).
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob
{
	public EntityMob(World world)
	{
		super(world);
	}

	/** Plumbing: the usual hostile tasks (melee the nearest player). */
	protected void addHostileTasks()
	{
		field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	protected boolean func_70650_aV()
	{
		return true;
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		getAttributeMap().registerAttribute(SharedMonsterAttributes.field_111264_e);
	}

	public boolean func_70652_k(Entity target)
	{
		float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).getAttributeValue();
		boolean hit = target.func_70097_a(DamageSource.causeMobDamage(this), damage);
		if (hit && target instanceof EntityLivingBase)
		{
			// This stub always adds a 0.1 push along the mob's yaw; in Minecraft, only a Knockback
			// enchantment pushes, and enchantment damage and Fire Aspect also apply.
			target.field_70159_w += -Math.sin(field_70177_z * Math.PI / 180.0D) * 0.1D;
			target.field_70179_y += Math.cos(field_70177_z * Math.PI / 180.0D) * 0.1D;
		}
		return hit;
	}
}
