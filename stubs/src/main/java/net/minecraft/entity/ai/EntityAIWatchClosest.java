// Part of the stand-in for Minecraft/Forge (not the real game): look at the closest entity of a class.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase
{
	private final EntityLiving owner;
	private final Class watchedClass;
	private final float distance;
	private Entity closest;
	private int time;

	public EntityAIWatchClosest(EntityLiving owner, Class watchedClass, float distance)
	{
		this.owner = owner;
		this.watchedClass = watchedClass;
		this.distance = distance;
		setMutexBits(2);
	}

	public boolean shouldExecute()
	{
		if (owner.getRNG().nextFloat() >= 0.02F) return false;
		// Unlike Minecraft, which watches the owner's attack target when it has one, this stub
		// always searches for the nearest entity of the class.
		closest = null;
		List list = owner.field_70170_p.func_72872_a(watchedClass, owner.field_70121_D.func_72314_b(distance, 3.0D, distance));
		double best = distance * distance;
		for (Object o : list)
		{
			Entity e = (Entity) o;
			if (e == owner) continue;
			double d = owner.func_70068_e(e);
			if (d < best)
			{
				best = d;
				closest = e;
			}
		}
		return closest != null;
	}

	public boolean continueExecuting()
	{
		return closest != null && closest.func_70089_S() && owner.func_70068_e(closest) <= distance * distance && time > 0;
	}

	public void startExecuting()
	{
		time = 40 + owner.getRNG().nextInt(40);
	}

	public void resetTask()
	{
		closest = null;
	}

	public void updateTask()
	{
		owner.lookTarget = closest;
		time--;
	}
}
