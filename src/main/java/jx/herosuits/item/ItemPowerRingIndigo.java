package jx.herosuits.item;

import jx.herosuits.HeroSuits;

/**
 * The indigo power ring, a collectible found as rare loot.
 */
public class ItemPowerRingIndigo extends ItemPointItem
{
	public ItemPowerRingIndigo()
	{
		this.func_77655_b("powerRingIndigo");
		this.func_77637_a(HeroSuits.tabMain);
		this.func_111206_d("herosuits:powerRingIndigo");
	}
}
