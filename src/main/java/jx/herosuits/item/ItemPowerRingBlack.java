package jx.herosuits.item;

import jx.herosuits.HeroSuits;

/**
 * The black power ring, a collectible found as rare loot.
 */
public class ItemPowerRingBlack extends ItemPointItem
{
	public ItemPowerRingBlack()
	{
		this.func_77655_b("powerRingBlack");
		this.func_77637_a(HeroSuits.tabMain);
		this.func_111206_d("herosuits:powerRingBlack");
	}
}
