package jx.herosuits.client.render.entity;

import jx.herosuits.entity.projectile.EntityLassoOfTruth;

import net.minecraft.entity.Entity;

/**
 * Draws the golden lasso from the thrower to the loop.
 */
public class RenderLassoOfTruth extends RenderWidowsLine
{
    public RenderLassoOfTruth()
    {
        super(0.8F, 0.68235296F, 0.32156864F);
    }

    @Override
    protected Entity getThrower(Entity entity)
    {
        return ((EntityLassoOfTruth)entity).field_70192_c;
    }
}
