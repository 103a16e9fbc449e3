/*
 * Fills the in-game book's catalog by handing categories and entries to CatalogHelper through
 * static calls only. registerCatalogEntries runs three steps in a fixed order: an introduction
 * category with one text entry, then a Marvel category and a DC category with ten suit entries
 * each. Every suit entry follows one page order: a suit page showing the armor stack, a
 * shared-title overview page, four or five numbered text pages, a gadget page in one case, and
 * last a purchase page priced at 5000 that holds the same armor stack. All text is passed as
 * dotted key strings, never as literal wording.
 */
package jx.herosuits.catalog;

import jx.herosuits.item.HeroSuitsItems;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Starts creation of the Book's entries.
 */
public class HeroSuitsCatalog {

	private static World world;

	/**
	 * Every method here is static and no instance field is read, so constructing this class gives
	 * nothing extra; callers use the static methods directly.
	 */
	public HeroSuitsCatalog() {

	}

	/**
	 * Registers all catalog categories and entries.
	 */
	public static void registerCatalogEntries() {

		// Intro goes first, so its category and entry reach CatalogHelper before Marvel and DC;
		// any ordering the book shows comes from how CatalogHelper treats this call sequence. The
		// Marvel and DC steps read the item fields of HeroSuitsItems when they build their stacks,
		// so this method has to run after those fields are assigned; otherwise the stacks are
		// built from whatever the fields hold at that moment.
		registerIntroduction();
		// Registers the Marvel category and its ten suit entries; it shares no data with the other
		// two steps, since each step adds its own category before its entries.
		registerMarvel();
		// Runs last; the DC step repeats the Marvel pattern with its own category key and ten
		// entries, one of which has an extra gadget page.
		registerDC();
	}

	/**
	 * Adds the Intro category and its single entry. Unlike the suit entries, this entry has no
	 * suit page, no numbered pages and no purchase page, only one text page.
	 */
	public static void registerIntroduction() {

		// The entry below names its category with this exact string, so a rename here must be
		// copied into the addEntry call or the two will no longer match.
		CatalogHelper.addNewBookCategory("bookCategory.Intro.name");
		// The one page reuses the entry's own name key as its title and uses the two-argument text
		// page form, the only call in this class with no boolean flag; every other text page
		// passes at least one true.
		CatalogHelper.addEntry(
				"bookEntry.Intro.name",
				"bookCategory.Intro.name",
				new CatalogTextPage("bookEntry.Intro.name", "bookEntry.Intro.0")
				);

	}

