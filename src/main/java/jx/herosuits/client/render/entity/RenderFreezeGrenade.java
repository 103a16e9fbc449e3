package jx.herosuits.client.render.entity;

/**
 * Draws the thrown freeze grenade as a tumbling square.
 */
public class RenderFreezeGrenade extends RenderBullet
{
    public RenderFreezeGrenade()
    {
        super("freezeGrenade", 0.3F, 20F);
    }
}
