// Part of the stand-in for Minecraft/Forge (not the real game): a block type, its settings and the hooks the world calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
	/** Plumbing: every block with an id; the index is the id (0 = air). */
	private static final List<Block> ids = new ArrayList<Block>();
	private static final Map<String, Block> names = new HashMap<String, Block>();
	private static final Map<Block, String> nameOf = new HashMap<Block, String>();

	public static final Block.SoundType field_149780_i = new Block.SoundType();
	public static final Block.SoundType field_149777_j = new Block.SoundType();
	public static final Block.SoundType field_149778_k = new Block.SoundType();

	protected IIcon field_149761_L;
	public float field_149765_K = 0.6F;
	protected boolean field_149783_u;

	protected final Material blockMaterial;
	protected float blockHardness;
	protected int lightOpacity;
	protected boolean needsRandomTick;
	protected String unlocalizedName = "";
	protected String textureName;
	protected CreativeTabs displayOnCreativeTab;
	// bounds inside the block space
	protected double minX, minY, minZ, maxX = 1.0D, maxY = 1.0D, maxZ = 1.0D;

	public Block(Material material)
	{
		blockMaterial = material;
		lightOpacity = func_149662_c() ? 255 : 0;
	}

	// ---- registry (ids and names) ----

	public static int func_149682_b(Block block)
	{
		if (block == null) return 0;
		Blocks.ensureLoaded();
		int i = ids.indexOf(block);
		if (i < 0)
		{
			ids.add(block);
			i = ids.size() - 1;
		}
		return i;
	}

	public static Block func_149729_e(int id)
	{
		Blocks.ensureLoaded();
		return id > 0 && id < ids.size() ? ids.get(id) : Blocks.air;
	}

	/** Plumbing: gives the block a registry name ("minecraft:stone", "HeroSuits:blockPointOre") and an id. */
	public static void registerName(String fullName, Block block)
	{
		Blocks.ensureLoaded();
		if (!ids.contains(block)) ids.add(block);
		names.put(fullName, block);
		names.put(fullName.toLowerCase(), block);
		if (!nameOf.containsKey(block)) nameOf.put(block, fullName);
	}

	/** Plumbing: a block by registry name ("stone" means "minecraft:stone"), or null. */
	public static Block byName(String name)
	{
		Blocks.ensureLoaded();
		if (name.indexOf(':') < 0) name = "minecraft:" + name;
		Block b = names.get(name);
		return b != null ? b : names.get(name.toLowerCase());
	}

	/** Plumbing: the block's registry name, or null. */
	public static String nameOf(Block block)
	{
		return nameOf.get(block);
	}

	/** Plumbing: all blocks with an id, air first. */
	public static List<Block> all()
	{
		Blocks.ensureLoaded();
		return ids;
	}

	// ---- settings ----

	public Block func_149711_c(float hardness)
	{
		blockHardness = hardness;
		return this;
	}

	/** Explosion resistance: the mod's explosions break no blocks, so it is not kept. */
	public Block func_149752_b(float resistance)
	{
		return this;
	}

	public Block func_149672_a(Block.SoundType sound)
	{
		return this;
	}

	public Block func_149713_g(int opacity)
	{
		lightOpacity = opacity;
		return this;
	}

	public Block func_149715_a(float level)
	{
		return this;
	}

	public Block func_149675_a(boolean ticks)
	{
		needsRandomTick = ticks;
		return this;
	}

	public Block func_149663_c(String name)
	{
		unlocalizedName = name;
		return this;
	}

	public Block func_149658_d(String name)
	{
		textureName = name;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		displayOnCreativeTab = tab;
		return this;
	}

	public void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2)
	{
		minX = x1; minY = y1; minZ = z1; maxX = x2; maxY = y2; maxZ = z2;
	}

	/** Forge: the tool class and level needed to harvest the block. */
	public void setHarvestLevel(String toolClass, int level)
	{
	}

	// ---- queries ----

	public Material func_149688_o()
	{
		return blockMaterial;
	}

	public float func_149712_f(World world, int x, int y, int z)
	{
		return blockHardness;
	}

	public String func_149641_N()
	{
		return textureName == null ? "MISSING_ICON_BLOCK_" + unlocalizedName : textureName;
	}

	/** Plumbing: "tile." + the name given with func_149663_c. */
	public String getUnlocalizedName()
	{
		return "tile." + unlocalizedName;
	}

	/** Plumbing. */
	public boolean getTickRandomly()
	{
		return needsRandomTick;
	}

	/** Plumbing: light blocked (0-255). */
	public int getLightOpacity()
	{
		return lightOpacity;
	}

	/** Plumbing. */
	public CreativeTabs getCreativeTabToDisplayOn()
	{
		return displayOnCreativeTab;
	}

	/** Forge: true for empty space. */
	public boolean isAir(IBlockAccess world, int x, int y, int z)
	{
		return blockMaterial == Material.air;
	}

	public boolean func_149662_c()
	{
		return true;
	}

	public boolean func_149686_d()
	{
		return true;
	}

	protected boolean func_149700_E()
	{
		return func_149686_d();
	}

	/** Forge: whether a mob may spawn on top. */
	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z)
	{
		return func_149662_c();
	}

	/** The box entities collide with in the world, or null when they pass through. */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return blockMaterial.blocksMovement() ? getSelectedBoundingBox(x, y, z) : null;
	}

	/** Plumbing: the block's outline box at the position (for ray traces), whether solid or not. */
	public AxisAlignedBB getSelectedBoundingBox(int x, int y, int z)
	{
		return AxisAlignedBB.func_72330_a(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	// ---- icons and colours (client; nothing is drawn) ----

	public void func_149651_a(IIconRegister reg)
	{
		field_149761_L = reg.func_94245_a(func_149641_N());
	}

	public IIcon func_149691_a(int side, int meta)
	{
		return field_149761_L;
	}

	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
	{
		int meta = world instanceof World ? ((World)world).func_72805_g(x, y, z) : 0;
		return func_149691_a(side, meta);
	}

	public IIcon func_149733_h(int side)
	{
		return func_149691_a(side, 0);
	}

	public int func_149635_D()
	{
		return 16777215;
	}

	public int func_149741_i(int meta)
	{
		return 16777215;
	}

	public int func_149720_d(IBlockAccess world, int x, int y, int z)
	{
		return 16777215;
	}

	// ---- drops ----

	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return Item.func_150898_a(this);
	}

	/** Plumbing: how many items drop. */
	public int quantityDropped(Random random)
	{
		return 1;
	}

	/** Forge: the stacks the block drops. */
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune)
	{
		ArrayList<ItemStack> list = new ArrayList<ItemStack>();
		int n = quantityDropped(world.field_73012_v);
		for (int i = 0; i < n; i++)
		{
			Item item = func_149650_a(meta, world.field_73012_v, fortune);
			if (item != null) list.add(new ItemStack(item, 1, 0));
		}
		return list;
	}

	/** Plumbing: drops the block's items as item entities (server side only). */
	public void dropBlockAsItem(World world, int x, int y, int z, int meta, int fortune)
	{
		if (world.field_72995_K) return;
		for (ItemStack s : getDrops(world, x, y, z, meta, fortune)) dropStack(world, x, y, z, s);
	}

	/** Plumbing: spawns one stack as an item entity in the middle of the block space. */
	public static void dropStack(World world, int x, int y, int z, ItemStack s)
	{
		if (world.field_72995_K || s == null) return;
		EntityItem e = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, s);
		world.func_72838_d(e);
	}

	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	// ---- hooks the world calls ----

	/** Right-click on the block; true when it did something. */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** Called after a player broke the block (the block is already gone). */
	public void func_149664_b(World world, int x, int y, int z, int meta)
	{
	}

	/** Called when a player harvests the block: drops its items. */
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta)
	{
		dropBlockAsItem(world, x, y, z, meta, 0);
	}

	/** An entity's box is inside the block space. */
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
	}

	/** A random or scheduled tick. */
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
	}

	public String toString()
	{
		String n = nameOf.get(this);
		return n != null ? n : getClass().getSimpleName() + "(" + unlocalizedName + ")";
	}

	public static class SoundType
	{
	}
}
