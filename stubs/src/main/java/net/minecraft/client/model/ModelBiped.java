// Part of the stand-in for Minecraft/Forge (not the real game): a humanoid model: head, body, arms, legs
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelBiped extends ModelBase
{
	public ModelRenderer field_78116_c = new ModelRenderer(this, 0, 0);
	public ModelRenderer field_78114_d = new ModelRenderer(this, 0, 0);
	public ModelRenderer field_78115_e = new ModelRenderer(this, 0, 0);
	public ModelRenderer field_78112_f = new ModelRenderer(this, 0, 0);
	public ModelRenderer field_78113_g = new ModelRenderer(this, 0, 0);
	public ModelRenderer field_78123_h = new ModelRenderer(this, 0, 0);
	public ModelRenderer field_78124_i = new ModelRenderer(this, 0, 0);
	public ModelRenderer field_78121_j = new ModelRenderer(this, 0, 0);
	public ModelRenderer field_78122_k = new ModelRenderer(this, 0, 0);
	/** heldItemLeft / heldItemRight: 0 none, 1 item, 3 blocking. */
	public int field_78119_l;
	public int field_78120_m;
	public boolean field_78117_n;
	public boolean field_78118_o;

	public ModelBiped()
	{
		this(0.0F);
	}

	public ModelBiped(float scale)
	{
		this(scale, 0.0F, 64, 32);
	}

	/** Only the parts above: nothing reads their boxes, texture offsets or resting points. */
	public ModelBiped(float scale, float yOffset, int texW, int texH)
	{
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float pitch, float scale)
	{
		// This stub does no child scaling when field_78091_s is set, unlike Minecraft, which
		// shrinks the body and moves the head.
		func_78087_a(limbSwing, limbSwingAmount, age, headYaw, pitch, scale, entity);
		field_78116_c.func_78785_a(scale);
		field_78115_e.func_78785_a(scale);
		field_78112_f.func_78785_a(scale);
		field_78113_g.func_78785_a(scale);
		field_78123_h.func_78785_a(scale);
		field_78124_i.func_78785_a(scale);
		field_78114_d.func_78785_a(scale);
	}

	/** A plain walking pose: head follows the look, arms and legs swing opposite, sneaking bends the body. */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float headYaw, float pitch, float scale, Entity entity)
	{
		float rad = (float) Math.PI / 180.0F;
		field_78116_c.field_78796_g = headYaw * rad;
		field_78116_c.field_78795_f = pitch * rad;
		field_78114_d.field_78796_g = field_78116_c.field_78796_g;
		field_78114_d.field_78795_f = field_78116_c.field_78795_f;
		// The stride factor is 0.6 here, unlike Minecraft's 0.6662.
		float swing = MathHelper.func_76134_b(limbSwing * 0.6F) * limbSwingAmount;
		field_78112_f.field_78795_f = -swing;
		field_78113_g.field_78795_f = swing;
		field_78123_h.field_78795_f = swing * 1.4F;
		field_78124_i.field_78795_f = -swing * 1.4F;
		field_78112_f.field_78796_g = 0.0F;
		field_78113_g.field_78796_g = 0.0F;
		field_78112_f.field_78808_h = 0.0F;
		field_78113_g.field_78808_h = 0.0F;
		if (field_78120_m != 0) field_78112_f.field_78795_f = field_78112_f.field_78795_f * 0.5F - 0.3F * field_78120_m;
		if (field_78119_l != 0) field_78113_g.field_78795_f = field_78113_g.field_78795_f * 0.5F - 0.3F * field_78119_l;
		if (field_78095_p > 0.0F)
		{
			field_78112_f.field_78795_f -= MathHelper.func_76126_a(field_78095_p * (float) Math.PI) * 1.2F;
		}
		// Sneaking moves no leg rotation points in this stub, unlike Minecraft, which shifts the
		// legs too.
		if (field_78117_n)
		{
			field_78115_e.field_78795_f = 0.5F;
			field_78112_f.field_78795_f += 0.4F;
			field_78113_g.field_78795_f += 0.4F;
			field_78116_c.field_78797_d = 1.0F;
		}
		else
		{
			field_78115_e.field_78795_f = 0.0F;
			field_78116_c.field_78797_d = 0.0F;
		}
		if (field_78118_o)
		{
			field_78112_f.field_78795_f = -1.5F + field_78116_c.field_78795_f;
			field_78113_g.field_78795_f = -1.5F + field_78116_c.field_78795_f;
			field_78112_f.field_78796_g = -0.1F + field_78116_c.field_78796_g;
			field_78113_g.field_78796_g = 0.5F + field_78116_c.field_78796_g;
		}
	}
}