	/**
	 * Adds the Marvel category, then ten entries in alphabetical order of their key names, from
	 * BlackPanther to Wolverine. Each entry builds fresh ItemStack objects for its suit page and
	 * its purchase page, so the two pages never share one stack instance. To add a suit, copy one
	 * whole addEntry block, keep the category key, and change every key and both item references
	 * together.
	 */
	public static void registerMarvel() {

		// Each of the ten addEntry calls below passes this same string as its second argument;
		// that shared string is the only thing tying an entry to this category.
		CatalogHelper.addNewBookCategory("bookCategory.Marvel.name");
		// Page order is suit, overview, four numbered text pages, purchase. Black Panther is the
		// first of three entries that use the five-argument text page form, whose last argument
		// matches the key suffix: ".0" gets 0, ".3" gets 3. The suit page's 55.0F is the same in
		// every entry. The purchase page lists the price 5000, then the suit stack, then 24 nulls
		// in four rows of six. Casting each null to ItemStack fixes its static type, so overload
		// resolution treats it as an item stack.
		CatalogHelper.addEntry(
				"bookEntry.BlackPanther.name",
				"bookCategory.Marvel.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.BlackPanther.name", new ItemStack(HeroSuitsItems.itemBlackPantherArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.BlackPanther.Overview", true),
				new CatalogTextPage("bookEntry.BlackPanther.0", "bookEntry.BlackPanther.Ability1",true, true, 0),
				new CatalogTextPage("bookEntry.BlackPanther.1", "bookEntry.BlackPanther.Ability2",true, true, 1),
				new CatalogTextPage("bookEntry.BlackPanther.2", "bookEntry.BlackPanther.Ability3",true, true, 2),
				new CatalogTextPage("bookEntry.BlackPanther.3", "bookEntry.BlackPanther.Utility",true, true, 3),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemBlackPantherArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Same shape as Black Panther: seven pages, five-argument text pages with indices 0 to 3,
		// and the armor item used twice, on the suit page and the purchase page. Only the hero key
		// and the item field differ.
		CatalogHelper.addEntry(
				"bookEntry.BlackWidow.name",
				"bookCategory.Marvel.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.BlackWidow.name", new ItemStack(HeroSuitsItems.itemBlackWidowArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.BlackWidow.Overview", true),
				new CatalogTextPage("bookEntry.BlackWidow.0", "bookEntry.BlackWidow.Ability1",true, true, 0),
				new CatalogTextPage("bookEntry.BlackWidow.1", "bookEntry.BlackWidow.Ability2",true, true, 1),
				new CatalogTextPage("bookEntry.BlackWidow.2", "bookEntry.BlackWidow.Ability3",true, true, 2),
				new CatalogTextPage("bookEntry.BlackWidow.3", "bookEntry.BlackWidow.Utility",true, true, 3),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemBlackWidowArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Third and last entry with the five-argument text page form and matching indices 0 to 3;
		// every entry after this one uses the three-argument form, which takes only the title key,
		// the body key and one true.
		CatalogHelper.addEntry(
				"bookEntry.CaptainAmerica.name",
				"bookCategory.Marvel.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.CaptainAmerica.name", new ItemStack(HeroSuitsItems.itemCaptainAmericaArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.CaptainAmerica.Overview", true),
				new CatalogTextPage("bookEntry.CaptainAmerica.0", "bookEntry.CaptainAmerica.Ability1",true, true, 0),
				new CatalogTextPage("bookEntry.CaptainAmerica.1", "bookEntry.CaptainAmerica.Ability2",true, true, 1),
				new CatalogTextPage("bookEntry.CaptainAmerica.2", "bookEntry.CaptainAmerica.Ability3",true, true, 2),
				new CatalogTextPage("bookEntry.CaptainAmerica.3", "bookEntry.CaptainAmerica.Utility",true, true, 3),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemCaptainAmericaArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// The first entry to use the three-argument text page form, and one with a fifth numbered
		// page. Title suffixes run one behind the body names: ".0" pairs with Ability1, ".1" with
		// Ability2, ".2" with Ability3, ".3" with Utility and ".4" with Resource. That gives eight
		// pages: suit, overview, five numbered pages, and purchase.
		CatalogHelper.addEntry(
				"bookEntry.CaptainMarvel.name",
				"bookCategory.Marvel.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.CaptainMarvel.name", new ItemStack(HeroSuitsItems.itemCaptainMarvelArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.CaptainMarvel.Overview", true),
				new CatalogTextPage("bookEntry.CaptainMarvel.0", "bookEntry.CaptainMarvel.Ability1",true),
				new CatalogTextPage("bookEntry.CaptainMarvel.1", "bookEntry.CaptainMarvel.Ability2",true),
				new CatalogTextPage("bookEntry.CaptainMarvel.2", "bookEntry.CaptainMarvel.Ability3",true),
				new CatalogTextPage("bookEntry.CaptainMarvel.3", "bookEntry.CaptainMarvel.Utility",true),
				new CatalogTextPage("bookEntry.CaptainMarvel.4", "bookEntry.CaptainMarvel.Resource",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemCaptainMarvelArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Eight pages, like Captain Marvel, including the ".4" Resource page. The key segment
		// "IronManM25" has to be spelled the same way in every key of this block, because each
		// page builds its own key from it.
		CatalogHelper.addEntry(
				"bookEntry.IronManM25.name",
				"bookCategory.Marvel.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.IronManM25.name", new ItemStack(HeroSuitsItems.itemIronManM25Armor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.IronManM25.Overview", true),
				new CatalogTextPage("bookEntry.IronManM25.0", "bookEntry.IronManM25.Ability1",true),
				new CatalogTextPage("bookEntry.IronManM25.1", "bookEntry.IronManM25.Ability2",true),
				new CatalogTextPage("bookEntry.IronManM25.2", "bookEntry.IronManM25.Ability3",true),
				new CatalogTextPage("bookEntry.IronManM25.3", "bookEntry.IronManM25.Utility",true),
				new CatalogTextPage("bookEntry.IronManM25.4", "bookEntry.IronManM25.Resource",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemIronManM25Armor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Eight pages with the Resource page. The item field used on the suit page and the
		// purchase page must stay the same; if only one is changed, the suit shown and the suit
		// sold will differ.
		CatalogHelper.addEntry(
				"bookEntry.SpiderMan.name",
				"bookCategory.Marvel.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.SpiderMan.name", new ItemStack(HeroSuitsItems.itemSpiderManArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.SpiderMan.Overview", true),
				new CatalogTextPage("bookEntry.SpiderMan.0", "bookEntry.SpiderMan.Ability1",true),
				new CatalogTextPage("bookEntry.SpiderMan.1", "bookEntry.SpiderMan.Ability2",true),
				new CatalogTextPage("bookEntry.SpiderMan.2", "bookEntry.SpiderMan.Ability3",true),
				new CatalogTextPage("bookEntry.SpiderMan.3", "bookEntry.SpiderMan.Utility",true),
				new CatalogTextPage("bookEntry.SpiderMan.4", "bookEntry.SpiderMan.Resource",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemSpiderManArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Seven pages: the numbered pages stop at ".3" Utility and there is no Resource page, so
		// the purchase page follows directly after the Utility page.
		CatalogHelper.addEntry(
				"bookEntry.SpiderWoman.name",
				"bookCategory.Marvel.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.SpiderWoman.name", new ItemStack(HeroSuitsItems.itemSpiderWomanArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.SpiderWoman.Overview", true),
				new CatalogTextPage("bookEntry.SpiderWoman.0", "bookEntry.SpiderWoman.Ability1",true),
				new CatalogTextPage("bookEntry.SpiderWoman.1", "bookEntry.SpiderWoman.Ability2",true),
				new CatalogTextPage("bookEntry.SpiderWoman.2", "bookEntry.SpiderWoman.Ability3",true),
				new CatalogTextPage("bookEntry.SpiderWoman.3", "bookEntry.SpiderWoman.Utility",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemSpiderWomanArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Eight pages, including the ".4" Resource page; otherwise the layout matches Captain
		// Marvel, with the same 55.0F suit value and the same purchase price of 5000.
		CatalogHelper.addEntry(
				"bookEntry.ThorFoster.name",
				"bookCategory.Marvel.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.ThorFoster.name", new ItemStack(HeroSuitsItems.itemThorFosterArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.ThorFoster.Overview", true),
				new CatalogTextPage("bookEntry.ThorFoster.0", "bookEntry.ThorFoster.Ability1",true),
				new CatalogTextPage("bookEntry.ThorFoster.1", "bookEntry.ThorFoster.Ability2",true),
				new CatalogTextPage("bookEntry.ThorFoster.2", "bookEntry.ThorFoster.Ability3",true),
				new CatalogTextPage("bookEntry.ThorFoster.3", "bookEntry.ThorFoster.Utility",true),
				new CatalogTextPage("bookEntry.ThorFoster.4", "bookEntry.ThorFoster.Resource",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemThorFosterArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Seven pages with no Resource page. The overview page shares the
		// "bookEntry.Overview.name" title key with every other suit entry, so only its body key is
		// specific to this hero.
		CatalogHelper.addEntry(
				"bookEntry.Wasp.name",
				"bookCategory.Marvel.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.Wasp.name", new ItemStack(HeroSuitsItems.itemWaspArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.Wasp.Overview", true),
				new CatalogTextPage("bookEntry.Wasp.0", "bookEntry.Wasp.Ability1",true),
				new CatalogTextPage("bookEntry.Wasp.1", "bookEntry.Wasp.Ability2",true),
				new CatalogTextPage("bookEntry.Wasp.2", "bookEntry.Wasp.Ability3",true),
				new CatalogTextPage("bookEntry.Wasp.3", "bookEntry.Wasp.Utility",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemWaspArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Last Marvel entry: eight pages with the ".4" Resource page. It is last because entries
		// in this method follow alphabetical order of their key names, not because any later code
		// depends on it.
		CatalogHelper.addEntry(
				"bookEntry.Wolverine.name",
				"bookCategory.Marvel.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.Wolverine.name", new ItemStack(HeroSuitsItems.itemWolverineArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.Wolverine.Overview", true),
				new CatalogTextPage("bookEntry.Wolverine.0", "bookEntry.Wolverine.Ability1",true),
				new CatalogTextPage("bookEntry.Wolverine.1", "bookEntry.Wolverine.Ability2",true),
				new CatalogTextPage("bookEntry.Wolverine.2", "bookEntry.Wolverine.Ability3",true),
				new CatalogTextPage("bookEntry.Wolverine.3", "bookEntry.Wolverine.Utility",true),
				new CatalogTextPage("bookEntry.Wolverine.4", "bookEntry.Wolverine.Resource",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemWolverineArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
	}

	/**
	 * Adds the DC category, then ten entries in alphabetical order from Batman to Zatanna. Every
	 * entry here uses the three-argument text page form. Batman is the only entry in the whole
	 * catalog with a gadget page.
	 */
	public static void registerDC() {

		// The ten addEntry calls below repeat this exact string as their category argument; it
		// differs from the Marvel key only in its middle segment.
		CatalogHelper.addNewBookCategory("bookCategory.DC.name");


		// Eight pages: suit, overview, four numbered pages, a gadget page built from an empty
		// string, then purchase. The gadget page goes right before the purchase page, so the
		// purchase page is still the final page, as it is in every other suit entry.
		CatalogHelper.addEntry(
				"bookEntry.Batman.name",
				"bookCategory.DC.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.Batman.name", new ItemStack(HeroSuitsItems.itemBatmanArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.Batman.Overview", true),
				new CatalogTextPage("bookEntry.Batman.0", "bookEntry.Batman.Ability1",true),
				new CatalogTextPage("bookEntry.Batman.1", "bookEntry.Batman.Ability2",true),
				new CatalogTextPage("bookEntry.Batman.2", "bookEntry.Batman.Ability3",true),
				new CatalogTextPage("bookEntry.Batman.3", "bookEntry.Batman.Utility",true),
				new CatalogGadgetPage(""),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemBatmanArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Seven pages, without a Resource or gadget page. The purchase page again passes 5000, the
		// suit stack and 24 null ItemStack slots.
		CatalogHelper.addEntry(
				"bookEntry.BlackCanary.name",
				"bookCategory.DC.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.BlackCanary.name", new ItemStack(HeroSuitsItems.itemBlackCanaryArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.BlackCanary.Overview", true),
				new CatalogTextPage("bookEntry.BlackCanary.0", "bookEntry.BlackCanary.Ability1",true),
				new CatalogTextPage("bookEntry.BlackCanary.1", "bookEntry.BlackCanary.Ability2",true),
				new CatalogTextPage("bookEntry.BlackCanary.2", "bookEntry.BlackCanary.Ability3",true),
				new CatalogTextPage("bookEntry.BlackCanary.3", "bookEntry.BlackCanary.Utility",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemBlackCanaryArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Seven pages, and the same layout as Black Canary; only the hero key segment and the
		// armor item field differ.
		CatalogHelper.addEntry(
				"bookEntry.Flash.name",
				"bookCategory.DC.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.Flash.name", new ItemStack(HeroSuitsItems.itemFlashArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.Flash.Overview", true),
				new CatalogTextPage("bookEntry.Flash.0", "bookEntry.Flash.Ability1",true),
				new CatalogTextPage("bookEntry.Flash.1", "bookEntry.Flash.Ability2",true),
				new CatalogTextPage("bookEntry.Flash.2", "bookEntry.Flash.Ability3",true),
				new CatalogTextPage("bookEntry.Flash.3", "bookEntry.Flash.Utility",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemFlashArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Seven pages. The numbered title keys ".0" to ".3" map in turn to Ability1, Ability2,
		// Ability3 and Utility, one step off from the body numbers.
		CatalogHelper.addEntry(
				"bookEntry.GreenArrow.name",
				"bookCategory.DC.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.GreenArrow.name", new ItemStack(HeroSuitsItems.itemGreenArrowArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.GreenArrow.Overview", true),
				new CatalogTextPage("bookEntry.GreenArrow.0", "bookEntry.GreenArrow.Ability1",true),
				new CatalogTextPage("bookEntry.GreenArrow.1", "bookEntry.GreenArrow.Ability2",true),
				new CatalogTextPage("bookEntry.GreenArrow.2", "bookEntry.GreenArrow.Ability3",true),
				new CatalogTextPage("bookEntry.GreenArrow.3", "bookEntry.GreenArrow.Utility",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemGreenArrowArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Eight pages, with a ".4" Resource page after Utility; it is the first DC entry to have
		// one.
		CatalogHelper.addEntry(
				"bookEntry.GreenLantern.name",
				"bookCategory.DC.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.GreenLantern.name", new ItemStack(HeroSuitsItems.itemGreenLanternArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.GreenLantern.Overview", true),
				new CatalogTextPage("bookEntry.GreenLantern.0", "bookEntry.GreenLantern.Ability1",true),
				new CatalogTextPage("bookEntry.GreenLantern.1", "bookEntry.GreenLantern.Ability2",true),
				new CatalogTextPage("bookEntry.GreenLantern.2", "bookEntry.GreenLantern.Ability3",true),
				new CatalogTextPage("bookEntry.GreenLantern.3", "bookEntry.GreenLantern.Utility",true),
				new CatalogTextPage("bookEntry.GreenLantern.4", "bookEntry.GreenLantern.Resource",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemGreenLanternArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Seven pages with no Resource page; both stacks are built from the same Stargirl armor
		// field.
		CatalogHelper.addEntry(
				"bookEntry.Stargirl.name",
				"bookCategory.DC.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.Stargirl.name", new ItemStack(HeroSuitsItems.itemStargirlArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.Stargirl.Overview", true),
				new CatalogTextPage("bookEntry.Stargirl.0", "bookEntry.Stargirl.Ability1",true),
				new CatalogTextPage("bookEntry.Stargirl.1", "bookEntry.Stargirl.Ability2",true),
				new CatalogTextPage("bookEntry.Stargirl.2", "bookEntry.Stargirl.Ability3",true),
				new CatalogTextPage("bookEntry.Stargirl.3", "bookEntry.Stargirl.Utility",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemStargirlArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Eight pages, including the ".4" Resource page, with the same suit and purchase values as
		// the other suit entries.
		CatalogHelper.addEntry(
				"bookEntry.Superman.name",
				"bookCategory.DC.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.Superman.name", new ItemStack(HeroSuitsItems.itemSupermanArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.Superman.Overview", true),
				new CatalogTextPage("bookEntry.Superman.0", "bookEntry.Superman.Ability1",true),
				new CatalogTextPage("bookEntry.Superman.1", "bookEntry.Superman.Ability2",true),
				new CatalogTextPage("bookEntry.Superman.2", "bookEntry.Superman.Ability3",true),
				new CatalogTextPage("bookEntry.Superman.3", "bookEntry.Superman.Utility",true),
				new CatalogTextPage("bookEntry.Superman.4", "bookEntry.Superman.Resource",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemSupermanArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Seven pages; it follows the page order of Black Canary and differs only in its keys and
		// armor field.
		CatalogHelper.addEntry(
				"bookEntry.Vixen.name",
				"bookCategory.DC.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.Vixen.name", new ItemStack(HeroSuitsItems.itemVixenArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.Vixen.Overview", true),
				new CatalogTextPage("bookEntry.Vixen.0", "bookEntry.Vixen.Ability1",true),
				new CatalogTextPage("bookEntry.Vixen.1", "bookEntry.Vixen.Ability2",true),
				new CatalogTextPage("bookEntry.Vixen.2", "bookEntry.Vixen.Ability3",true),
				new CatalogTextPage("bookEntry.Vixen.3", "bookEntry.Vixen.Utility",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemVixenArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Eight pages with the Resource page; the title key ".4" pairs with the body key Resource,
		// as in every entry that has a fifth numbered page.
		CatalogHelper.addEntry(
				"bookEntry.WonderWoman.name",
				"bookCategory.DC.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.WonderWoman.name", new ItemStack(HeroSuitsItems.itemWonderWomanArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.WonderWoman.Overview", true),
				new CatalogTextPage("bookEntry.WonderWoman.0", "bookEntry.WonderWoman.Ability1",true),
				new CatalogTextPage("bookEntry.WonderWoman.1", "bookEntry.WonderWoman.Ability2",true),
				new CatalogTextPage("bookEntry.WonderWoman.2", "bookEntry.WonderWoman.Ability3",true),
				new CatalogTextPage("bookEntry.WonderWoman.3", "bookEntry.WonderWoman.Utility",true),
				new CatalogTextPage("bookEntry.WonderWoman.4", "bookEntry.WonderWoman.Resource",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemWonderWomanArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
		// Last DC entry and last call in the catalog: seven pages ending with the purchase page,
		// with its price of 5000, the suit stack and 24 null slots.
		CatalogHelper.addEntry(
				"bookEntry.Zatanna.name",
				"bookCategory.DC.name",
				new CatalogSuitPage("", 55.0F, "bookEntry.Zatanna.name", new ItemStack(HeroSuitsItems.itemZatannaArmor)),
				new CatalogTextPage("bookEntry.Overview.name", "bookEntry.Zatanna.Overview", true),
				new CatalogTextPage("bookEntry.Zatanna.0", "bookEntry.Zatanna.Ability1",true),
				new CatalogTextPage("bookEntry.Zatanna.1", "bookEntry.Zatanna.Ability2",true),
				new CatalogTextPage("bookEntry.Zatanna.2", "bookEntry.Zatanna.Ability3",true),
				new CatalogTextPage("bookEntry.Zatanna.3", "bookEntry.Zatanna.Utility",true),
				new CatalogPurchasePage("", 5000, new ItemStack(HeroSuitsItems.itemZatannaArmor),
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null,
						(ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null, (ItemStack) null)
		);
	}
}
