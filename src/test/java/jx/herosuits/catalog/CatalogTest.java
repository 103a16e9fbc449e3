/*
 * Opens the catalog through a key and the inventory button and steps through it with clicks,
 * checking page text, the points shown, buying a suit and redeeming a text code. Purchases and
 * codes go through the server, so each click is followed by ticks before the inventory, points or
 * worn suit are read. A forged purchase packet, and a code with the wrong suit, too few points or
 * the wrong case, must leave points and items unchanged.
 */
package jx.herosuits.catalog;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.ModTest;
import jx.herosuits.gui.GUICatalog;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketCatalogPurchase;
import jx.herosuits.player.ExtendedPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.jupiter.api.Test;

/** The catalog book (key C or the inventory button): contents, buying a suit, redeeming a code. */
public class CatalogTest extends ModTest
{
	private static int points()
	{
		return ExtendedPlayer.get(player()).getPlayerPoints();
	}

	@Test
	public void keyOpensBookWithCategoriesEntryPagesInOrderAndPoints()
	{
		// The ticks let the 42 points reach the client before the key opens the screen.
		String home = run("/givepoints Player 42", "tick 2", "key inventory", "tick 1", "gui");
		assertTrue(home.contains("screen jx.herosuits.gui.GUICatalog"), home);
		assertTrue(home.contains("button 10 \"Introduction\"") && home.contains("button 11 \"Marvel\"") && home.contains("button 12 \"DC\""), home);
		assertTrue(home.contains("\"Points: 42\""), home);
		// DC, then Batman (entry 11): suit page, overview, four abilities, gadgets, purchase.
		String suit = run("click 12", "click 21", "frame");
		assertTrue(suit.contains("string \"Batman\"") && suit.contains("render EntityArmorDisplay") && suit.contains("\"1/8\""), suit);
		String[][] expected = { { "Overview", "The Dark Knight," }, { "Batarang", "Throws a batarang." }, { "Grapple", "Fires a grappling" },
				{ "Gadget", "Uses the selected" }, { "Utility Belt", "Selects the next" }, { "Gadgets: smoke pellet,", "kryptonite. Pick one" },
				{ "Batman Suit", "Price: 5000 points" } };
		for (int i = 0; i < expected.length; i++)
		{
			// Each click on button 2 turns one page; expected page i is numbered i + 2 of 8, so
			// the loop ends on the purchase page, 8/8.
			String page = run("click 2", "gui");
			assertTrue(page.contains("\"" + expected[i][0]) && page.contains("\"" + expected[i][1]) && page.contains("\"" + (i + 2) + "/8\""), page);
		}
		// The 5000 price is above the 42 points held, so Buy is disabled.
		assertTrue(run("gui").contains("button 3 \"Buy\" disabled"));
	}
	/** Marvel, Black Panther, through to its purchase page. */
	private static String openBlackPantherPurchase()
	{
		// Button 11 first picks Marvel, then the entry; six clicks of button 2 reach its purchase
		// page.
		return run("key inventory", "tick 1", "click 11", "click 11", "click 2", "click 2", "click 2", "click 2", "click 2", "click 2", "gui");
	}

	@Test
	public void buyingSpendsThePriceAndGivesTheSuit()
	{
		run("/givepoints Player 5100", "tick 2");
		String page = openBlackPantherPurchase();
		assertTrue(page.contains("\"Black Panther Suit\"") && page.contains("button 3 \"Buy\"\n"), page);
		run("click 3", "tick 2");
		assertEquals(1, count(HeroSuitsItems.itemBlackPantherArmor));
		// 5100 minus the 5000 price leaves 100, also shown on the still-open screen.
		assertEquals(100, points());
		assertTrue(run("gui").contains("\"Points: 100\""));
	}

	@Test
	public void tooFewPointsBuyNothingEvenWhenTheServerIsAsked()
	{
		run("/givepoints Player 4999", "tick 2");
		assertTrue(openBlackPantherPurchase().contains("button 3 \"Buy\" disabled"));
		assertTrue(run("click 3").contains("no enabled button 3"));
		// A client that sends the request anyway: the server reads the price from its own page.
		HeroSuitsPacketHandler.INSTANCE.sendToServer(new PacketCatalogPurchase(1, 6));
		// The request above is sent straight from the client, past the disabled button; two ticks
		// let the server refuse it against 4999 points.
		run("tick 2");
		assertEquals(0, count(HeroSuitsItems.itemBlackPantherArmor));
		assertEquals(4999, points());
	}

	@Test
	public void codeTurnsWornBatmanSuitIntoSpecialSuitForItsCost()
	{
		// The code is typed into the open catalog and click 4 submits it.
		run("give HeroSuits:batman", "use", "/givepoints Player 100", "tick 2", "key inventory", "tick 1", "type FearTheBatman");
		assertTrue(run("gui").contains("\"FearTheBatman_\""));
		run("click 4", "tick 2");
		NBTTagCompound tag = player().func_82169_q(2).func_77978_p();
		assertEquals(0, tag.func_74762_e("Suit"));
		assertTrue(tag.func_74767_n("SpecialSuit"));
		// Redeeming costs all 100 points held, and the worn suit then renders with the special
		// Batman texture.
		assertEquals(0, points());
		assertTrue(run("frame").contains("herosuits:armor/special/batman.png"));
	}

	@Test
	public void codeNeedsTheBatmanSuitEnoughPointsAndExactText()
	{
		run("give HeroSuits:superman", "use", "/givepoints Player 100", "tick 2", "key inventory", "tick 1", "type FearTheBatman", "click 4", "tick 2");
		// Wearing Superman, the code changes nothing and the 100 points stay.
		assertFalse(player().func_82169_q(2).func_77978_p().func_74767_n("SpecialSuit"));
		assertEquals(100, points());
		player().func_70062_b(3, new ItemStack(HeroSuitsItems.itemBatmanArmor));
		// The Batman suit is now worn, but 99 points is one short, so the code again does nothing.
		ExtendedPlayer.get(player()).setPlayerPoints(99);
		run("tick 2", "type FearTheBatman", "click 4", "tick 2");
		assertEquals(99, points());
		// At 100 points the lower-case code is refused too, so the match is case-sensitive.
		run("/givepoints Player 1", "tick 2", "type fearthebatman", "click 4", "tick 2");
		assertFalse(player().func_82169_q(2).func_77978_p().func_74767_n("SpecialSuit"));
		assertEquals(100, points());
	}

	@Test
	public void inventoryScreenButtonOpensTheCatalog()
	{
		String inv = run("inventory", "gui");
		assertTrue(inv.contains("button 40 \"HeroSuits Catalog\""), inv);
		// The inventory screen shows the catalog button and texture; button 40 opens GUICatalog.
		assertTrue(run("frame").contains("rect herosuits:textures/gui/catalog.png"));
		run("click 40");
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GUICatalog);
	}
}
