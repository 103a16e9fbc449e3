package jx.herosuits.client.render.entity;

/**
 * The circling shield looks like the thrown one.
 */
public class RenderTorquedShield extends RenderCaptainAmericaShield
{
}
