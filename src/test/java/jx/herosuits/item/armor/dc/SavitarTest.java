package jx.herosuits.item.armor.dc;

import static org.junit.jupiter.api.Assertions.*;

import jx.herosuits.client.particle.EntityMobBeamFX;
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
		int images = 0, beams = 0;
		Minecraft.func_71410_x().field_71474_y.field_74320_O = 1;
		try
		{
			run("move 1 0", "tick 5");
		}
		finally
		{
			Minecraft.func_71410_x().field_71474_y.field_74320_O = 0;
		}
		for (Object o : Minecraft.func_71410_x().field_71441_e.field_72996_f)
			images += o instanceof EntityAfterImage ? 1 : 0;
		for (Object o : Minecraft.func_71410_x().field_71452_i.effects)
			beams += o instanceof EntityMobBeamFX ? 1 : 0;
		assertTrue(images >= 3, images + " after-images");
		assertTrue(beams > 0, "lightning between them");
		assertTrue(player().field_70161_v > 3.0D, "ran to z " + player().field_70161_v);
	}
}
