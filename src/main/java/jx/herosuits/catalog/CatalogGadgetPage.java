package jx.herosuits.catalog;

/**
 * A page describing the suit's gadgets, with the text under the key bookEntry.Gadgets.
 */
public class CatalogGadgetPage extends CatalogPage
{
	public final String text = "bookEntry.Gadgets";

	public CatalogGadgetPage(String title)
	{
		super(title);
	}
}
