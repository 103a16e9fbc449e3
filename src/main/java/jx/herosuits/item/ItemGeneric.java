package jx.herosuits.item;

import net.minecraft.item.Item;

/**
 * A plain item with no behaviour of its own; HeroSuitsItems sets its texture and name with chained
 * calls. Used for icons: logos, points and shooting stars.
 */
public class ItemGeneric extends Item
{
}
