package jx.herosuits.client.render.entity;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the photon blast as a small glowing sphere, as RenderCosmicForceField draws its field.
 */
public class RenderPhotonicBlast extends Render
{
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
        // A white-hot core inside a golden shell; the additive blend makes the overlap glow.
        GL11.glColor4f(1.0F, 0.95F, 0.8F, 0.9F);
        RenderCosmicForceField.renderShield(0.15F, 12);
        GL11.glColor4f(1.0F, 0.7F, 0.2F, 0.5F);
        RenderCosmicForceField.renderShield(0.3F, 12);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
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
