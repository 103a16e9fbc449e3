package jx.herosuits.client.render.item;

/**
 * Draws the held shield as its texture on a square in the hand.
 */
public class RenderCaptainAmericaShieldItem extends RenderBlackWidowPistol
{
	public RenderCaptainAmericaShieldItem()
	{
		super("captainAmericaShield", 1.0F);
	}
}
