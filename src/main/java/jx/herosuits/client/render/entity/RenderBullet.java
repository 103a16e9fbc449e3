package jx.herosuits.client.render.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Draws a projectile as a textured square turned to its flight direction, as RenderBatarang does.
 * The other small projectiles extend this with their own texture, size and spin.
 */
@SideOnly(Side.CLIENT)
public class RenderBullet extends Render
{
    private final ResourceLocation texture;
    private final float size;
    private final float spin;

    public RenderBullet()
    {
        this("bullet", 0.15F, 0.0F);
    }

    /**
     * @param name texture file under textures/entity/
     * @param size edge length of the square in blocks
     * @param spin degrees turned per tick about the flight direction
     */
    protected RenderBullet(String name, float size, float spin)
    {
        this.texture = new ResourceLocation("herosuits", "textures/entity/" + name + ".png");
        this.size = size;
        this.spin = spin;
    }

    @Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.func_110777_b(entity);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef((entity.field_70173_aa + partialTicks) * spin, 1.0F, 0.0F, 0.0F);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glScalef(size, size, size);
        drawQuad();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }

    /**
     * Draws the whole bound texture on a unit square around the origin, facing both ways.
     */
    public static void drawQuad()
    {
        Tessellator tessellator = Tessellator.field_78398_a;
        for (int i = 0; i < 2; ++i)
        {
            GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
            GL11.glNormal3f(0.0F, 0.0F, 1.0F);
            tessellator.func_78382_b();
            tessellator.func_78374_a(-0.5D, -0.5D, 0.0D, 0.0D, 1.0D);
            tessellator.func_78374_a(0.5D, -0.5D, 0.0D, 1.0D, 1.0D);
            tessellator.func_78374_a(0.5D, 0.5D, 0.0D, 1.0D, 0.0D);
            tessellator.func_78374_a(-0.5D, 0.5D, 0.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
        }
    }

    @Override
	protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }
}
