package jx.herosuits.client.render.entity;

/**
 * Draws the sting as a square along its flight.
 */
public class RenderWaspSting extends RenderBullet
{
    public RenderWaspSting()
    {
        super("waspSting", 0.3F, 0F);
    }
}
