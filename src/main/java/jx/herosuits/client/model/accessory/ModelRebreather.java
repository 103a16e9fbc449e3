/*
 * Models a small rebreather as a base part with three attached children. side1 and side2 are flat
 * boxes, one with zero depth and one with zero height, and mouthPiece is a 1x1x1 cube, all in
 * front of the origin at z around -4.5 to -5.1. render(scale) draws only this group through base,
 * not the biped body inherited from ModelBiped.
 */
package jx.herosuits.client.model.accessory;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * A model for the Rebreather.
 *
 */
public class ModelRebreather extends ModelBiped
{
	/**
	 * base is the only public part; the children follow whatever pivot or rotation it is given,
	 * since their own pivots stay at zero.
	 */
	public ModelRenderer base;
	ModelRenderer side1;
	ModelRenderer side2;
	ModelRenderer mouthPiece;
	
	public ModelRebreather(float scale)
	{
		super(scale, 0, 64, 32);
		
		field_78090_t = 64;
		field_78089_u = 32;

		base = new ModelRenderer(this, 0, 0);
		base.func_78789_a(-1F, -2.1F, -5.1F, 2, 1, 1);
		base.func_78793_a(0F, 0F, 0F);
		base.func_78787_b(64, 32);
		base.field_78809_i = true;
		setRotation(base, 0F, 0F, 0F);
		side1 = new ModelRenderer(this, 1, 2);
		side1.func_78789_a(-1.5F, -2.1F, -4.5F, 3, 1, 0);
		side1.func_78793_a(0F, 0F, 0F);
		side1.func_78787_b(64, 32);
		side1.field_78809_i = true;
		setRotation(side1, 0F, 0F, 0F);
		side2 = new ModelRenderer(this, 0, 2);
		side2.func_78789_a(-1.5F, -1.6F, -5F, 3, 0, 1);
		side2.func_78793_a(0F, 0F, 0F);
		side2.func_78787_b(64, 32);
		side2.field_78809_i = true;
		setRotation(side2, 0F, 0F, 0F);
		mouthPiece = new ModelRenderer(this, 6, 0);
		mouthPiece.func_78789_a(-0.5F, -2F, -4.5F, 1, 1, 1);
		mouthPiece.func_78793_a(0F, 0F, 0F);
		mouthPiece.func_78787_b(64, 32);
		mouthPiece.field_78809_i = true;
		setRotation(mouthPiece, 0F, 0F, 0F);
		// Without these attachments, render would draw only the 2x1x1 base box.
		base.func_78792_a(side1);
		base.func_78792_a(side2);
		base.func_78792_a(mouthPiece);
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Renders the rebreather
	 * @param scale render scale
	 */
	public void render(float scale)
	{
		base.func_78785_a(scale);
		
	}

	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
