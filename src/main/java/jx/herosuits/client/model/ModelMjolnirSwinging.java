package jx.herosuits.client.model;

import jx.herosuits.item.ItemMjolnir;
import jx.herosuits.item.armor.marvel.ItemThorFosterArmor;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Mjolnir model. Swings around on its string while a player wearing the Foster Thor chestpiece uses ItemMjolnir.
 *
 */
public class ModelMjolnirSwinging extends ModelBase
{
	//Model pieces
	ModelRenderer hammerTop;
	ModelRenderer hammerHead;
	ModelRenderer hammerRight;
	ModelRenderer hammerLeft;
	ModelRenderer handle;
	ModelRenderer handleCap1;
	ModelRenderer handleCap2;
	ModelRenderer handleCap3;
	ModelRenderer handleCap4;
	ModelRenderer handleString;
	
	/**
	 * All pieces use pivot (0, 0, 0), so once attached their boxes sit directly in the string's
	 * space.
	 */
	public ModelMjolnirSwinging()
	{
		// Texture size 64x32 must match the texture file and each piece's own size setting below.
		field_78090_t = 64;
		field_78089_u = 32;

		hammerTop = new ModelRenderer(this, 22, 0);
		hammerTop.func_78789_a(-1.5F, -15.2F, -1.5F, 3, 1, 3);
		hammerTop.func_78793_a(0F, 0F, 0F);
		hammerTop.func_78787_b(64, 32);
		hammerTop.field_78809_i = true;
		setRotation(hammerTop, 0F, 0F, 0F);
		hammerHead = new ModelRenderer(this, 0, 0);
		hammerHead.func_78789_a(-3.5F, -15F, -2F, 7, 4, 4);
		hammerHead.func_78793_a(0F, 0F, 0F);
		hammerHead.func_78787_b(64, 32);
		hammerHead.field_78809_i = true;
		setRotation(hammerHead, 0F, 0F, 0F);
		hammerRight = new ModelRenderer(this, 0, 8);
		hammerRight.func_78789_a(-3.8F, -14.5F, -1.5F, 1, 3, 3);
		hammerRight.func_78793_a(0F, 0F, 0F);
		hammerRight.func_78787_b(64, 32);
		hammerRight.field_78809_i = true;
		setRotation(hammerRight, 0F, 0F, 0F);
		hammerLeft = new ModelRenderer(this, 8, 8);
		hammerLeft.func_78789_a(2.8F, -14.5F, -1.5F, 1, 3, 3);
		hammerLeft.func_78793_a(0F, 0F, 0F);
		hammerLeft.func_78787_b(64, 32);
		hammerLeft.field_78809_i = true;
		setRotation(hammerLeft, 0F, 0F, 0F);
		handle = new ModelRenderer(this, 0, 14);
		handle.func_78789_a(-0.5F, -11F, -0.5F, 1, 7, 1);
		handle.func_78793_a(0F, 0F, 0F);
		handle.func_78787_b(64, 32);
		handle.field_78809_i = true;
		setRotation(handle, 0F, 0F, 0F);
		handleCap1 = new ModelRenderer(this, 4, 14);
		handleCap1.func_78789_a(-0.7F, -4F, -0.7F, 1, 1, 1);
		handleCap1.func_78793_a(0F, 0F, 0F);
		handleCap1.func_78787_b(64, 32);
		handleCap1.field_78809_i = true;
		setRotation(handleCap1, 0F, 0F, 0F);
		handleCap2 = new ModelRenderer(this, 4, 14);
		handleCap2.func_78789_a(-0.3F, -4F, -0.7F, 1, 1, 1);
		handleCap2.func_78793_a(0F, 0F, 0F);
		handleCap2.func_78787_b(64, 32);
		handleCap2.field_78809_i = true;
		setRotation(handleCap2, 0F, 0F, 0F);
		handleCap3 = new ModelRenderer(this, 4, 14);
		handleCap3.func_78789_a(-0.3F, -4F, -0.3F, 1, 1, 1);
		handleCap3.func_78793_a(0F, 0F, 0F);
		handleCap3.func_78787_b(64, 32);
		handleCap3.field_78809_i = true;
		setRotation(handleCap3, 0F, 0F, 0F);
		handleCap4 = new ModelRenderer(this, 4, 14);
		handleCap4.func_78789_a(-0.7F, -4F, -0.3F, 1, 1, 1);
		handleCap4.func_78793_a(0F, 0F, 0F);
		handleCap4.func_78787_b(64, 32);
		handleCap4.field_78809_i = true;
		setRotation(handleCap4, 0F, 0F, 0F);
		
		//The string the hammer hangs from; all other parts are its children
		handleString = new ModelRenderer(this, 4, 16);
		// Zero depth makes the string a flat 3x5 plane from y -3 to 2; the hammer boxes sit above
		// it, from y -15.2 to -3.
		handleString.func_78789_a(-1.5F, -3f, 0F, 3, 5, 0);
		handleString.func_78793_a(0F, 0F, 0F);
		handleString.func_78787_b(64, 32);
		handleString.field_78809_i = true;
		setRotation(handleString, 0F, 0F, 0F);
		// Only handleString is rendered; every other piece draws through it and takes on its
		// pivot, offset and rotation.
		handleString.func_78792_a(hammerTop);
		handleString.func_78792_a(hammerHead);
		handleString.func_78792_a(hammerRight);
		handleString.func_78792_a(hammerLeft);
		handleString.func_78792_a(handle);
		handleString.func_78792_a(handleCap1);
		handleString.func_78792_a(handleCap2);
		handleString.func_78792_a(handleCap3);
		handleString.func_78792_a(handleCap4);
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Angles must be set before drawing, or the hammer would show the previous pose.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		handleString.func_78785_a(scale);
	}

