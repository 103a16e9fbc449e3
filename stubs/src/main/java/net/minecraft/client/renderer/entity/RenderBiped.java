// Part of the stand-in for Minecraft/Forge (not the real game): renderer for humanoid mobs
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class RenderBiped extends RenderLiving
{
	private static final ResourceLocation steve = new ResourceLocation("textures/entity/steve.png");
	protected ModelBiped field_77071_a;
	private final ModelBiped armourBody = new ModelBiped(1.0F);
	private final ModelBiped armourLegs = new ModelBiped(0.5F);

	public RenderBiped(ModelBiped model, float shadowSize)
	{
		super(model, shadowSize);
		field_77071_a = model;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		field_77071_a.field_78120_m = ((EntityLivingBase) entity).func_70694_bm() != null ? 1 : 0;
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
		field_77071_a.field_78120_m = 0;
	}

	/** Armour pass of a worn item: pass 0 helmet .. 3 boots (equipment slots 4 .. 1); the item may give its own model and texture. */
	@Override
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks)
	{
		ItemStack stack = entity.func_71124_b(4 - pass);
		if (stack == null) return -1;
		ModelBiped model = pass == 2 ? armourLegs : armourBody;
		prepareArmourModel(entity, stack, pass, model);
		model.field_78120_m = field_77071_a.field_78120_m;
		ModelBiped custom = stack.func_77973_b().getArmorModel(entity, stack, pass);
		func_77042_a(custom != null ? custom : model);
		return 1;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return steve;
	}
}
