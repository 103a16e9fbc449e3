// Part of the stand-in for Minecraft/Forge (not the real game): events about a living entity.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent
{
	public final EntityLivingBase entityLiving;

	public LivingEvent(EntityLivingBase entityLiving)
	{
		super(entityLiving);
		this.entityLiving = entityLiving;
	}

	/** Posted at the start of each living entity's update. */
	public static class LivingUpdateEvent extends LivingEvent
	{
		public LivingUpdateEvent(EntityLivingBase entityLiving)
		{
			super(entityLiving);
		}
	}

	/** Posted when a living entity jumps. */
	public static class LivingJumpEvent extends LivingEvent
	{
		public LivingJumpEvent(EntityLivingBase entityLiving)
		{
			super(entityLiving);
		}
	}
}
