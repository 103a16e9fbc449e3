package jx.herosuits.item;

import jx.herosuits.HeroSuits;

/**
 * The red power ring, a collectible found as rare loot.
 */
public class ItemPowerRingRed extends ItemPointItem
{
	public ItemPowerRingRed()
	{
		this.func_77655_b("powerRingRed");
		this.func_77637_a(HeroSuits.tabMain);
		this.func_111206_d("herosuits:powerRingRed");
	}
}
