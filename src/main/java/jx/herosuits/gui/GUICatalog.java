/*
 * Drives a three-level book screen whose level lives in the category and entry fields: with both
 * at -1 it shows the category list and the code field, with only a category set it shows that
 * category's entries, and with both set it shows one entry's pages at index page. Each button
 * press in func_146284_a changes that state and then calls addButtons, which rebuilds the whole
 * button list to match, while func_73863_a draws the same level from the same fields. Buy and code
 * presses only send packets to the server; the points shown and the buy button's enabled state are
 * read again from ExtendedPlayer on each draw and tick.
 */
package jx.herosuits.gui;

import java.util.List;

import jx.herosuits.catalog.CatalogGadgetPage;
import jx.herosuits.catalog.CatalogHelper;
import jx.herosuits.catalog.CatalogPage;
import jx.herosuits.catalog.CatalogPurchasePage;
import jx.herosuits.catalog.CatalogSuitPage;
import jx.herosuits.catalog.CatalogTextPage;
import jx.herosuits.entity.EntityArmorDisplay;
import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketCatalogPurchase;
import jx.herosuits.network.PacketPassword;
import jx.herosuits.player.ExtendedPlayer;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/**
 * The HeroSuits catalog book. The first screen lists the categories and holds the code field, a
 * category lists its entries, and an entry turns through its pages. A purchase page has a buy
 * button that asks the server to sell the suit for points.
 */
public class GUICatalog extends GuiScreen
{
	/**
	 * Besides the book background, this sheet holds the page icons on row 203, the heading rule on
	 * row 219 and the item slot frame at x 26, y 190.
	 */
	public static ResourceLocation texture = new ResourceLocation("herosuits", "textures/gui/catalog.png");

	/**
	 * These ids all sit below LIST, so the handler can tell them from list buttons with id >=
	 * LIST.
	 */
	private static final int BACK = 0;
	private static final int PREVIOUS = 1;
	private static final int NEXT = 2;
	private static final int BUY = 3;
	private static final int CODE = 4;
	/** Category and entry buttons have this id plus their index. */
	private static final int LIST = 10;
	/**
	 * Size of the book background in pixels; left() and top() centre a rectangle of this size on
	 * the screen.
	 */
	private static final int BOOK_WIDTH = 192;
	private static final int BOOK_HEIGHT = 180;

	private final EntityPlayer player;
	/** -1 while the category list is shown. */
	private int category = -1;
	/** Index into CatalogHelper.entries, -1 while the entry list is shown. */
	private int entry = -1;
	/**
	 * Index into the shown entry's pages; it is reset to 0 whenever the level changes, so it never
	 * points past the end of a shorter entry.
	 */
	private int page;
	/**
	 * Rebuilt on every func_73866_w_, which also runs on a resize, so its text is carried over by
	 * hand.
	 */
	private GuiTextField codeField;
	/** The buy button of the purchase page shown, or null. */
	private GuiButton buy;
	/**
	 * Made on the first suit page and reused; its armor slot 3 is set to the shown suit on every
	 * frame.
	 */
	private EntityArmorDisplay display;

	public GUICatalog(EntityPlayer player)
	{
		this.player = player;
	}

	@Override
	public void func_73866_w_()
	{
		// The typed code is read from the old field before it is replaced; on the first open there
		// is no field yet, so the text starts empty.
		String code = codeField == null ? "" : codeField.func_146179_b();
		codeField = new GuiTextField(field_146289_q, left() + 36, top() + 110, 120, 16);
		codeField.func_146203_f(32);
		codeField.func_146180_a(code);
		// Focused at once, so keys reach it without a click.
		codeField.func_146195_b(true);
		addButtons();
	}

	private int left()
	{
		// Example: a screen 427 wide gives (427 - 192) / 2 = 117.
		return (field_146294_l - BOOK_WIDTH) / 2;
	}

	private int top()
	{
		return (field_146295_m - BOOK_HEIGHT) / 2;
	}

