/*
 * Draws a suit's right-arm piece over the first-person hand. The wrapped renderer given to
 * setRender runs func_82441_a first when it is a RenderPlayer; otherwise the inherited version
 * runs. Then, if the item in armor slot 2 is an ItemPointArmor, its texture is bound, the hand
 * part's angles are copied onto the armor model's field_78112_f, and that part is drawn. A
 * ModelGreenLanternArmor also gets its rightArmOverlay posed the same way and drawn with blending
 * at a fixed brightness.
 */
package jx.herosuits.client.render;

import jx.herosuits.client.model.ModelBipedAsm;
import jx.herosuits.client.model.armor.dc.ModelGreenLanternArmor;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderHandMod extends RenderPlayer
{
    private Minecraft minecraft = Minecraft.func_71410_x();
    public Render render;

    @Override
    public void func_82441_a(EntityPlayer player)
    {
    	if (render instanceof RenderPlayer)
    	{
    		((RenderPlayer)render).func_82441_a(player);
    	}
    	else
    	{
    		super.func_82441_a(player);
    	}

        ItemStack s = player.func_82169_q(2);
        if (s != null && s.func_77973_b() instanceof ItemPointArmor)
        {
        	this.func_110776_a(new ResourceLocation(((ItemPointArmor)s.func_77973_b()).getArmorTexture(s, player, 1, "")));
        	ModelBipedAsm model = (ModelBipedAsm) ((ItemPointArmor)s.func_77973_b()).getArmorModel(player, s, 1);
        	// take the arm pose from the wrapped renderer when there is one
        	ModelRenderer hand = this.field_77109_a.field_78112_f;
        	if (render instanceof RenderPlayer)
        	{
        		hand = ((RenderPlayer) render).field_77109_a.field_78112_f;
        	}

    		GL11.glColor3f(1.0F, 1.0F, 1.0F);
    		model.field_78095_p = 0.0F;

    		ModelBipedAsm.copyModelAngles(hand, model.field_78112_f);

			// 0.0625 is 1/16, the same scale passed to both part draws in this method.
			model.field_78112_f.func_78785_a(0.0625F);

			if (model instanceof ModelGreenLanternArmor)
			{
				ModelBipedAsm.copyModelAngles(hand, ((ModelGreenLanternArmor)model).rightArmOverlay);
				GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
                // The previous brightness pair is saved so it can be restored once the overlay has
                // been drawn at 238, 238; without the restore, later draws in the frame would
                // inherit the fixed brightness.
                float lastx = OpenGlHelper.lastBrightnessX;
                float lasty = OpenGlHelper.lastBrightnessY;
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 238.0F, 238.0F);
                GL11.glColor4f(1,1,1,1);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                // The push/pop pair keeps any matrix change made while drawing the overlay from
                // reaching later draws.
                GL11.glPushMatrix();
				((ModelGreenLanternArmor)model).rightArmOverlay.func_78785_a(0.0625F);
                GL11.glPopMatrix();
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastx, lasty);
                GL11.glDisable(GL11.GL_BLEND);
			}
        }
    }

    /**
     * Until this is called, render is null, so both the base arm draw and the pose come from this
     * renderer itself.
     */
    public void setRender(Render render)
    {
    	this.render = render;
    }
}
