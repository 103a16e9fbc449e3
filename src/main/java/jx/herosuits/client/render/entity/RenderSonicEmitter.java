package jx.herosuits.client.render.entity;

/**
 * Draws the thrown sonic emitter as a tumbling square.
 */
public class RenderSonicEmitter extends RenderBullet
{
    public RenderSonicEmitter()
    {
        super("sonicEmitter", 0.3F, 20F);
    }
}
