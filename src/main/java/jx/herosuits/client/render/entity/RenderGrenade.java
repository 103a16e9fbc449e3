package jx.herosuits.client.render.entity;

/**
 * Draws the thrown grenade as a tumbling square.
 */
public class RenderGrenade extends RenderBullet
{
    public RenderGrenade()
    {
        super("grenade", 0.3F, 20F);
    }
}
