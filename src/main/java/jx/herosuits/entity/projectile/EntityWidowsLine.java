package jx.herosuits.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Widow's line. It pulls its thrower to the block it sticks to (with PacketGrapplingHook, for up
 * to 40 ticks) and pulls a living entity it hits back towards the thrower. Unattached lines are
 * removed after 20 ticks.
 */
public class EntityWidowsLine extends EntityHookedLine
{
	public EntityWidowsLine(World world)
	{
		super(world);
	}

	public EntityWidowsLine(World world, EntityLivingBase player, float speed)
	{
		super(world, player, speed);
	}
}
