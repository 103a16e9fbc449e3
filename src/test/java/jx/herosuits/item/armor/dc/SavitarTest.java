package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.entity.EntityAfterImage;
import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import org.junit.jupiter.api.Test;

/** The four ability keys have empty bodies. */
public class SavitarTest extends DcSuitTest
{
	@Test
	public void speedAndAfterImagesWhileMoving()
	{
		wear("savitar");
		assertEquals(24, amp(player(), Potion.field_76424_c));
		assertEquals(20, tag().func_74762_e("Ability1Cooldown"));
		int images = 0;
		run("move 1 0", "tick 5");
		for (Object o : Minecraft.func_71410_x().field_71441_e.field_72996_f)
			images += o instanceof EntityAfterImage ? 1 : 0;
		assertTrue(images >= 3, images + " after-images");
		assertTrue(player().field_70161_v > 3.0D, "ran to z " + player().field_70161_v);
	}
}
