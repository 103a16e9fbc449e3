// Part of the stand-in for Minecraft/Forge (not the real game): a client particle entity
package net.minecraft.client.particle;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityFX extends Entity
{
	protected int field_70546_d;
	protected int field_70547_e;
	protected float field_70545_g;

	protected EntityFX(World world, double x, double y, double z)
	{
		super(world);
		func_70105_a(0.2F, 0.2F);
		func_70107_b(x, y, z);
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		// Max age is fixed at 20 ticks here; the game picks a random one.
		field_70547_e = 20;
	}

	public EntityFX(World world, double x, double y, double z, double mx, double my, double mz)
	{
		this(world, x, y, z);
		field_70159_w = mx;
		field_70181_x = my;
		field_70179_y = mz;
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
	}

	/** onUpdate: ages, falls by its gravity and moves; dies at its max age. */
	@Override
	public void func_70071_h_()
	{
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		if (field_70546_d++ >= field_70547_e)
		{
			func_70106_y();
		}
		field_70181_x -= 0.04D * field_70545_g;
		// No collision or 0.98 drag here, unlike the game's moveEntity step.
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
	}

	/** renderParticle. */
	public void func_70539_a(Tessellator tessellator, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY)
	{
		standin.Recorder.note("particle " + getClass().getSimpleName());
	}
}