	/**
	 * Rebuilds the buttons for what is shown now.
	 */
	@SuppressWarnings("unchecked")
	private void addButtons()
	{
		// Clearing the list and nulling buy means no button from an earlier level survives, so
		// updateBuy can never touch a stale button.
		List<GuiButton> buttons = field_146292_n;
		buttons.clear();
		buy = null;
		int left = left();
		int top = top();

		// Top level: one button per category, 22 pixels apart from y 30, with id LIST + index so a
		// press maps back to that category.
		if (category < 0)
		{
			for (int i = 0; i < CatalogHelper.categories.size(); i++)
				buttons.add(new GuiButton(LIST + i, left + 36, top + 30 + i * 22, 120, 20, translate(CatalogHelper.categories.get(i))));
			buttons.add(new GuiButton(CODE, left + 36, top + 130, 120, 20, translate("catalog.code")));
			return;
		}

		// Every level below the top gets a back button.
		buttons.add(new GuiButton(BACK, left + 12, top + 154, 40, 20, translate("catalog.back")));

		if (entry < 0)
		{
			// Entries are filtered by category key but keep their index in CatalogHelper.entries
			// as the id offset, so a press yields the global index. They fill two columns 86
			// apart, row by row: the third shown entry (shown = 2) goes in column 0, row 1, at y
			// top + 44.
			String key = CatalogHelper.categories.get(category);
			int shown = 0;
			for (int i = 0; i < CatalogHelper.entries.size(); i++)
			{
				if (CatalogHelper.entries.get(i).category.equals(key))
				{
					buttons.add(new GuiButton(LIST + i, left + 12 + (shown % 2) * 86, top + 26 + (shown / 2) * 18, 82, 16, translate(CatalogHelper.entries.get(i).name)));
					shown++;
				}
			}
			return;
		}

		CatalogPage[] pages = CatalogHelper.entries.get(entry).pages;
		// Previous is disabled on the first page and next on the last, so page stays within 0 to
		// pages.length - 1.
		GuiButton previous = new GuiButton(PREVIOUS, left + 60, top + 154, 20, 20, "<");
		previous.field_146124_l = page > 0;
		buttons.add(previous);
		GuiButton next = new GuiButton(NEXT, left + 84, top + 154, 20, 20, ">");
		next.field_146124_l = page < pages.length - 1;
		buttons.add(next);

		if (pages[page] instanceof CatalogPurchasePage)
		{
			buy = new GuiButton(BUY, left + 112, top + 154, 68, 20, translate("catalog.buy"));
			buttons.add(buy);
			updateBuy();
		}
	}

	/**
	 * Enables the buy button while the player has the points the shown purchase page asks.
	 */
	private void updateBuy()
	{
		// buy is non-null only while addButtons has put up a purchase page, so the cast of
		// pages[page] holds. Example: 150 points against a cost of 200 disables the button.
		if (buy != null)
			buy.field_146124_l = ExtendedPlayer.get(player).getPlayerPoints() >= ((CatalogPurchasePage) CatalogHelper.entries.get(entry).pages[page]).cost;
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		int id = button.field_146127_k;

		if (id == BACK)
		{
			// Back goes up one level: from an entry to its category's list, otherwise from a
			// category to the top list.
			if (entry >= 0)
				entry = -1;
			else
				category = -1;
			page = 0;
		}
		else if (id == PREVIOUS && page > 0)
		{
			page--;
		}
		else if (id == NEXT && entry >= 0 && page < CatalogHelper.entries.get(entry).pages.length - 1)
		{
			page++;
		}
		else if (id == BUY && entry >= 0)
		{
			// The server checks the points again and does the purchase.
			HeroSuitsPacketHandler.INSTANCE.sendToServer(new PacketCatalogPurchase(entry, page));
		}
		else if (id == CODE)
		{
			// The code goes to the server and the field is emptied whether or not the code is
			// accepted.
			HeroSuitsPacketHandler.INSTANCE.sendToServer(new PacketPassword(player, codeField.func_146179_b()));
			codeField.func_146180_a("");
		}
		else if (id >= LIST)
		{
			// An id is read as a category on the top level and as a global entry index on a
			// category's list; ids below LIST never reach this branch.
			if (category < 0)
				category = id - LIST;
			else
				entry = id - LIST;
			page = 0;
		}
		// Runs after every press, even one that changed nothing, so the buttons always match the
		// level.
		addButtons();
	}

	@Override
	protected void func_73869_a(char character, int key)
	{
		// The code field takes the keys first while the category list is shown.
		if (category < 0 && codeField.func_146201_a(character, key))
			return;
		// Keys the code field didn't take go to the base screen, which closes on escape.
		super.func_73869_a(character, key);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// The field takes clicks only on the top level, where it is drawn.
		if (category < 0)
			codeField.func_146192_a(mouseX, mouseY, mouseButton);
	}

	@Override
	public void func_73876_c()
	{
		codeField.func_146178_a();
		// Points change on the server, so the buy button follows them.
		updateBuy();
	}

