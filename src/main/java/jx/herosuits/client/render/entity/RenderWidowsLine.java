package jx.herosuits.client.render.entity;

import jx.herosuits.entity.projectile.EntityThrownByLiving;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a line from the thrower to the hook end, as RenderLassoOfTruthProjectile does. The other
 * line renderers extend this with their own colour.
 */
public class RenderWidowsLine extends Render
{
    private final float red;
    private final float green;
    private final float blue;

    public RenderWidowsLine()
    {
        this(0.2F, 0.2F, 0.2F);
    }

    protected RenderWidowsLine(float red, float green, float blue)
    {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        Entity thrower = ((EntityThrownByLiving)entity).field_70192_c;
        if (thrower == null)
        {
            return;
        }
        // Both ends interpolate from previous to current position by partialTicks; the thrower's end
        // is lowered 0.2, as in RenderLassoOfTruthProjectile.
        double throwerX = thrower.field_70169_q + (thrower.field_70165_t - thrower.field_70169_q) * partialTicks;
        double throwerY = thrower.field_70167_r + (thrower.field_70163_u - thrower.field_70167_r) * partialTicks - 0.2D;
        double throwerZ = thrower.field_70166_s + (thrower.field_70161_v - thrower.field_70166_s) * partialTicks;
        double endX = entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partialTicks;
        double endY = entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partialTicks;
        double endZ = entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partialTicks;

        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        Tessellator tessellator = Tessellator.field_78398_a;
        // Mode 3 is GL_LINE_STRIP: two vertices give one straight segment.
        tessellator.func_78371_b(3);
        tessellator.func_78386_a(red, green, blue);
        tessellator.func_78377_a(x, y, z);
        tessellator.func_78377_a(x + throwerX - endX, y + throwerY - endY, z + throwerZ - endZ);
        tessellator.func_78381_a();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    @Override
	protected ResourceLocation func_110775_a(Entity entity)
    {
        return null;
    }
}
