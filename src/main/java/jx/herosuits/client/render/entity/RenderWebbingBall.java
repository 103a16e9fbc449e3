package jx.herosuits.client.render.entity;

/**
 * Draws the circling webbing ball as a turning square.
 */
public class RenderWebbingBall extends RenderBullet
{
    public RenderWebbingBall()
    {
        super("webbingBall", 0.4F, 10F);
    }
}
