/*
 * Wears the batman suit and drives each ability with its key. action1 throws the batarang and
 * action2 fires the grapple. action3 throws whichever gadget action4 has selected, and sneaking
 * with action4 toggles dodge mode instead. With no extra action4 press the gadget is the smoke
 * pellet; one press picks the freeze grenade, two the sonic emitter, three the bats and four the
 * kryptonite. Results come from entity lists, potion effects, health, and the chest tag's Gadget,
 * GadgetCooldown and AutoDodge values.
 */
package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.block.HeroSuitsBlocks;
import jx.herosuits.entity.EntityBatmanBat;
import jx.herosuits.entity.projectile.EntityBatarang;
import jx.herosuits.entity.projectile.EntityFreezeGrenade;
import jx.herosuits.entity.projectile.EntityGrapple;
import jx.herosuits.entity.projectile.EntitySmokePellet;
import jx.herosuits.entity.projectile.EntitySonicEmitter;
import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.entity.EntityLiving;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;

/** The Batman suit's jobs, each from its key: batarang, grapple, gadgets, dodge mode, kryptonite. */
public class BatmanTest extends SuitWearerTest
{
	@Test
	public void batarangFliesAndHurtsWhatItHits()
	{
		wear("batman");
		EntityLiving zombie = summon("Zombie", 0.5, 5, 5.5);
		press("action1");
		assertEquals(1, all(EntityBatarang.class).size());
		run("tick 4");
		// Within 4 ticks the zombie at 5.5 loses about 3 (within 0.5), and the batarang is removed
		// by the hit.
		assertEquals(3.0F, lost(zombie), 0.5F);
		assertEquals(0, all(EntityBatarang.class).size(), "removed on the hit");
	}

	@Test
	public void batarangWaitsForItsCooldownAndSticksInTheGround()
	{
		wear("batman");
		// A pitch of 40 aims at the ground close ahead, so the batarang lands instead of flying
		// on.
		run("look 0 40");
		press("action1");
		press("action1");
		assertEquals(1, all(EntityBatarang.class).size(), "a second press within 20 ticks throws nothing");
		run("tick 10");
		EntityBatarang batarang = all(EntityBatarang.class).get(0);
		// Ten ticks after the throw the batarang must report the asserted flag. Its z then stays
		// unchanged for 50 ticks.
		assertTrue(batarang.field_70254_i);
		double z = batarang.field_70161_v;
		run("tick 50");
		assertEquals(z, batarang.field_70161_v, 0.001D);
		run("tick 60");
		// It is gone 110 ticks after landing, which the message counts as 100 after sticking.
		assertEquals(0, all(EntityBatarang.class).size(), "gone 100 ticks after sticking");
	}

	@Test
	public void smokePelletBlindsAllButTheThrower()
	{
		wear("batman");
		EntityLiving zombie = summon("Zombie", 0.5, 5, 5.5);
		press("action3");
		run("tick 6");
		assertTrue(zombie.func_82165_m(Potion.field_76440_q.field_76415_H));
		// The zombie at 5.5 is blinded but the wearer is not, and the pellet is used up.
		assertFalse(player().func_82165_m(Potion.field_76440_q.field_76415_H), "the thrower within 4 blocks is spared");
		assertEquals(0, all(EntitySmokePellet.class).size());
	}

	@Test
	public void utilityKeySelectsTheFreezeGrenadeThatFreezesAMob()
	{
		wear("batman");
		EntityLiving zombie = summon("Zombie", 0.5, 5, 5.5);
		press("action4");
		press("action3");
		assertEquals(1, all(EntityFreezeGrenade.class).size());
		assertEquals(0, all(EntitySmokePellet.class).size());
		run("tick 6");
		// The freeze grenade gives slowness amplifier 24 and puts synthetic ice at the zombie's
		// feet. The smoke pellet was not thrown alongside it.
		assertEquals(24, amp(zombie, Potion.field_76421_d));
		assertSame(HeroSuitsBlocks.blockSyntheticIce, atFeet(zombie));
	}

