package jx.herosuits.client.render.entity;

import jx.herosuits.entity.projectile.EntityGrapple;

import net.minecraft.entity.Entity;

/**
 * Draws the grapple line from the thrower to the hook.
 */
public class RenderGrapple extends RenderWidowsLine
{
    public RenderGrapple()
    {
        super(0.3F, 0.3F, 0.3F);
    }

    @Override
    protected Entity getThrower(Entity entity)
    {
        return ((EntityGrapple)entity).field_70192_c;
    }
}
