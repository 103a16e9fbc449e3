package jx.herosuits.client.render.entity;

/**
 * Draws the web ball as a turning square.
 */
public class RenderWebBall extends RenderBullet
{
    public RenderWebBall()
    {
        super("webBall", 0.4F, 10F);
    }
}
