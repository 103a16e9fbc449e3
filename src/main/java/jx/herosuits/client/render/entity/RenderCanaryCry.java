package jx.herosuits.client.render.entity;

/**
 * Draws the sonic cry as a large turning square.
 */
public class RenderCanaryCry extends RenderBullet
{
    public RenderCanaryCry()
    {
        super("canaryCry", 1.0F, 15F);
    }
}
