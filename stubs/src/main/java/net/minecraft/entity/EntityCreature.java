// Part of the stand-in for Minecraft/Forge (not the real game): creatures that walk and fight.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving
{
	public EntityCreature(World world)
	{
		super(world);
	}
}