	/**
	 * Render the swinging Mjolnir
	 */
	public void render(float scale)
	{
		// Draws with whatever pose func_78087_a last set; it updates nothing itself.
		handleString.func_78785_a(scale);
	}
	
	/**
	 * Sets rotation of a model piece.
	 * @param model - the model part to set rotation for.
	 * @param x - x angle
	 * @param y - y angle
	 * @param z - z angle
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	/**
	 * Only handleString is moved; its children follow.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		// Non-player entities leave the pose untouched.
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			
			//Check if player has Foster Thor
			ItemStack chestpiece = player.func_82169_q(2);
			
			// Armor slot 2 is the chestpiece; an empty slot gives null. Without the chestpiece
			// nothing is reset, so the string keeps the last pose set on this model.
			if(chestpiece != null && chestpiece.func_77973_b() instanceof ItemThorFosterArmor)
			{
				//Set swinging for when player uses the item
				if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemMjolnir && player.func_71039_bw())
				{
					//This makes Mjolnir hang from the string.
					//All parts are children of the string, so rotating the string
					//swings all of the parts together.
					handleString.field_82907_q = 0.0f;
					// Offsets are zeroed so the hammer turns about the pivot alone. The spin below
					// is -(ticks × 1.4) radians and is never wrapped: at 20 ticks per second that
					// is 28 radians, about 4.5 turns, each second. The pivot drop of -8 is half a
					// block at the usual 1/16 scale.
					handleString.field_82908_p = 0.0f;
					handleString.field_82906_o = 0.0f;
					//Spin Mjolnir around the z axis based on the ticks existed
					handleString.field_78808_h = -(player.field_70173_aa * 1.4F);

					//Raise the pivot the hammer swings around
					handleString.field_78797_d = -8.0f;
				}
				else //Revert to rest position
				{
					// Puts the pivot back at the origin and clears the spin, undoing the swinging
					// pose.
					handleString.field_78795_f = 0.0f;
					handleString.field_78795_f = 0.0f;
					handleString.field_78808_h = 0.0f;
					handleString.field_78800_c = 0.0f;
					handleString.field_78797_d = 0.0f;
					handleString.field_78798_e = 0.0f;
				}
			}
		}
	}
}
