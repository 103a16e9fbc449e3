package jx.herosuits.client.render.entity;

import jx.herosuits.entity.projectile.EntityWebLine;

import net.minecraft.entity.Entity;

/**
 * Draws the web line, white, from the thrower to its end.
 */
public class RenderWebLine extends RenderWidowsLine
{
    public RenderWebLine()
    {
        super(0.95F, 0.95F, 0.95F);
    }

    @Override
    protected Entity getThrower(Entity entity)
    {
        return ((EntityWebLine)entity).field_70192_c;
    }
}
