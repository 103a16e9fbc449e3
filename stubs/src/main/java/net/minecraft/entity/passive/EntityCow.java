// Part of the stand-in for Minecraft/Forge (not the real game): the cow.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityCow extends EntityAnimal
{
	public EntityCow(World world)
	{
		super(world);
		func_70105_a(0.9F, 1.3F);
	}
}
