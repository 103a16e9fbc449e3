// Part of the stand-in for Minecraft/Forge (not the real game): keeps the live particles; they update each client tick and dead ones go
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;

public class EffectRenderer
{
	/** Stand-in plumbing: the live particles. */
	public final List<EntityFX> effects = new ArrayList<EntityFX>();

	/** addEffect. */
	public void func_78873_a(EntityFX fx)
	{
		effects.add(fx);
	}

	/** Stand-in plumbing: one client tick of every particle. */
	public void update()
	{
		for (EntityFX fx : new ArrayList<EntityFX>(effects))
		{
			fx.func_70071_h_();
			if (fx.field_70128_L) effects.remove(fx);
		}
	}

	/** Stand-in plumbing: draws every particle. */
	public void render(float partialTicks)
	{
		for (EntityFX fx : new ArrayList<EntityFX>(effects))
		{
			fx.func_70539_a(Tessellator.field_78398_a, partialTicks, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		}
	}

	/** Stand-in plumbing: drops every particle. */
	public void clear()
	{
		effects.clear();
	}
}