	@Override
	public boolean func_73868_f()
	{
		// Returning false keeps the game running while the book is open.
		return false;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		int left = left();
		int top = top();
		// Resets the colour to white so the background isn't tinted by earlier drawing.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(texture);
		func_73729_b(left, top, 0, 0, BOOK_WIDTH, BOOK_HEIGHT);

		if (category < 0)
		{
			func_73732_a(field_146289_q, translate("catalog.title"), left + BOOK_WIDTH / 2, top + 12, 0xFFFFFF);
			field_146289_q.func_78276_b(translate("catalog.enterCode"), left + 36, top + 100, 0x202020);
			codeField.func_146194_f();
		}
		else if (entry < 0)
		{
			func_73732_a(field_146289_q, translate(CatalogHelper.categories.get(category)), left + BOOK_WIDTH / 2, top + 12, 0xFFFFFF);
		}
		else
		{
			CatalogPage[] pages = CatalogHelper.entries.get(entry).pages;
			drawPage(pages[page], left, top, mouseX, mouseY);
			// The page counter is one-based: the third of five pages reads 3/5.
			field_146289_q.func_78276_b((page + 1) + "/" + pages.length, left + BOOK_WIDTH - 30, top + 142, 0x202020);
		}

		// The points line is drawn on every level.
		field_146289_q.func_78276_b(StatCollector.func_74837_a("catalog.points", ExtendedPlayer.get(player).getPlayerPoints()), left + 12, top + 142, 0x202020);
		// The base screen draws the buttons last, over the book.
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	private void drawPage(CatalogPage page, int left, int top, int mouseX, int mouseY)
	{
		// An empty title draws nothing.
		if (page.title.length() > 0)
			func_73732_a(field_146289_q, translate(page.title), left + BOOK_WIDTH / 2, top + 12, 0xFFFFFF);

		if (page instanceof CatalogTextPage)
		{
			CatalogTextPage text = (CatalogTextPage) page;
			if (text.hasIcon)
			{
				field_146297_k.func_110434_K().func_110577_a(texture);
				// Icons sit 16 pixels apart along row 203, so icon 2 is taken from x 32.
				func_73729_b(left + 12, top + 8, text.icon * 16, 203, 16, 16);
			}
			if (text.heading)
				func_73729_b(left + 16, top + 24, 0, 219, BOOK_WIDTH - 32, 1);
			field_146289_q.func_78279_b(translate(text.text), left + 16, top + 30, BOOK_WIDTH - 32, 0x202020);
		}
		else if (page instanceof CatalogSuitPage)
		{
			CatalogSuitPage suit = (CatalogSuitPage) page;
			// A name with no translation is shown as it stands.
			String name = StatCollector.func_94522_b(suit.name) ? translate(suit.name) : suit.name;
			func_73732_a(field_146289_q, name, left + BOOK_WIDTH / 2, top + 24, 0xFFFFFF);
			if (display == null)
				display = new EntityArmorDisplay(field_146297_k.field_71441_e);
			display.func_70062_b(3, suit.suit);
			int x = left + BOOK_WIDTH / 2;
			int y = top + 130;
			// The last two arguments are the mouse's offset from the model, so the suit turns to
			// face the cursor as the player does in the inventory.
			GuiInventory.func_147046_a(x, y, (int) suit.scale, x - mouseX, y - 80 - mouseY, display);
		}
		else if (page instanceof CatalogPurchasePage)
		{
			CatalogPurchasePage purchase = (CatalogPurchasePage) page;
			// The item name is drawn only when the page has a result.
			if (purchase.result != null)
				func_73732_a(field_146289_q, purchase.result.func_82833_r(), left + BOOK_WIDTH / 2, top + 24, 0xFFFFFF);
			field_146289_q.func_78276_b(StatCollector.func_74837_a("catalog.price", purchase.cost), left + 16, top + 38, 0x202020);
			field_146297_k.func_110434_K().func_110577_a(texture);
			// One slot frame per item, six to a row, 18 pixels apart: the seventh item (i = 6)
			// starts a second row at y top + 72.
			for (int i = 0; i < purchase.items.length; i++)
				func_73729_b(left + 42 + (i % 6) * 18, top + 54 + (i / 6) * 18, 26, 190, 18, 18);
		}
		else if (page instanceof CatalogGadgetPage)
		{
			field_146289_q.func_78279_b(translate(((CatalogGadgetPage) page).text), left + 16, top + 30, BOOK_WIDTH - 32, 0x202020);
		}
	}

	private static String translate(String key)
	{
		// Looks the key up in the loaded language.
		return StatCollector.func_74838_a(key);
	}
}
