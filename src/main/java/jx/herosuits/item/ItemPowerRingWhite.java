package jx.herosuits.item;

import jx.herosuits.HeroSuits;

/**
 * The white power ring, a collectible found as rare loot.
 */
public class ItemPowerRingWhite extends ItemPointItem
{
	public ItemPowerRingWhite()
	{
		this.func_77655_b("powerRingWhite");
		this.func_77637_a(HeroSuits.tabMain);
		this.func_111206_d("herosuits:powerRingWhite");
	}
}
