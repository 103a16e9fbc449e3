/*
 * Draws the rope of a lasso projectile as a sagging line from the projectile to its thrower, in a
 * tan colour with texturing and lighting off. Both ends are interpolated between their last-tick
 * and current positions by partialticks, so the rope moves smoothly between ticks. Nothing is
 * drawn when field_70192_c is null, and no texture is bound.
 */
package jx.herosuits.client.render.entity;

import jx.herosuits.entity.projectile.EntityLassoOfTruthProjectile;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderLassoOfTruthProjectile extends Render
{
    public void doRender(EntityLassoOfTruthProjectile hook, double x, double y, double z, float yaw, float partialticks)
    {
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPushMatrix();

        // Lowers the thrower end of the rope to 0.2 below the thrower's interpolated position.
        Vec3 vec3 = Vec3.func_72443_a(0.0D, -0.20000000000000001D, 0.0D);
        // The cast requires field_70192_c to hold an EntityPlayer or null.
        EntityPlayer thrower = (EntityPlayer) hook.field_70192_c;

        if (thrower != null)
        {
            // Each coordinate is prev + (current − prev) · partialticks; for example, prev 0,
            // current 4 and partialticks 0.25 give 1.
            double throwerX = thrower.field_70169_q + (thrower.field_70165_t - thrower.field_70169_q) * partialticks + vec3.field_72450_a;
            double throwerY = thrower.field_70167_r + (thrower.field_70163_u - thrower.field_70167_r) * partialticks + vec3.field_72448_b;
            double throwerZ = thrower.field_70166_s + (thrower.field_70161_v - thrower.field_70166_s) * partialticks + vec3.field_72449_c;

            Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            tessellator.func_78371_b(3);
                double hookX = hook.field_70169_q + (hook.field_70165_t - hook.field_70169_q) * partialticks;
                // The hook end is raised 0.25 before dy is taken, which shortens the vertical drop
                // the curve spans by that amount.
                double hookY = hook.field_70167_r + (hook.field_70163_u - hook.field_70167_r) * partialticks + 0.25D;
                double hookZ = hook.field_70166_s + (hook.field_70161_v - hook.field_70166_s) * partialticks;
                // The differences are narrowed to float precision before they are used as the
                // rope's span from hook to thrower.
                double dx = (float)(throwerX - hookX);
                double dy = (float)(throwerY - hookY);
                double dz = (float)(throwerZ - hookZ);

            tessellator.func_78372_c(0f, -0.2f, 0f);
            tessellator.func_78386_a(0.8f, 0.68235296f, 0.32156864f);
            // line strip from the thrower to the lasso, sagging along a parabola
            for (int i1 = 0; i1 <= 16; ++i1)
            {
                // Seventeen vertices give 16 segments, running from the hook at x, y, z (t = 0) to
                // the thrower (t = 1). The term dy·(t² + t)/2 gives 0, then 0.375·dy at t = 0.5,
                // then dy. So the rope lies below a straight line whenever dy is positive, and
                // 0.15 lifts the whole rope.
                float t = (float)i1 / 16;
                tessellator.func_78377_a(x + dx * t, y + dy * (t * t + t) * 0.5D + 0.15D, z + dz * t);
            }

            // Texturing and lighting are turned back on only inside this branch, matching where
            // they were turned off.
            tessellator.func_78381_a();
            tessellator.func_78373_b(0D, 0D, 0D);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }

        // These transforms sit inside the push/pop pair opened at the top, so none of them last
        // beyond this call.
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glRotatef(hook.field_70126_B + (hook.field_70177_z - hook.field_70126_B) * partialticks - 90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(hook.field_70127_C + (hook.field_70125_A - hook.field_70127_C) * partialticks - 180.0F, 0.0F, 0.0F, 1.0F);
        GL11.glPopMatrix();
	}

	protected ResourceLocation getEntityTexture(EntityLassoOfTruthProjectile hook) {
		return null;
	}

    @Override
	protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.getEntityTexture((EntityLassoOfTruthProjectile)entity);
    }

    @Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialticks)
    {
        this.doRender((EntityLassoOfTruthProjectile)entity, x, y, z, yaw, partialticks);
    }


}
