// Part of the stand-in for Minecraft/Forge (not the real game): a ladder (a thin block; the mod checks for the class).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLadder extends Block
{
	public BlockLadder()
	{
		super(Material.circuits);
		func_149676_a(0.0F, 0.0F, 0.875F, 1.0F, 1.0F, 1.0F);
	}

	public boolean func_149662_c()
	{
		return false;
	}

	public boolean func_149686_d()
	{
		return false;
	}
}
