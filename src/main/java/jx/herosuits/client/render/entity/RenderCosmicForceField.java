/*
 * Draws a slowly tumbling, translucent pale-yellow sphere of radius 1.5, centred 1.2 above the
 * entity, using additive blending with texturing off. renderShield is a static helper that draws
 * the shared Sphere with culling and depth writes off.
 */
package jx.herosuits.client.render.entity;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

public class RenderCosmicForceField extends Render
{
    static Sphere shield = new Sphere();

    ResourceLocation texture = new ResourceLocation("herosuits", "textures/particle/wind.png");

    @Override
	public void func_76986_a(Entity entity, double x, double y,
			double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        this.func_110777_b(entity);
        GL11.glTranslatef((float)x, (float)y+1.2f, (float)z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        // The sphere turns 4 degrees per tick of age, backwards about a tilted axis.
        GL11.glRotatef(-(entity.field_70173_aa*4f), 0.4f, 1, 0.8f);

        GL11.glColor4f(0.99f, 0.93f, 0.71f, 0.5f);

        RenderCosmicForceField.renderShield(1.5f, 24);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
	}



    public static void renderShield(float width, int subdivide)
    {
        // Turning culling off lets the inside of the sphere show as well, and turning depth writes
        // off keeps the see-through shell from hiding things drawn later.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1, -1, 1);
        shield.draw(width, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}

}
