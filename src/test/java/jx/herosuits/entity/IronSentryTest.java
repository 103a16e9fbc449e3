/*
 * Checks that an iron sentry's link to its owner survives being saved and loaded. A sentry made
 * with the player writes itself into an NBT tag. A fresh EntityIronSentry built without an owner
 * reads that tag, is given the M25 chest in slot 3 and is added to the world. After the player
 * relogs and interacts with the loaded sentry by its id, the player's slot 2 must hold that chest.
 * Whatever makes the player the owner can therefore come only from the tag.
 */
package jx.herosuits.entity;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.ModTest;
import jx.herosuits.item.HeroSuitsItems;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import org.junit.jupiter.api.Test;
import standin.Host;

/** The iron sentry: only its owner takes its chest piece back. */
public class IronSentryTest extends ModTest
{
	@Test
	public void theOwnerTakesTheChestBackAfterTheSentryIsLoadedAndTheOwnerRelogs()
	{
		NBTTagCompound tag = new NBTTagCompound();
		new EntityIronSentry(Host.world, player()).func_70109_d(tag);
		EntityIronSentry loaded = new EntityIronSentry(Host.world);
		loaded.func_70020_e(tag);
		loaded.func_70062_b(3, new ItemStack(HeroSuitsItems.itemIronManM25Armor));
		Host.world.func_72838_d(loaded);
		run("relog", "interact " + loaded.func_145782_y(), "tick 2");
		ItemStack chest = player().func_82169_q(2);
		assertTrue(chest != null && chest.func_77973_b() == HeroSuitsItems.itemIronManM25Armor, "the owner took it back");
	}
}
