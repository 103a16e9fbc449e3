// Part of the stand-in for Minecraft/Forge (not the real game): the bat (hovers in place).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityBat extends EntityAmbientCreature
{
	public EntityBat(World world)
	{
		super(world);
		func_70105_a(0.5F, 0.9F);
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		field_70181_x *= 0.6D;
	}
}
