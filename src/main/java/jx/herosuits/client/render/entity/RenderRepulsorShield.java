/*
 * Draws a translucent blue shield 1.5 above the entity. It is made of two sets of 46 thin rings of
 * radius 3, the second set turned 90 degrees about X, plus a sphere of radius 2.99 that tumbles
 * with the entity's age. All parts use additive blending with texturing off, and renderGrid and
 * renderShield draw the shared Cylinder and Sphere with culling and depth writes off.
 */
package jx.herosuits.client.render.entity;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Cylinder;
import org.lwjgl.util.glu.Sphere;

public class RenderRepulsorShield extends Render
{
    static Sphere shield = new Sphere();
    static Cylinder band = new Cylinder();

    ResourceLocation texture = new ResourceLocation("herosuits", "textures/particle/wind.png");

    @Override
	public void func_76986_a(Entity entity, double x, double y,
			double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        this.func_110777_b(entity);
        GL11.glTranslatef((float)x, (float)y+1.5f, (float)z);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        // A very slow spin of 1/12 degree per tick of age.
        GL11.glRotatef(entity.field_70173_aa/12f, 0, 1, 0f);
        // Rotations pile up inside the loop: ring k sits 4·(0+1+…+k) degrees on from the first, so
        // ring 3 is at 24. Each renderGrid call also applies Scale(−1, −1, 1), a half turn about
        // Z, so successive rings flip.
        for (float i = 0; i < 46; i++)
        {
        	GL11.glRotatef(i*4, 0, 1, 0f);
        	GL11.glColor4f(0.2f, 0.4f, 0.9f, 0.4f);
        	RenderRepulsorShield.renderGrid(3, 0.02f, 24);
        }
        GL11.glRotatef(90, 1, 0, 0f);
        for (float i = 0; i < 46; i++)
        {
        	GL11.glRotatef(i*4, 0, 1, 0f);
        	GL11.glColor4f(0.2f, 0.4f, 0.9f, 0.4f);
        	RenderRepulsorShield.renderGrid(3, 0.02f, 24);
        }

        GL11.glRotatef(-(entity.field_70173_aa*4f), 0.4f, 1, 0.8f);
        GL11.glColor4f(0.2f, 0.4f, 0.9f, 0.4f);

        RenderRepulsorShield.renderShield( 2.99f, 24);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
	}

    public static void renderGrid(float width, float height, int subdivide)
    {
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1, -1, 1);


        // Equal base and top radii make a straight tube, and a height of 0.02 makes it a thin
        // band.
        RenderRepulsorShield.band.draw(width, width, height, subdivide, subdivide);

        GL11.glDepthMask(true);


        GL11.glEnable(GL11.GL_CULL_FACE);

    }

    public static void renderShield(float width, int subdivide)
    {
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        GL11.glScalef(-1, -1, 1);
        RenderRepulsorShield.shield.draw(width, subdivide, subdivide);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);

    }

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}

}
