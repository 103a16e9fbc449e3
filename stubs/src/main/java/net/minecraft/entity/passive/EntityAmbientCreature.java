// Part of the stand-in for Minecraft/Forge (not the real game): ambient creatures (bats).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class EntityAmbientCreature extends EntityLiving
{
	public EntityAmbientCreature(World world)
	{
		super(world);
	}
}
