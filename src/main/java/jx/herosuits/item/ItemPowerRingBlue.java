package jx.herosuits.item;

import jx.herosuits.HeroSuits;

/**
 * The blue power ring, a collectible found as rare loot.
 */
public class ItemPowerRingBlue extends ItemPointItem
{
	public ItemPowerRingBlue()
	{
		this.func_77655_b("powerRingBlue");
		this.func_77637_a(HeroSuits.tabMain);
		this.func_111206_d("herosuits:powerRingBlue");
	}
}
