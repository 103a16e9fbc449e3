package jx.herosuits.client.render.entity;

/**
 * Draws the grapple line from the thrower to the hook.
 */
public class RenderGrapple extends RenderWidowsLine
{
    public RenderGrapple()
    {
        super(0.3F, 0.3F, 0.3F);
    }
}