	@Test
	public void sonicEmitterLandsAndKeepsDazingAroundIt()
	{
		wear("batman");
		EntityLiving zombie = summon("Zombie", 0.5, 5, 5.5);
		// Both action4 presses go in before the tick, selecting the third gadget, the sonic
		// emitter.
		run("key action4", "key action4", "tick 2");
		press("action3");
		run("tick 6");
		assertTrue(zombie.func_82165_m(HeroSuitsPotion.potionDazed.field_76415_H));
		assertFalse(player().func_82165_m(HeroSuitsPotion.potionDazed.field_76415_H));
		run("tick 60");
		// 60 ticks later the zombie is dazed again, so the emitter keeps working after it lands.
		assertTrue(zombie.func_82165_m(HeroSuitsPotion.potionDazed.field_76415_H), "dazed again every 10 ticks");
		run("tick 50");
		// 110 ticks after landing the emitter is gone.
		assertEquals(0, all(EntitySonicEmitter.class).size(), "silent 100 ticks after landing");
	}

	@Test
	public void batsFlyFromTheWearerAndBlindWhatTheyTouch()
	{
		wear("batman");
		run("key action4", "key action4", "key action4", "tick 2");
		// The zombie stands at the wearer's own spot, so the bats touch it right away.
		EntityLiving zombie = summon("Zombie", 0.5, player().field_70163_u, 0.5);
		press("action3");
		run("tick 1");
		// One press releases 5 bats within a tick. The zombie is blinded and hurt, and the wearer
		// is spared.
		assertEquals(5, all(EntityBatmanBat.class).size());
		assertTrue(zombie.func_82165_m(Potion.field_76440_q.field_76415_H));
		assertTrue(lost(zombie) > 0.0F);
		assertFalse(player().func_82165_m(Potion.field_76440_q.field_76415_H));
		run("tick 40");
		double highest = 0.0D;
		for (EntityBatmanBat bat : all(EntityBatmanBat.class))
			highest = Math.max(highest, bat.field_70163_u);
		// After 40 ticks at least one bat is above 5.5, half a block over the starting height.
		assertTrue(highest > 5.5D, "the bats fly, the highest at " + highest);
		run("tick 270");
		// 270 more ticks (about 313 since the press) and no bat remains.
		assertEquals(0, all(EntityBatmanBat.class).size(), "bats leave after 300 ticks");
	}

	@Test
	public void grapplePullsTheWearerToWhereItHooksAndSneakingLetsGo()
	{
		wear("batman");
		run("look 0 20");
		press("action2");
		run("tick 8");
		// The grapple hooks the ground seen 20 degrees down and pulls the wearer past z 3.0 within
		// 8 ticks. It then lets go, so no grapple entity is left.
		assertTrue(player().field_70161_v > 3.0D, "pulled to z " + player().field_70161_v);
		assertEquals(0, all(EntityGrapple.class).size(), "lets go at the hook");
		run("look 0 10", "tick 40");
		press("action2");
		// A second grapple is fired one tick before sneaking starts; sneaking must remove it.
		run("tick 1", "sneak on", "tick 2");
		assertEquals(0, all(EntityGrapple.class).size());
	}

	@Test
	public void dodgeModeMakesAZombieMissAndThePunchDoNothing()
	{
		wear("batman");
		// Sneak plus action4 toggles dodge mode; sneaking is switched off right after.
		run("sneak on", "key action4", "tick 2", "sneak off");
		assertTrue(tag().func_74767_n("AutoDodge"));
		EntityLiving zombie = summon("Zombie", 0.5, 5, 2.5);
		run("tick 60");
		// Sixty ticks with a zombie 2 blocks away leave full health, so its attacks all miss.
		assertEquals(20.0F, player().func_110143_aJ());
		run("attack " + zombie.func_145782_y(), "tick 1");
		// In dodge mode the player's own punch does no damage either.
		assertEquals(0.0F, lost(zombie));
		// Toggling again with sneak plus action4 ends dodge mode, and the next punch hurts.
		run("sneak on", "key action4", "tick 2", "sneak off", "attack " + zombie.func_145782_y(), "tick 1");
		assertTrue(lost(zombie) > 0.0F, "out of dodge mode the punch lands");
	}

	@Test
	public void kryptoniteIsTheFifthGadgetAndIsOnlyCarried()
	{
		wear("batman");
		run("key action4", "key action4", "key action4", "key action4", "tick 2");
		// Four action4 presses leave Gadget at 9.
		assertEquals(9, tag().func_74762_e("Gadget"), "a nearby Superman feels it: KryptonianSuitTest");
		press("action3");
		// Pressing action3 with kryptonite selected throws nothing and leaves GadgetCooldown at
		// 200.
		assertEquals(200, tag().func_74762_e("GadgetCooldown"), "nothing thrown, no cooldown spent");
	}
}
