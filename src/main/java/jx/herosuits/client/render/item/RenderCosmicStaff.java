package jx.herosuits.client.render.item;

/**
 * Draws the held staff as its texture on a square in the hand.
 */
public class RenderCosmicStaff extends RenderBlackWidowPistol
{
	public RenderCosmicStaff()
	{
		super("cosmicStaff", 1.6F);
	}
}
