// Part of the stand-in for Minecraft/Forge (not the real game): draws a lightning bolt
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderLightningBolt extends Render
{
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		Tessellator t = Tessellator.field_78398_a;
		// Draws one two-vertex strip, unlike the game's bolt of many jagged segments.
		t.func_78371_b(5);
		t.func_78377_a(x, y, z);
		t.func_78377_a(x, y + 128.0D, z);
		t.func_78381_a();
		standin.Recorder.note("lightning bolt at " + Math.round(entity.field_70165_t) + "," + Math.round(entity.field_70163_u) + "," + Math.round(entity.field_70161_v));
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}
}
