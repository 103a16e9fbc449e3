package jx.herosuits.item;

import jx.herosuits.HeroSuits;

/**
 * The green power ring, a collectible found as rare loot.
 */
public class ItemPowerRingGreen extends ItemPointItem
{
	public ItemPowerRingGreen()
	{
		this.func_77655_b("powerRingGreen");
		this.func_77637_a(HeroSuits.tabMain);
		this.func_111206_d("herosuits:powerRingGreen");
	}
}
