/*
 * Draws a thrown batarang as a flat 16-by-4 textured quad, seen from both sides and oriented by
 * the entity's interpolated yaw and pitch. The texture row is picked from getType, so several
 * batarang kinds share one image. While the entity is in flight the quad spins about its own
 * centre, and while its shake counter is positive it also wobbles.
 */
package jx.herosuits.client.render.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.herosuits.entity.projectile.EntityBatarang;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderBatarang extends Render
{
    private static final ResourceLocation texture = new ResourceLocation("herosuits", "textures/entity/batarang.png");

    public void doRender(EntityBatarang entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.func_110777_b(entity);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        // Yaw is blended between the last and the current tick; with 10 and 30 at partialTicks 0.5
        // it gives 20, and the 90 subtracted turns the quad along its path.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
        Tessellator tessellator = Tessellator.field_78398_a;
        float scale = 0.028125F;
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);

        // While shake is positive, the blade wobbles by -sin(3·shake)·shake degrees; for example,
        // shake = 2 gives about 0.56.
        float shake = entity.field_70249_b - partialTicks;

        if (shake > 0.0F)
        {
            float wobble = -MathHelper.func_76126_a(shake * 3.0F) * shake;
            GL11.glRotatef(wobble, 0.0F, 0.0F, 1.0F);
        }

        // Each kind takes a strip 0.15625 tall in the texture, matching the v span of the quad
        // below; type 2 starts at v = 0.3125.
        float vOffset = entity.getType() * 0.15625f;
        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
        GL11.glScalef(scale, scale, scale);
        // The quad's centre sits 4 units (0.1125 blocks after scaling) from the entity's position,
        // and the spin below turns it about that centre.
        GL11.glTranslatef(-4.0F, 0.0F, 0.0F);
        GL11.glNormal3f(scale, 0.0F, 0.0F);

        //not landed, then spin
        if (!entity.field_70254_i)
        {
            // The spin is 32 degrees per tick of age, so at age 10 the quad has turned 320
            // degrees.
            GL11.glRotatef((float)(entity.field_70173_aa)*32, 0.0F, 0.0F, 1.0F);
        }
        // Two passes, each half-turned about Y, draw the quad facing both ways so it shows from
        // either side.
        for (int i = 0; i < 2; ++i)
        {
            GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
            GL11.glNormal3f(0.0F, 0.0F, scale);
            tessellator.func_78382_b();
            tessellator.func_78374_a(-8.0D, -2.0D, 0.0D, 0.0D, 0.0F + vOffset);
            tessellator.func_78374_a(8.0D, -2.0D, 0.0D, 0.5D, 0.0F + vOffset);
            tessellator.func_78374_a(8.0D, 2.0D, 0.0D, 0.5D, 0.15625F + vOffset);
            tessellator.func_78374_a(-8.0D, 2.0D, 0.0D, 0.0D, 0.15625F + vOffset);
            tessellator.func_78381_a();
        }

        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }

    /**
     * Returns the location of the batarang texture.
     */
    protected ResourceLocation getEntityTexture(EntityBatarang entity)
    {
        return texture;
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
	protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.getEntityTexture((EntityBatarang)entity);
    }

    @Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.doRender((EntityBatarang)entity, x, y, z, yaw, partialTicks);
    }
}
