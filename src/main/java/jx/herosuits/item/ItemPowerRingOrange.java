package jx.herosuits.item;

import jx.herosuits.HeroSuits;

/**
 * The orange power ring, a collectible found as rare loot.
 */
public class ItemPowerRingOrange extends ItemPointItem
{
	public ItemPowerRingOrange()
	{
		this.func_77655_b("powerRingOrange");
		this.func_77637_a(HeroSuits.tabMain);
		this.func_111206_d("herosuits:powerRingOrange");
	}
}
