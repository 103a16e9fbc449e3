package jx.herosuits.client.render.entity;

/**
 * Draws the thrown smoke pellet as a tumbling square.
 */
public class RenderSmokePellet extends RenderBullet
{
    public RenderSmokePellet()
    {
        super("smokePellet", 0.2F, 20F);
    }
}
