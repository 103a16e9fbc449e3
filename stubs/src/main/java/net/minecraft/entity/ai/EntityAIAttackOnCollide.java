// Part of the stand-in for Minecraft/Forge (not the real game): walk to the attack target and hit it when close.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackOnCollide extends EntityAIBase
{
	private final EntityCreature owner;
	private final Class targetClass;
	private final double speed;
	private int attackTick;

	/**
	 * longMemory is ignored here; the game uses it to keep chasing the target when no path is
	 * left.
	 */
	public EntityAIAttackOnCollide(EntityCreature owner, Class targetClass, double speed, boolean longMemory)
	{
		this.owner = owner;
		this.targetClass = targetClass;
		this.speed = speed;
		setMutexBits(3);
	}

	public boolean shouldExecute()
	{
		EntityLivingBase t = owner.func_70638_az();
		return t != null && t.func_70089_S() && (targetClass == null || targetClass.isInstance(t));
	}

	public void resetTask()
	{
		owner.moveTarget = null;
	}

	public void updateTask()
	{
		EntityLivingBase t = owner.func_70638_az();
		if (t == null) return;
		owner.lookTarget = t;
		owner.moveTo(t.field_70165_t, t.field_70121_D.field_72338_b, t.field_70161_v, speed);
		if (attackTick > 0) attackTick--;
		double reach = owner.field_70130_N * 2.0F * owner.field_70130_N * 2.0F + t.field_70130_N;
		double dy = t.field_70121_D.field_72338_b - owner.field_70121_D.field_72338_b;
		double dx = t.field_70165_t - owner.field_70165_t, dz = t.field_70161_v - owner.field_70161_v;
		if (attackTick <= 0 && dx * dx + dz * dz + dy * dy <= reach + 1.0D)
		{
			attackTick = 20;
			owner.func_71038_i();
			owner.func_70652_k(t);
		}
	}
}
