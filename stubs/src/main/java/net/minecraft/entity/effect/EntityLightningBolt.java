// Part of the stand-in for Minecraft/Forge (not the real game): a lightning bolt: strikes nearby entities once (damage and fire), then fades.
package net.minecraft.entity.effect;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityLightningBolt extends EntityWeatherEffect
{
	/** Plumbing. */
	public int lightningState;
	/** Plumbing. */
	public int boltLivingTime;
	private boolean struck;

	public EntityLightningBolt(World world, double x, double y, double z)
	{
		super(world);
		func_70012_b(x, y, z, 0.0F, 0.0F);
		lightningState = 2;
		boltLivingTime = field_70146_Z.nextInt(3) + 1;
	}

	protected void func_70088_a()
	{
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (lightningState == 2)
		{
			field_70170_p.func_72908_a(field_70165_t, field_70163_u, field_70161_v, "ambient.weather.thunder", 10000.0F, 0.8F + field_70146_Z.nextFloat() * 0.2F);
		}
		lightningState--;
		if (lightningState < 0)
		{
			if (boltLivingTime == 0)
			{
				func_70106_y();
			}
			else if (lightningState < -field_70146_Z.nextInt(10))
			{
				boltLivingTime--;
				lightningState = 1;
			}
		}
		if (!struck && !field_70170_p.field_72995_K)
		{
			struck = true;
			List list = field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(field_70165_t - 3.0D, field_70163_u - 3.0D, field_70161_v - 3.0D, field_70165_t + 3.0D, field_70163_u + 9.0D, field_70161_v + 3.0D));
			for (Object o : list) ((Entity) o).onStruckByLightning();
		}
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
	}
}
