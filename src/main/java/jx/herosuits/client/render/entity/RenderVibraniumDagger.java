package jx.herosuits.client.render.entity;

/**
 * Draws the thrown dagger as a square along its flight.
 */
public class RenderVibraniumDagger extends RenderBullet
{
    public RenderVibraniumDagger()
    {
        super("vibraniumDagger", 0.5F, 0F);
    }
}
