package jx.herosuits.catalog;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Keeps the catalog's categories and entries in the order they were added. GUICatalog shows them
 * in this order, and PacketCatalogPurchase finds a purchase page by its entry and page index.
 */
public class CatalogHelper
{
	public static final List<String> categories = Lists.newArrayList();
	public static final List<Entry> entries = Lists.newArrayList();

	public static void addNewBookCategory(String categoryKey)
	{
		if (!categories.contains(categoryKey))
			categories.add(categoryKey);
	}

	public static void addEntry(String entryKey, String categoryKey, CatalogPage... pages)
	{
		entries.add(new Entry(entryKey, categoryKey, pages));
	}

	/**
	 * One entry of the book: its name key, the key of its category and its pages.
	 */
	public static class Entry
	{
		public final String name;
		public final String category;
		public final CatalogPage[] pages;

		public Entry(String name, String category, CatalogPage[] pages)
		{
			this.name = name;
			this.category = category;
			this.pages = pages;
		}
	}
}
