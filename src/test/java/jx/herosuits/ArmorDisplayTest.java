/*
 * Checks the armour display entity through scripted input. It covers placing a suit from the hand
 * or from the worn chest slot, the synced client copy and its rendered model parts, and taking the
 * suit back by sneak right-click or sneak punch with the item tag kept.
 */
package jx.herosuits;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.entity.EntityArmorDisplay;
import jx.herosuits.item.HeroSuitsItems;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

/** The armour stand: placing a suit on it (held suit, or the worn one with sneak + left Ctrl), showing it, taking it back. */
public class ArmorDisplayTest extends ModTest
{
	/**
	 * Looks up the same entity id in the client world, so assertions on the result check what the
	 * client was sent rather than the server object.
	 */
	static EntityArmorDisplay clientCopy(EntityArmorDisplay d)
	{
		return (EntityArmorDisplay) Minecraft.func_71410_x().field_71441_e.func_73045_a(d.func_145782_y());
	}

	@Test
	public void sneakUsingAHeldSuitOnABlockPlacesItAndSneakRightClickTakesItBack()
	{
		// Face 1 is the top of the block at 2 4 0, and the stand is centred on that block, hence x
		// 2.5.
		run("give HeroSuits:wolverine", "sneak on", "tick 2", "useon 2 4 0 1", "tick 2");
		EntityArmorDisplay d = all(EntityArmorDisplay.class).get(0);
		assertEquals(2.5D, d.field_70165_t);
		assertEquals(HeroSuitsItems.itemWolverineArmor, d.func_71124_b(3).func_77973_b());
		assertEquals(1, d.func_71124_b(3).field_77994_a, "the stand holds one suit, not the emptied hand stack");
		assertEquals(HeroSuitsItems.itemWolverineArmor, clientCopy(d).func_71124_b(3).func_77973_b(), "the client's stand shows the suit");
		assertNull(player().func_71045_bC(), "the suit left the hand");
		run("interact " + d.func_145782_y(), "tick 2");
		assertEquals(HeroSuitsItems.itemWolverineArmor, player().func_82169_q(2).func_77973_b(), "an empty chest slot takes it on");
		assertTrue(all(EntityArmorDisplay.class).isEmpty(), "an empty stand goes away");
	}

	@Test
	public void sneakLeftCtrlRightClickPutsTheWornSuitOnAStandThatShowsItAndSneakPunchGivesItBack()
	{
		run("give HeroSuits:thorFoster", "use", "sneak on", "hold LCONTROL", "tick 2", "useon 2 4 0 1", "tick 2");
		assertNull(player().func_82169_q(2));
		EntityArmorDisplay d = all(EntityArmorDisplay.class).get(0);
		assertEquals(HeroSuitsItems.itemThorFosterArmor, d.func_71124_b(3).func_77973_b());
		// The frame dump lists the renderer and each model part drawn with its texture, so
		// substring checks confirm that the suit and its cape are shown.
		String f = run("frame");
		assertTrue(f.contains("with RenderArmorDisplay") && f.contains("part ModelArmorDisplay.field_78116_c"), f);
		assertTrue(f.contains("part ModelThorFosterArmor.field_78115_e (herosuits:armor/thorFoster.png)"), f);
		assertTrue(f.contains("part ModelCape.cape (herosuits:armor/capes/thorFosterCape.png)"), f);
		run("free LCONTROL", "attack " + d.func_145782_y(), "tick 2");
		// Health stays at 20, so the sneak punch returns the suit instead of damaging the stand.
		assertEquals(20.0F, d.getHealth());
		// With the chest slot emptied by the placement, the returned suit lands in inventory slot
		// 0.
		assertEquals(HeroSuitsItems.itemThorFosterArmor, player().field_71071_by.func_70301_a(0).func_77973_b());
		assertTrue(all(EntityArmorDisplay.class).isEmpty());
	}

	@Test
	public void takingTheSuitBackKeepsItsTag()
	{
		run("give HeroSuits:thorFoster", "use", "sneak on", "tick 2");
		// The tag is marked while the suit is worn, then checked after each way of taking it back,
		// to show that the stack itself, tag included, made the round trip.
		player().func_82169_q(2).func_77978_p().func_74768_a("Mark", 7);
		run("hold LCONTROL", "tick 2", "useon 2 4 0 1", "tick 2", "free LCONTROL");
		run("interact " + all(EntityArmorDisplay.class).get(0).func_145782_y(), "tick 2");
		assertEquals(7, player().func_82169_q(2).func_77978_p().func_74762_e("Mark"), "sneak right-click");
		run("hold LCONTROL", "tick 2", "useon 2 4 0 1", "tick 2", "free LCONTROL");
		run("attack " + all(EntityArmorDisplay.class).get(0).func_145782_y(), "tick 2");
		assertEquals(7, player().field_71071_by.func_70301_a(0).func_77978_p().func_74762_e("Mark"), "sneak punch");
	}

	@Test
	public void placingNeedsTheTopOfABlockTwoFreeBlocksAboveAndNoEntity()
	{
		run("give HeroSuits:captainAmerica", "use", "sneak on", "hold LCONTROL", "tick 2");
		run("useon 2 4 0 2", "tick 1");
		assertTrue(all(EntityArmorDisplay.class).isEmpty(), "a side face is refused");
		// A block at y 6 fills the second of the two spaces above the top face at y 4.
		run("/setblock 2 6 0 minecraft:stone", "useon 2 4 0 1", "tick 1");
		assertTrue(all(EntityArmorDisplay.class).isEmpty(), "a block two above is refused");
		run("/setblock 2 6 0 minecraft:air", "/summon Pig 2.5 5 0.5", "useon 2 4 0 1", "tick 1");
		assertTrue(all(EntityArmorDisplay.class).isEmpty(), "an entity in the way is refused");
		assertNotNull(player().func_82169_q(2), "the suit is still worn");
		run("free LCONTROL", "useon 2 4 0 1", "tick 1");
		assertTrue(all(EntityArmorDisplay.class).isEmpty(), "without left Ctrl the worn suit stays on");
		// Left Ctrl is free now, so the held wolverine suit is what gets placed; face 0 is the
		// bottom face.
		run("give HeroSuits:wolverine", "tick 1", "useon 4 4 0 0", "tick 1");
		assertTrue(all(EntityArmorDisplay.class).isEmpty(), "a held suit refuses the bottom face");
		run("useon 4 4 0 1", "tick 1");
		assertEquals(1, all(EntityArmorDisplay.class).size());
	}
}
