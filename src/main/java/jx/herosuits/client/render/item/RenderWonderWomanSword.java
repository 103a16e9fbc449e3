package jx.herosuits.client.render.item;

/**
 * Draws the held sword as its texture on a square in the hand.
 */
public class RenderWonderWomanSword extends RenderBlackWidowPistol
{
	public RenderWonderWomanSword()
	{
		super("wonderWomanSword", 1.2F);
	}
}
