package jx.herosuits.catalog;

/**
 * A page of text: a title key and a body key, both looked up in the lang file.
 */
public class CatalogTextPage extends CatalogPage
{
	public final String text;
	/** True on the suit pages: the title is drawn centred as a heading. */
	public final boolean heading;
	/** True when the page shows the ability icon numbered by icon. */
	public final boolean hasIcon;
	public final int icon;

	public CatalogTextPage(String title, String text)
	{
		this(title, text, false, false, 0);
	}

	public CatalogTextPage(String title, String text, boolean heading)
	{
		this(title, text, heading, false, 0);
	}

	public CatalogTextPage(String title, String text, boolean heading, boolean hasIcon, int icon)
	{
		super(title);
		this.text = text;
		this.heading = heading;
		this.hasIcon = hasIcon;
		this.icon = icon;
	}
}
