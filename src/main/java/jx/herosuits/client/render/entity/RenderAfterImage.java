/*
 * Draws a fading, translucent copy of an after-image entity's owner as it looks in the
 * ItemPointArmor from armor slot 2. The copy is placed at the entity's position and posed with the
 * owner's current limb swing, body yaw, head yaw and pitch. func_76986_a only casts and delegates
 * to renderAfterImage, which binds the armor texture itself, so func_110775_a can return null.
 */
package jx.herosuits.client.render.entity;

import jx.herosuits.client.model.ModelBipedAsm;
import jx.herosuits.entity.EntityAfterImage;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderAfterImage extends Render
{
	public RenderAfterImage()
	{
		this.field_76989_e = 0;
	}

	public void renderAfterImage(EntityAfterImage entity, double x,
			double y, double z, float yaw, float partialTicks)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if (entity != null && entity.owner != null)
		{
			EntityPlayer player = (EntityPlayer) entity.owner;

			ItemStack chest = player.func_82169_q(2);
			if (chest != null && chest.func_77973_b() instanceof ItemPointArmor)
			{
				ModelBipedAsm model = (ModelBipedAsm) ((ItemPointArmor)chest.func_77973_b()).getArmorModel(player, chest, 1);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation(((ItemPointArmor)chest.func_77973_b()).getArmorTexture(chest, player, 1, "")));
				if (!player.func_82150_aj() && model !=null)
				{
					// The copy is drawn for any other player, for the local player when
					// field_74320_O is not 0, or whenever showInFirst is set.
					if (player != mc.field_71439_g || (player == mc.field_71439_g && mc.field_71474_y.field_74320_O != 0) || entity.showInFirst)
					{
						GL11.glPushMatrix();
						GL11.glTranslatef((float)x, (float)y-0.2f, (float)z);
						GL11.glRotatef(player.field_70761_aq, 0.0F, -1.0F, 0.0F);
						GL11.glScalef(0.9f, -0.9f, -0.9f);
						float limbSwing = player.field_70754_ba - player.field_70721_aZ;
						float limbSwingAmount = player.field_70721_aZ;
						float ageInTicks = 0.0F;
						float bodyYaw = player.field_70761_aq;
						float headYaw = player.field_70759_as;
						float pitch = player.field_70125_A;
						if (limbSwingAmount > 1.0F)
						{
							limbSwingAmount = 1.0F;
						}
						// Alpha falls by 0.05 per tick: age 0 gives 0.5, age 4 gives 0.3 and age
						// 10 gives 0; past 10 ticks the value turns negative.
						float alpha = (10-entity.field_70173_aa)/20f;
						GL11.glColor4f(1, 1, 1, alpha);
				        // Depth writes are off so the translucent copy does not hide what is drawn
				        // behind it later; they are turned back on right after the model is drawn.
				        GL11.glDepthMask(false);
				        GL11.glEnable(GL11.GL_BLEND);
				        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						// The head yaw is passed relative to the body yaw, so a head turned the
						// same way as the body gives 0.
						model.func_78088_a(player, limbSwing, limbSwingAmount, ageInTicks, headYaw - bodyYaw, pitch, 0.0625F);
						GL11.glDisable(GL11.GL_BLEND);
						GL11.glDepthMask(true);
						GL11.glColor4f(1, 1, 1, 1);
						GL11.glPopMatrix();
					}
				}
			}
		}
	}

	@Override
	public void func_76986_a(Entity entity, double x,
			double y, double z, float yaw,
			float partialTicks)
	{
		this.renderAfterImage((EntityAfterImage) entity, x, y, z, yaw, partialTicks);

	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}

}
