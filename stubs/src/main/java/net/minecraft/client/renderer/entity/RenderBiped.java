// Part of the stand-in for Minecraft/Forge (not the real game): renderer for humanoid mobs
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderBiped extends RenderLiving
{
	private static final ResourceLocation steve = new ResourceLocation("textures/entity/steve.png");
	protected ModelBiped field_77071_a;
	protected float field_77070_b;

	public RenderBiped(ModelBiped model, float shadowSize)
	{
		this(model, shadowSize, 1.0F);
	}

	public RenderBiped(ModelBiped model, float shadowSize, float scale)
	{
		super(model, shadowSize);
		field_77071_a = model;
		field_77070_b = scale;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		field_77071_a.field_78120_m = ((EntityLivingBase) entity).func_70694_bm() != null ? 1 : 0;
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
		field_77071_a.field_78120_m = 0;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return steve;
	}
}
