package jx.herosuits.item;

import jx.herosuits.HeroSuits;

/**
 * Stargirl's cosmic staff. Holding it gives her flight and lets her use Stellar Blast; the suit
 * does both, the staff itself has no action.
 */
public class ItemCosmicStaff extends ItemPointItem
{
	public ItemCosmicStaff()
	{
		this.func_77625_d(1);
		this.func_77655_b("cosmicStaff");
		this.func_77637_a(HeroSuits.tabDC);
		this.func_111206_d("herosuits:placeholder");
	}
}
