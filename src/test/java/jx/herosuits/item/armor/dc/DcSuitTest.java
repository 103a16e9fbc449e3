package jx.herosuits.item.armor.dc;

import java.util.ArrayList;
import java.util.List;

import jx.herosuits.item.armor.SuitWearerTest;
import net.minecraft.block.Block;
import org.junit.jupiter.api.AfterEach;
import standin.Host;

/** Blocks set for a test (through the console's /setblock) are put back after it, so the shared world stays flat. */
abstract class DcSuitTest extends SuitWearerTest
{
	private final List<Object[]> placed = new ArrayList<Object[]>();

	protected void place(String block, int x, int y, int z)
	{
		placed.add(new Object[] { x, y, z, Host.world.func_147439_a(x, y, z), Host.world.func_72805_g(x, y, z) });
		run("/setblock " + x + " " + y + " " + z + " minecraft:" + block);
	}

	@AfterEach
	public void putBlocksBack()
	{
		for (int i = placed.size() - 1; i >= 0; i--)
		{
			Object[] p = placed.get(i);
			Host.world.func_147465_d((Integer) p[0], (Integer) p[1], (Integer) p[2], (Block) p[3], (Integer) p[4], 2);
		}
	}

	/** Entities of a class within 16 blocks of the player on the server. */
	protected static int near(Class<?> cls)
	{
		return Host.world.func_72872_a(cls, player().field_70121_D.func_72314_b(16, 16, 16)).size();
	}
}
