package jx.herosuits.item;

import jx.herosuits.HeroSuits;

/**
 * The violet power ring, a collectible found as rare loot.
 */
public class ItemPowerRingViolet extends ItemPointItem
{
	public ItemPowerRingViolet()
	{
		this.func_77655_b("powerRingViolet");
		this.func_77637_a(HeroSuits.tabMain);
		this.func_111206_d("herosuits:powerRingViolet");
	}
}
