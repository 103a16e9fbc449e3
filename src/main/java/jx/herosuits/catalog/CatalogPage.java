package jx.herosuits.catalog;

/**
 * The page type every catalog entry is made of. It holds only data; GUICatalog draws each kind
 * of page from its fields, so the pages load on a dedicated server too.
 */
public abstract class CatalogPage
{
	/** Lang key of the page title; an empty string draws no title. */
	public final String title;

	public CatalogPage(String title)
	{
		this.title = title;
	}
}
