// Part of the stand-in for Minecraft/Forge (not the real game): look around at random.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase
{
	private final EntityLiving owner;
	private int time;
	private float yaw;

	public EntityAILookIdle(EntityLiving owner)
	{
		this.owner = owner;
		setMutexBits(3);
	}

	public boolean shouldExecute()
	{
		return owner.getRNG().nextFloat() < 0.02F;
	}

	public boolean continueExecuting()
	{
		return time >= 0;
	}

	public void startExecuting()
	{
		yaw = owner.getRNG().nextFloat() * 360.0F - 180.0F;
		time = 20 + owner.getRNG().nextInt(20);
	}

	public void updateTask()
	{
		time--;
		owner.field_70759_as = yaw;
	}
}
