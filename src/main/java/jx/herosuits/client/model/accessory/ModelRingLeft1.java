/*
 * Poses and draws a single 1x1x1 ring box that follows the left-arm swing of a biped. func_78087_a
 * first lets the superclass pose its parts, then overwrites the ring's angles and, in one branch,
 * its pivot. func_78088_a poses and then renders the ring, while renderRing draws it with whatever
 * pose was last set.
 */
package jx.herosuits.client.model.accessory;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
/**
 * A ring model that hangs and swings off the player's left hand.
 *
 */
public class ModelRingLeft1 extends ModelRing
{
	public ModelRingLeft1(float scale)
	{
		super(scale);

		field_78090_t = 32;
		field_78089_u = 32;

		ring = new ModelRenderer(this, 0, 2);
		ring.func_78789_a(1F, 9.5F, -1.5F, 1, 1, 1);
		ring.func_78793_a(5F, 2F, 0F);
		ring.func_78787_b(32, 32);
		ring.field_78809_i = true;
		setRotation(ring, 0F, 0F, 0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		ring.func_78785_a(scale);
	}
	
	@Override
	public void renderRing(float scale)
	{
		ring.func_78785_a(scale);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	/**
	 * Follows the biped arm animation.
	 * The ring is not attached to the arm, so it is not precisely the same
	 * arrangement of pieces. However, as approximation it should be good enough.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		if ((entity instanceof EntityZombie) || (entity instanceof EntitySkeleton))
		{
			// For zombies and skeletons the ring is held forward. With field_78095_p at 0, f6 and
			// f7 are 0, giving x rotation -1.5707964 and y 0.1. At 0.5, f6 is 1 and f7 about
			// 0.707, so y becomes -0.5 and x drops a further 0.917.
			float f6 = MathHelper.func_76126_a(field_78095_p * (float)Math.PI);
			float f7 = MathHelper.func_76126_a((1.0F - (1.0F - field_78095_p) * (1.0F - field_78095_p)) * (float)Math.PI);

			ring.field_78808_h = 0.0F;
			ring.field_78796_g = 0.1F - f6 * 0.6F;
			ring.field_78795_f = -1.5707964F;

			ring.field_78795_f -= f6 * 1.2F - f7 * 0.4F;

			ring.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
			ring.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			return;
		}

		// The factors reduce to cos(limbSwing * 0.6662) * limbSwingAmount, so limbSwing 0 with
		// amount 1 gives an x rotation of 1.0.
		ring.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F);
		ring.field_78808_h = 0.0F;
		if (field_78093_q)
		{
			ring.field_78795_f += -0.62831855F;
		}
		if (field_78119_l != 0)
		{
			ring.field_78795_f = (field_78113_g.field_78795_f * 0.5F - 0.31415927F * field_78119_l);
		}
		ring.field_78796_g = 0.0F;
		if (field_78095_p > -9990.0F)
		{
			// With field_78115_e's y angle at 0, this puts the pivot at x 5, z 0, the
			// constructor's pivot. That angle is added twice below, so the ring turns by double
			// it.
			ring.field_78798_e = (-MathHelper.func_76126_a(field_78115_e.field_78796_g) * 5.0F);
			ring.field_78800_c = (MathHelper.func_76134_b(field_78115_e.field_78796_g) * 5.0F);

			ring.field_78796_g += field_78115_e.field_78796_g;
			ring.field_78796_g += field_78115_e.field_78796_g;
		}
		if (field_78117_n)
		{
			ring.field_78795_f += 0.4F;
		}
		// The z rotation sways between -0.1 and 0, and the x rotation by up to 0.05 either way, as
		// ageInTicks grows.
		ring.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		ring.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		if (field_78118_o)
		{
			float f6 = 0;
			float f7 = 0;
			// With f6 and f7 at 0, earlier angles are discarded. y becomes 0.5 plus
			// field_78116_c's y angle, x becomes -1.5707964 plus its x angle, and the sway is
			// applied again.
			ring.field_78808_h = 0.0F;
			ring.field_78796_g = 0.1F - f6 * 0.6F + field_78116_c.field_78796_g + 0.4F;
			ring.field_78795_f = -1.5707964F + field_78116_c.field_78795_f;
			
			ring.field_78795_f -= f6 * 1.2F - f7 * 0.4F;
			ring.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
			ring.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		}
	}
}
