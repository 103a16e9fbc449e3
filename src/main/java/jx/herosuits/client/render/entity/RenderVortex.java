package jx.herosuits.client.render.entity;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;

/**
 * Draws the wind vortex as a spinning funnel that widens upward, in the blended style of
 * RenderRepulsorShield.
 */
public class RenderVortex extends Render
{
    static Cylinder funnel = new Cylinder();

    ResourceLocation texture = new ResourceLocation("herosuits", "textures/particle/wind.png");

    @Override
	public void func_76986_a(Entity entity, double x, double y,
			double z, float yaw, float partialTicks)
    {
        GL11.glPushMatrix();
        this.func_110777_b(entity);
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);

        // The cylinder runs along z; turning it -90 degrees about x stands it up along y.
        GL11.glRotatef(-90.0F, 1.0F, 0.0F, 0.0F);
        // Spins 20 degrees per tick about its own axis.
        GL11.glRotatef((entity.field_70173_aa + partialTicks) * 20.0F, 0.0F, 0.0F, 1.0F);
        GL11.glColor4f(0.8F, 0.85F, 0.9F, 0.35F);
        funnel.draw(0.2F, 1.5F, 3.0F, 16, 8);
        GL11.glColor4f(0.8F, 0.85F, 0.9F, 0.2F);
        funnel.draw(0.4F, 2.0F, 3.0F, 16, 8);

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return texture;
	}
}
