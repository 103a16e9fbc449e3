// Part of the stand-in for Minecraft/Forge (not the real game): target whoever hurt the owner.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAIBase
{
	private final EntityCreature owner;
	private EntityLivingBase target;

	/**
	 * callHelp is ignored in this stub; in Minecraft, true makes nearby creatures of the owner's
	 * class take on the same target.
	 */
	public EntityAIHurtByTarget(EntityCreature owner, boolean callHelp)
	{
		this.owner = owner;
		setMutexBits(1);
	}

	public boolean shouldExecute()
	{
		EntityLivingBase t = owner.getAITarget();
		return t != null && t != owner.func_70638_az() && t.func_70089_S() && !(t instanceof net.minecraft.entity.player.EntityPlayer && ((net.minecraft.entity.player.EntityPlayer) t).field_71075_bZ.field_75098_d);
	}

	public boolean continueExecuting()
	{
		EntityLivingBase t = owner.func_70638_az();
		return t != null && t.func_70089_S() && owner.func_70068_e(t) < 32.0D * 32.0D;
	}

	public void startExecuting()
	{
		target = owner.getAITarget();
		owner.func_70624_b(target);
	}

	public void resetTask()
	{
		if (owner.func_70638_az() == target) owner.func_70624_b(null);
		target = null;
	}
}
