/*
 * Builds a coiled lasso from seventeen small boxes and draws it as one unit. The constructor
 * creates the inherited base part and lasso2 to lasso17, then attaches those sixteen to base as
 * children. Because of that, renderOffhand only has to render base to draw the whole coil.
 * func_78088_a runs the superclass step and then the inherited pose method, but draws none of the
 * lasso parts itself; they appear only through renderOffhand.
 */
package jx.herosuits.client.model.accessory;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Model of Wonder Woman's Lasso of Truth held in the off hand.
 *
 */
public class ModelHeldLassoOfTruth extends ModelOffhand
{
	/**
	 * Each of these is a child of base and keeps a zero pivot and zero rotation, so it is placed
	 * relative to base and moves with it; none is posed on its own.
	 */
	ModelRenderer lasso2;
	ModelRenderer lasso3;
	ModelRenderer lasso4;
	ModelRenderer lasso5;
	ModelRenderer lasso6;
	ModelRenderer lasso7;
	ModelRenderer lasso8;
	ModelRenderer lasso9;
	ModelRenderer lasso10;
	ModelRenderer lasso11;
	ModelRenderer lasso12;
	ModelRenderer lasso13;
	ModelRenderer lasso14;
	ModelRenderer lasso15;
	ModelRenderer lasso16;
	ModelRenderer lasso17;
	
