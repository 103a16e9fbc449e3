// Part of the stand-in for Minecraft/Forge (not the real game): the vanilla blocks the mod and the flat world use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockIce;
import net.minecraft.block.BlockLadder;
import net.minecraft.block.BlockWeb;
import net.minecraft.block.material.Material;

public class Blocks
{
	// plumbing names (the flat world and the console need them)
	public static final Block air;
	public static final Block bedrock;
	public static final Block grass;
	public static final Block web;

	public static final Block field_150348_b; // stone
	public static final Block field_150346_d; // dirt
	public static final Block field_150358_i; // flowing_water
	public static final Block field_150355_j; // water
	public static final Block field_150356_k; // flowing_lava
	public static final Block field_150353_l; // lava
	public static final Block field_150359_w; // glass
	public static final Block field_150343_Z; // obsidian
	public static final Block field_150480_ab; // fire
	public static final Block field_150486_ae; // chest
	public static final Block field_150468_ap; // ladder
	public static final Block field_150432_aD; // ice
	public static final Block field_150371_ca; // quartz_block
	public static final Block field_150473_bD; // tripwire

	static
	{
		// hardness only where a job reads it (heat vision's melt chance on rock, Canary Cry's weak glass,
		// -1 for what nothing breaks); the rest keep the default 0
		air = reg("air", new Block(Material.air) {
			public boolean func_149662_c() { return false; }
			public boolean func_149686_d() { return false; }
		});
		field_150348_b = reg("stone", new Block(Material.field_151576_e).func_149711_c(1.5F));
		grass = reg("grass", new Block(Material.grass));
		field_150346_d = reg("dirt", new Block(Material.field_151578_c));
		bedrock = reg("bedrock", new Block(Material.field_151576_e).func_149711_c(-1.0F));
		field_150358_i = reg("flowing_water", new Fluid(Material.field_151586_h));
		field_150355_j = reg("water", new Fluid(Material.field_151586_h));
		field_150356_k = reg("flowing_lava", new Fluid(Material.field_151587_i));
		field_150353_l = reg("lava", new Fluid(Material.field_151587_i));
		field_150359_w = reg("glass", new Block(Material.field_151592_s) {
			public boolean func_149662_c() { return false; }
		}.func_149711_c(0.3F));
		web = reg("web", new BlockWeb());
		field_150343_Z = reg("obsidian", new Block(Material.field_151576_e).func_149711_c(50.0F));
		field_150480_ab = reg("fire", new BlockFire());
		field_150486_ae = reg("chest", new Block(Material.field_151575_d) {
			public boolean func_149662_c() { return false; }
		});
		field_150468_ap = reg("ladder", new BlockLadder());
		field_150432_aD = reg("ice", new BlockIce());
		field_150371_ca = reg("quartz_block", new Block(Material.field_151576_e).func_149711_c(0.8F));
		field_150473_bD = reg("tripwire", new Block(Material.circuits) {
			public boolean func_149662_c() { return false; }
			public boolean func_149686_d() { return false; }
		});
	}

	/** Plumbing: makes sure the vanilla blocks exist (and hold the first ids). */
	public static void ensureLoaded()
	{
	}

	private static Block reg(String name, Block b)
	{
		b.func_149663_c(name).func_149658_d(name);
		Block.registerName("minecraft:" + name, b);
		return b;
	}

	private static class Fluid extends Block
	{
		Fluid(Material m)
		{
			super(m);
			func_149713_g(3);
		}

		public boolean func_149662_c()
		{
			return false;
		}

		public boolean func_149686_d()
		{
			return false;
		}

		public net.minecraft.item.Item func_149650_a(int meta, java.util.Random random, int fortune)
		{
			return null;
		}
	}
}
