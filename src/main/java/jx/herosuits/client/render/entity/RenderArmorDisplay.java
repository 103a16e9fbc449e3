/*
 * Renders an armor display entity as a biped using one shared ModelArmorDisplay, then adds extras
 * for the item in its equipment slot 3. When that item is an ItemPointArmor, func_77041_b scales
 * the biped by the item's width and height. renderArmorDisplay then draws the item's cape if it is
 * an ICapeArmor and its back accessory if it is an IBackAccessory; both can appear together. Each
 * extra binds its own texture and wraps its transforms in a push/pop pair.
 */
package jx.herosuits.client.render.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.herosuits.client.model.ModelArmorDisplay;
import jx.herosuits.client.model.ModelBackAccessory;
import jx.herosuits.client.model.accessory.ModelCape;
import jx.herosuits.entity.EntityArmorDisplay;
import jx.herosuits.item.armor.IBackAccessory;
import jx.herosuits.item.armor.ICapeArmor;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderArmorDisplay extends RenderBiped
{
	/**
	 * Static, so every instance of this renderer shares the same model object.
	 */
	public static final ModelArmorDisplay model = new ModelArmorDisplay(0.0F);
    private static final ResourceLocation texture = new ResourceLocation("herosuits", "armor/invisible.png");

    public RenderArmorDisplay()
    {
        super(model, 0F);
    }



    public void renderArmorDisplay(EntityArmorDisplay entity, double x, double y,
    		double z, float yaw, float partialTicks)
    {
    	ItemStack chest = entity.func_71124_b(3);
    	if (chest != null && chest.func_77973_b() instanceof ItemPointArmor)
    	{
    		float h = ((ItemPointArmor)chest.func_77973_b()).getHeight(chest);
    		float w = ((ItemPointArmor)chest.func_77973_b()).getWidth(chest);

			if (chest.func_77973_b() instanceof ICapeArmor)
			{
				ModelCape model = ((ICapeArmor)chest.func_77973_b()).getCapeModel(chest);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(((ICapeArmor)chest.func_77973_b()).getCapeTexture(chest));
				if (model != null)
				{
					GL11.glPushMatrix();
					// The cape is placed 1.5 above the feet and, unlike the back accessory, is not
					// scaled by h or w.
					GL11.glTranslatef( (float) x, (float) y + 1.5F, (float) z);
					GL11.glRotatef(entity.field_70761_aq, 0, -1, 0);
					// Model parts are built with Y pointing down, so a half turn about X stands
					// the cape upright.
					GL11.glRotatef(180, 1, 0, 0);

					model.renderCape(0.0625F);

					GL11.glPopMatrix();
				}
			}

			if (chest.func_77973_b() instanceof IBackAccessory)
			{
				ModelBackAccessory model = ((IBackAccessory)chest.func_77973_b()).getModel(entity);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(((IBackAccessory)chest.func_77973_b()).getModelTexture(chest));
				if (model != null)
				{
					GL11.glPushMatrix();
					// The anchor height grows with h; for example, h = 1.2 puts it 1.8 above y,
					// matching the biped scaled in preRenderCallback.
					GL11.glTranslatef( (float) x, (float) y + 1.5F * h, (float) z);
					GL11.glScalef(w, h, w);
					GL11.glRotatef(entity.field_70761_aq, 0, -1, 0);
					GL11.glRotatef(180, 1, 0, 0);

					model.render(entity, partialTicks, 0.0625f);

					GL11.glPopMatrix();
				}
			}
    	}
    }

    @Override
	public void func_76986_a(Entity entity, double x, double y,
			double z, float yaw, float partialTicks)
    {
    	// The inherited biped draw runs first, so the cape and accessory are layered over the body
    	// that has already been drawn.
    	super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    	this.renderArmorDisplay((EntityArmorDisplay)entity, x, y, z, yaw, partialTicks);
    }


    @Override
	protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }

	protected void preRenderCallback(EntityArmorDisplay entity, float partialTicks)
    {
    	ItemStack chest = entity.func_71124_b(3);
    	if (chest != null && chest.func_77973_b() instanceof ItemPointArmor)
    	{
    		float h = ((ItemPointArmor)chest.func_77973_b()).getHeight(chest);
    		float w = ((ItemPointArmor)chest.func_77973_b()).getWidth(chest);
    		GL11.glScalef(w, h, w);
    	}
    	else
    	{
    		// Scaling by 1 leaves the matrix unchanged, so entities without an ItemPointArmor
    		// render at normal size.
    		GL11.glScalef(1, 1, 1);
    	}
    }

    @Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
    	this.preRenderCallback((EntityArmorDisplay)entity, partialTicks);
    }

}
