package jx.herosuits.item;

import jx.herosuits.HeroSuits;

import net.minecraft.item.Item;

/**
 * Green Arrow's bow. The suit's bow key takes it back while it is held; the suit hands it out
 * only once its bow cooldown is full.
 */
public class ItemGreenArrowBow extends Item
{
	public ItemGreenArrowBow()
	{
		this.func_77655_b("greenArrowBow");
		this.func_77637_a(HeroSuits.tabDC);
	}
}
