package jx.herosuits.item;

import jx.herosuits.HeroSuits;

/**
 * The yellow power ring, a collectible found as rare loot.
 */
public class ItemPowerRingYellow extends ItemPointItem
{
	public ItemPowerRingYellow()
	{
		this.func_77655_b("powerRingYellow");
		this.func_77637_a(HeroSuits.tabMain);
		this.func_111206_d("herosuits:powerRingYellow");
	}
}
