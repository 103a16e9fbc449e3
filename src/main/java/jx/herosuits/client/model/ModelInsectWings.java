package jx.herosuits.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;

/**
 * The Wasp's wings: two flat planes on the back that flap with the wearer's age.
 */
public class ModelInsectWings extends ModelBackAccessory
{
	ModelRenderer leftWing;
	ModelRenderer rightWing;

	public ModelInsectWings(float scale)
	{
		super(scale);

		field_78090_t = 64;
		field_78089_u = 32;

		rightWing = new ModelRenderer(this, 0, 0);
		rightWing.func_78789_a(-10F, -2F, 0F, 10, 12, 0);
		rightWing.func_78793_a(-1F, 2F, 2.5F);
		rightWing.func_78787_b(64, 32);
		rightWing.field_78809_i = true;
		leftWing = new ModelRenderer(this, 0, 0);
		leftWing.func_78789_a(0F, -2F, 0F, 10, 12, 0);
		leftWing.func_78793_a(1F, 2F, 2.5F);
		leftWing.func_78787_b(64, 32);
		leftWing.field_78809_i = true;
	}

	@Override
	public void render(EntityLivingBase entity, float partialTick, float scale)
	{
		// The wings open and close about y, between 0.2 and 0.8 radians.
		float flap = 0.5F + MathHelper.func_76134_b((entity.field_70173_aa + partialTick) * 1.7F) * 0.3F;
		setRotation(rightWing, 0F, flap, 0F);
		setRotation(leftWing, 0F, -flap, 0F);
		rightWing.func_78785_a(scale);
		leftWing.func_78785_a(scale);
	}
}
