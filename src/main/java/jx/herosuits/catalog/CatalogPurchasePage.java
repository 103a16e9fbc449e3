package jx.herosuits.catalog;

import net.minecraft.item.ItemStack;

/**
 * Sells result for cost points. The purchase goes through PacketCatalogPurchase, and the server
 * reads the price from this page, never from the client. The items fill a grid of four rows of
 * six on the page; null leaves a slot empty.
 */
public class CatalogPurchasePage extends CatalogPage
{
	public final int cost;
	public final ItemStack result;
	public final ItemStack[] items;

	public CatalogPurchasePage(String title, int cost, ItemStack result, ItemStack... items)
	{
		super(title);
		this.cost = cost;
		this.result = result;
		this.items = items;
	}
}
