package jx.herosuits.client.render.entity;

/**
 * Draws the thrown shield as a spinning disc texture.
 */
public class RenderCaptainAmericaShield extends RenderBullet
{
    public RenderCaptainAmericaShield()
    {
        super("captainAmericaShield", 0.8F, 40F);
    }
}
