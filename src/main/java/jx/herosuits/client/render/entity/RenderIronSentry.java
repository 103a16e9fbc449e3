package jx.herosuits.client.render.entity;

/**
 * The sentry is drawn like the decoy: a biped in the Iron Man suit's texture.
 */
public class RenderIronSentry extends RenderIronDummy
{
}
