package jx.herosuits.client.render.entity;

/**
 * Draws the golden lasso from the thrower to the loop.
 */
public class RenderLassoOfTruth extends RenderWidowsLine
{
    public RenderLassoOfTruth()
    {
        super(0.8F, 0.68235296F, 0.32156864F);
    }
}
