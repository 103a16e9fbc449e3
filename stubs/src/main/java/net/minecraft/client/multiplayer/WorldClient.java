// Part of the stand-in for Minecraft/Forge (not the real game): the client's copy of the world; blocks are read from the integrated server's world
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

public class WorldClient extends World
{
	public WorldClient()
	{
		super(true, 0);
	}

	/** spawnParticle: the named vanilla particle goes to the effect renderer (a frame notes it by name). */
	@Override
	public void func_72869_a(final String name, double x, double y, double z, double vx, double vy, double vz)
	{
		Minecraft.func_71410_x().field_71452_i.func_78873_a(new EntityFX(this, x, y, z, vx, vy, vz)
		{
			@Override
			public void func_70539_a(Tessellator t, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY)
			{
				standin.Recorder.note("particle " + name);
			}
		});
	}
}
