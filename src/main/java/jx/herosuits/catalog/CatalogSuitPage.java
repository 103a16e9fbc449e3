package jx.herosuits.catalog;

import net.minecraft.item.ItemStack;

/**
 * Shows a suit worn by a display figure drawn at the given scale, under the suit's name. The name
 * is a lang key, or plain text when no translation exists.
 */
public class CatalogSuitPage extends CatalogPage
{
	public final float scale;
	public final String name;
	public final ItemStack suit;

	public CatalogSuitPage(String title, float scale, String name, ItemStack suit)
	{
		super(title);
		this.scale = scale;
		this.name = name;
		this.suit = suit;
	}
}
