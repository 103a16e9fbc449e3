package jx.herosuits.client.render.entity;

/**
 * Draws the venom bolt as a square along its flight.
 */
public class RenderVenomBolt extends RenderBullet
{
    public RenderVenomBolt()
    {
        super("venomBolt", 0.4F, 0F);
    }
}
