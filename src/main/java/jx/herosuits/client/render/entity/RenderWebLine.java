package jx.herosuits.client.render.entity;

/**
 * Draws the web line, white, from the thrower to its end.
 */
public class RenderWebLine extends RenderWidowsLine
{
    public RenderWebLine()
    {
        super(0.95F, 0.95F, 0.95F);
    }
}