	public ModelHeldLassoOfTruth(float scale)
	{
		super(scale);
		
		// The 64 by 32 texture size matches the size each part is given below, so offsets such as
		// (10, 0) and (0, 5) read from the same layout.
		field_78090_t = 64;
		field_78089_u = 32;

		// Only base gets a non-zero pivot, (5, 2, 0), so moving that pivot moves the whole coil.
		// Its box runs from y 8 to 9 and z -2.5 to 1.5 and forms the top bar of the first loop.
		base = new ModelRenderer(this, 0, 0);
		base.func_78789_a(-0.5F, 8F, -2.5F, 1, 1, 4);
		base.func_78793_a(5F, 2F, 0F);
		base.func_78787_b(64, 32);
		base.field_78809_i = true;
		setRotation(base, 0F, 0F, 0F);
		// lasso2 to lasso8 close the first loop with base: corners use the 1x1x1 box at texture
		// (10, 0), sides the 1x4x1 box at (0, 5), and the bottom bar reuses (0, 0). The loop spans
		// y 8 to 16 and z -4.5 to 3.5, eight units each way.
		lasso2 = new ModelRenderer(this, 10, 0);
		lasso2.func_78789_a(-0.5F, 9F, -3.5F, 1, 1, 1);
		lasso2.func_78793_a(0F, 0F, 0F);
		lasso2.func_78787_b(64, 32);
		lasso2.field_78809_i = true;
		setRotation(lasso2, 0F, 0F, 0F);
		lasso3 = new ModelRenderer(this, 0, 5);
		lasso3.func_78789_a(-0.5F, 10F, -4.5F, 1, 4, 1);
		lasso3.func_78793_a(0F, 0F, 0F);
		lasso3.func_78787_b(64, 32);
		lasso3.field_78809_i = true;
		setRotation(lasso3, 0F, 0F, 0F);
		lasso4 = new ModelRenderer(this, 10, 0);
		lasso4.func_78789_a(-0.5F, 14F, -3.5F, 1, 1, 1);
		lasso4.func_78793_a(0F, 0F, 0F);
		lasso4.func_78787_b(64, 32);
		lasso4.field_78809_i = true;
		setRotation(lasso4, 0F, 0F, 0F);
		lasso5 = new ModelRenderer(this, 0, 0);
		lasso5.func_78789_a(-0.5F, 15F, -2.5F, 1, 1, 4);
		lasso5.func_78793_a(0F, 0F, 0F);
		lasso5.func_78787_b(64, 32);
		lasso5.field_78809_i = true;
		setRotation(lasso5, 0F, 0F, 0F);
		lasso6 = new ModelRenderer(this, 10, 0);
		lasso6.func_78789_a(-0.5F, 14F, 1.5F, 1, 1, 1);
		lasso6.func_78793_a(0F, 0F, 0F);
		lasso6.func_78787_b(64, 32);
		lasso6.field_78809_i = true;
		setRotation(lasso6, 0F, 0F, 0F);
		lasso7 = new ModelRenderer(this, 0, 5);
		lasso7.func_78789_a(-0.3F, 10F, 2.5F, 1, 4, 1);
		lasso7.func_78793_a(0F, 0F, 0F);
		lasso7.func_78787_b(64, 32);
		lasso7.field_78809_i = true;
		setRotation(lasso7, 0F, 0F, 0F);
		lasso8 = new ModelRenderer(this, 10, 0);
		lasso8.func_78789_a(-0.3F, 9F, 1.5F, 1, 1, 1);
		lasso8.func_78793_a(0F, 0F, 0F);
		lasso8.func_78787_b(64, 32);
		lasso8.field_78809_i = true;
		setRotation(lasso8, 0F, 0F, 0F);
		// lasso9 to lasso16 repeat the loop shifted slightly in x, y and z, and lasso17 adds
		// another top bar at x -0.1. The small offsets keep overlapping strands from sharing the
		// same face planes.
		lasso9 = new ModelRenderer(this, 0, 0);
		lasso9.func_78789_a(-0.2F, 8.5F, -2.5F, 1, 1, 4);
		lasso9.func_78793_a(0F, 0F, 0F);
		lasso9.func_78787_b(64, 32);
		lasso9.field_78809_i = true;
		setRotation(lasso9, 0F, 0F, 0F);
		lasso10 = new ModelRenderer(this, 10, 0);
		lasso10.func_78789_a(-0.2F, 9.5F, -3.7F, 1, 1, 1);
		lasso10.func_78793_a(0F, 0F, 0F);
		lasso10.func_78787_b(64, 32);
		lasso10.field_78809_i = true;
		setRotation(lasso10, 0F, 0F, 0F);
		lasso11 = new ModelRenderer(this, 0, 5);
		lasso11.func_78789_a(-0.2F, 10.5F, -4.3F, 1, 4, 1);
		lasso11.func_78793_a(0F, 0F, 0F);
		lasso11.func_78787_b(64, 32);
		lasso11.field_78809_i = true;
		setRotation(lasso11, 0F, 0F, 0F);
		lasso12 = new ModelRenderer(this, 10, 0);
		lasso12.func_78789_a(-0.2F, 14.5F, -3.3F, 1, 1, 1);
		lasso12.func_78793_a(0F, 0F, 0F);
		lasso12.func_78787_b(64, 32);
		lasso12.field_78809_i = true;
		setRotation(lasso12, 0F, 0F, 0F);
		lasso13 = new ModelRenderer(this, 0, 0);
		lasso13.func_78789_a(-0.2F, 15.5F, -2.3F, 1, 1, 4);
		lasso13.func_78793_a(0F, 0F, 0F);
		lasso13.func_78787_b(64, 32);
		lasso13.field_78809_i = true;
		setRotation(lasso13, 0F, 0F, 0F);
		lasso14 = new ModelRenderer(this, 10, 0);
		lasso14.func_78789_a(-0.2F, 14.5F, 1.3F, 1, 1, 1);
		lasso14.func_78793_a(0F, 0F, 0F);
		lasso14.func_78787_b(64, 32);
		lasso14.field_78809_i = true;
		setRotation(lasso14, 0F, 0F, 0F);
		lasso15 = new ModelRenderer(this, 0, 5);
		lasso15.func_78789_a(-0.1F, 10.5F, 2.3F, 1, 4, 1);
		lasso15.func_78793_a(0F, 0F, 0F);
		lasso15.func_78787_b(64, 32);
		lasso15.field_78809_i = true;
		setRotation(lasso15, 0F, 0F, 0F);
		lasso16 = new ModelRenderer(this, 10, 0);
		lasso16.func_78789_a(-0.1F, 9.5F, 1.7F, 1, 1, 1);
		lasso16.func_78793_a(0F, 0F, 0F);
		lasso16.func_78787_b(64, 32);
		lasso16.field_78809_i = true;
		setRotation(lasso16, 0F, 0F, 0F);
		lasso17 = new ModelRenderer(this, 0, 0);
		lasso17.func_78789_a(-0.1F, 8.3F, -2.3F, 1, 1, 4);
		lasso17.func_78793_a(0F, 0F, 0F);
		lasso17.func_78787_b(64, 32);
		lasso17.field_78809_i = true;
		setRotation(lasso17, 0F, 0F, 0F);
		// Attaching is what lets renderOffhand draw every strand by rendering base alone; a part
		// created but not attached here would never be drawn.
		base.func_78792_a(lasso2);
		base.func_78792_a(lasso3);
		base.func_78792_a(lasso4);
		base.func_78792_a(lasso5);
		base.func_78792_a(lasso6);
		base.func_78792_a(lasso7);
		base.func_78792_a(lasso8);
		base.func_78792_a(lasso9);
		base.func_78792_a(lasso10);
		base.func_78792_a(lasso11);
		base.func_78792_a(lasso12);
		base.func_78792_a(lasso13);
		base.func_78792_a(lasso14);
		base.func_78792_a(lasso15);
		base.func_78792_a(lasso16);
		base.func_78792_a(lasso17);
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

	}
	
	/**
	 * Renders the lasso coil and all of its parts.
	 */
	@Override
	public void renderOffhand(float scale)
	{
		// Rendering base also renders its sixteen children, with base's pivot and rotation applied
		// to them.
		base.func_78785_a(scale);
	}
	
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
