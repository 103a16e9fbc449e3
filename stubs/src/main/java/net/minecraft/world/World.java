// Part of the stand-in for Minecraft/Forge (not the real game): a world (flat block chunks, entities, ticks, queries, ray traces).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public WorldProvider field_73011_w;
	public Random field_73012_v = new Random();
	public List field_72996_f = new ArrayList();
	public List field_73010_i = new ArrayList();
	public List field_73007_j = new ArrayList();
	private final Map<Integer, Entity> byId = new HashMap<Integer, Entity>();
	/** Plumbing: blocks (a client world shares the server world's blocks). */
	protected BlockStore blocks;
	private long worldTime;
	private final WorldChunkManager chunkManager = new WorldChunkManager();
	/** Plumbing: where players start. */
	public int spawnX = 0, spawnY = 5, spawnZ = 0;
	/** Plumbing: the world seed. */
	public long seed = 1234567890L;

	protected World(boolean isRemote, int dimension)
	{
		field_72995_K = isRemote;
		field_73011_w = new WorldProvider(dimension);
		if (isRemote && standin.Host.world != null) blocks = standin.Host.world.blocks;
		else blocks = new BlockStore();
	}

	// ---- time ----

	public long func_72820_D()
	{
		return worldTime;
	}

	/** Plumbing. */
	public void setWorldTime(long time)
	{
		worldTime = time;
	}

	/** Plumbing. */
	public long getSeed()
	{
		return seed;
	}

	// ---- blocks ----

	/** Plumbing: blocks of loaded chunks; new chunks are flat (bedrock, stone, stone, dirt, grass at y 4). */
	public static class BlockStore
	{
		final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();

		Chunk get(int cx, int cz, boolean create)
		{
			long key = ((long) cx << 32) ^ (cz & 0xffffffffL);
			Chunk c = chunks.get(key);
			if (c == null && create)
			{
				c = new Chunk(cx, cz);
				chunks.put(key, c);
			}
			return c;
		}
	}

	/** Plumbing: 16 x 256 x 16 blocks with metadata. */
	public static class Chunk
	{
		final int cx, cz;
		final Block[] ids = new Block[16 * 16 * 256];
		final byte[] meta = new byte[16 * 16 * 256];
		boolean populated;
		int top = 4;

		Chunk(int cx, int cz)
		{
			this.cx = cx;
			this.cz = cz;
			Blocks.ensureLoaded();
			for (int x = 0; x < 16; x++)
				for (int z = 0; z < 16; z++)
				{
					ids[idx(x, 0, z)] = Blocks.bedrock;
					ids[idx(x, 1, z)] = Blocks.field_150348_b;
					ids[idx(x, 2, z)] = Blocks.field_150348_b;
					ids[idx(x, 3, z)] = Blocks.field_150346_d;
					ids[idx(x, 4, z)] = Blocks.grass;
				}
		}

		static int idx(int x, int y, int z)
		{
			return (y * 16 + z) * 16 + x;
		}
	}

	private Chunk chunkAt(int x, int z, boolean create)
	{
		return blocks.get(x >> 4, z >> 4, create);
	}

	public Block func_147439_a(int x, int y, int z)
	{
		if (y < 0 || y >= 256) return Blocks.air;
		// Reading a block in a chunk that does not exist makes a flat chunk on the spot without
		// running the world generators; only populate() runs them.
		Chunk c = chunkAt(x, z, true);
		Block b = c.ids[Chunk.idx(x & 15, y, z & 15)];
		return b == null ? Blocks.air : b;
	}

	public int func_72805_g(int x, int y, int z)
	{
		if (y < 0 || y >= 256) return 0;
		Chunk c = chunkAt(x, z, false);
		return c == null ? 0 : c.meta[Chunk.idx(x & 15, y, z & 15)] & 15;
	}

	public boolean func_147437_c(int x, int y, int z)
	{
		Block b = func_147439_a(x, y, z);
		return b.isAir(this, x, y, z);
	}

	public boolean func_72899_e(int x, int y, int z)
	{
		return y >= 0 && y < 256 && chunkAt(x, z, false) != null;
	}

	/**
	 * The flags are ignored, and no neighbour notices, light updates or old and new block hooks
	 * run; the game's method does those and returns false when block and metadata are unchanged.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		if (y < 0 || y >= 256) return false;
		Chunk c = chunkAt(x, z, true);
		int i = Chunk.idx(x & 15, y, z & 15);
		c.ids[i] = block == Blocks.air ? null : block;
		c.meta[i] = (byte) (meta & 15);
		if (block != Blocks.air && y > c.top) c.top = y;
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		return func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z)
	{
		return func_147465_d(x, y, z, Blocks.air, 0, 3);
	}

	/** Plumbing: a player breaks a block (harvest drops, destroyed-by-player hook). */
	public boolean breakBlockByPlayer(int x, int y, int z, EntityPlayer player)
	{
		Block b = func_147439_a(x, y, z);
		if (b.isAir(this, x, y, z) || b.func_149712_f(this, x, y, z) < 0.0F) return false;
		int meta = func_72805_g(x, y, z);
		func_147468_f(x, y, z);
		b.func_149664_b(this, x, y, z, meta);
		if (player == null || !player.field_71075_bZ.field_75098_d) b.func_149636_a(this, player, x, y, z, meta);
		return true;
	}

	public boolean func_147469_q(int x, int y, int z)
	{
		Block b = func_147439_a(x, y, z);
		return b.func_149688_o().blocksMovement() && b.func_149686_d();
	}

	public boolean func_72937_j(int x, int y, int z)
	{
		Chunk c = chunkAt(x, z, true);
		for (int yy = y + 1; yy <= c.top && yy < 256; yy++)
		{
			Block b = c.ids[Chunk.idx(x & 15, yy, z & 15)];
			if (b != null && b.getLightOpacity() > 0) return false;
		}
		return true;
	}

	/**
	 * Light is neither stored nor computed: setting a light value does nothing, and the update
	 * below always reports success.
	 */
	public void func_72915_b(EnumSkyBlock type, int x, int y, int z, int level)
	{
	}

	public boolean func_147463_c(EnumSkyBlock type, int x, int y, int z)
	{
		return true;
	}

	public WorldChunkManager func_72959_q()
	{
		return chunkManager;
	}

	// ---- collision boxes ----

	public List func_147461_a(AxisAlignedBB box)
	{
		List list = new ArrayList();
		int x0 = MathHelper.func_76128_c(box.minX), x1 = MathHelper.func_76128_c(box.maxX + 1.0D);
		int y0 = MathHelper.func_76128_c(box.field_72338_b), y1 = MathHelper.func_76128_c(box.field_72337_e + 1.0D);
		int z0 = MathHelper.func_76128_c(box.minZ), z1 = MathHelper.func_76128_c(box.maxZ + 1.0D);
		for (int x = x0; x < x1; x++)
			for (int z = z0; z < z1; z++)
				for (int y = Math.max(y0 - 1, 0); y < Math.min(y1, 256); y++)
				{
					Block b = func_147439_a(x, y, z);
					if (b.isAir(this, x, y, z)) continue;
					// Only the block's single collision box is taken; the game has each block add
					// its boxes to the list, so shapes made of several boxes, such as stairs, give
					// one box here.
					AxisAlignedBB bb = b.func_149668_a(this, x, y, z);
					if (bb != null && bb.intersectsWith(box)) list.add(bb);
				}
		return list;
	}

	public boolean func_72918_a(AxisAlignedBB box, Material material, Entity entity)
	{
		int x0 = MathHelper.func_76128_c(box.minX), x1 = MathHelper.func_76128_c(box.maxX + 1.0D);
		int y0 = MathHelper.func_76128_c(box.field_72338_b), y1 = MathHelper.func_76128_c(box.field_72337_e + 1.0D);
		int z0 = MathHelper.func_76128_c(box.minZ), z1 = MathHelper.func_76128_c(box.maxZ + 1.0D);
		// This only tests for the material; the game's method of this name also adds the liquid's
		// flow to the entity's motion, and here the entity argument goes unused.
		for (int x = x0; x < x1; x++)
			for (int y = y0; y < y1; y++)
				for (int z = z0; z < z1; z++)
					if (func_147439_a(x, y, z).func_149688_o() == material) return true;
		return false;
	}

	// ---- ray trace ----

	public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to)
	{
		return func_72901_a(from, to, false);
	}

	/** First block on the segment (liquids only when asked). */
	public MovingObjectPosition func_72901_a(Vec3 from, Vec3 to, boolean liquids)
	{
		double x = from.field_72450_a, y = from.field_72448_b, z = from.field_72449_c;
		double dx = to.field_72450_a - x, dy = to.field_72448_b - y, dz = to.field_72449_c - z;
		int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y), bz = MathHelper.func_76128_c(z);
		int ex = MathHelper.func_76128_c(to.field_72450_a), ey = MathHelper.func_76128_c(to.field_72448_b), ez = MathHelper.func_76128_c(to.field_72449_c);
		int sx = dx > 0 ? 1 : -1, sy = dy > 0 ? 1 : -1, sz = dz > 0 ? 1 : -1;
		double tdx = dx != 0 ? Math.abs(1.0D / dx) : Double.MAX_VALUE;
		double tdy = dy != 0 ? Math.abs(1.0D / dy) : Double.MAX_VALUE;
		double tdz = dz != 0 ? Math.abs(1.0D / dz) : Double.MAX_VALUE;
		double tx = dx != 0 ? (sx > 0 ? bx + 1 - x : x - bx) * tdx : Double.MAX_VALUE;
		double ty = dy != 0 ? (sy > 0 ? by + 1 - y : y - by) * tdy : Double.MAX_VALUE;
		double tz = dz != 0 ? (sz > 0 ? bz + 1 - z : z - bz) * tdz : Double.MAX_VALUE;
		// Up to 2000 blocks are stepped; the game's trace gives up after about 200.
		for (int i = 0; i < 2000; i++)
		{
			MovingObjectPosition hit = hitBlock(bx, by, bz, from, to, liquids);
			if (hit != null) return hit;
			if (bx == ex && by == ey && bz == ez) break;
			if (tx <= ty && tx <= tz)
			{
				if (tx > 1.0D) break;
				bx += sx;
				tx += tdx;
			}
			else if (ty <= tz)
			{
				if (ty > 1.0D) break;
				by += sy;
				ty += tdy;
			}
			else
			{
				if (tz > 1.0D) break;
				bz += sz;
				tz += tdz;
			}
		}
		return null;
	}

	private MovingObjectPosition hitBlock(int x, int y, int z, Vec3 from, Vec3 to, boolean liquids)
	{
		if (y < 0 || y >= 256) return null;
		Block b = func_147439_a(x, y, z);
		if (b.isAir(this, x, y, z)) return null;
		Material m = b.func_149688_o();
		AxisAlignedBB box;
		if (m.isLiquid())
		{
			// With liquids asked for, any liquid block counts as a full cube here; in the game a
			// liquid stops the ray only at metadata 0.
			if (!liquids) return null;
			box = AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
		}
		else
		{
			box = b.func_149668_a(this, x, y, z);
			if (box == null) box = b.getSelectedBoundingBox(x, y, z);
		}
		MovingObjectPosition hit = box.func_72327_a(from, to);
		if (hit == null) return null;
		hit.field_72311_b = x;
		hit.field_72312_c = y;
		hit.field_72309_d = z;
		return hit;
	}

	// ---- entities ----

	public boolean func_72838_d(Entity e)
	{
		// A cancelled join event keeps players out too; the game adds a player even when the event
		// is cancelled.
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(e))) return false;
		addEntityDirect(e);
		return true;
	}

	/** Plumbing: adds an entity without the join event. */
	public void addEntityDirect(Entity e)
	{
		e.field_70170_p = this;
		if (e instanceof EntityPlayer && !field_73010_i.contains(e)) field_73010_i.add(e);
		if (!field_72996_f.contains(e)) field_72996_f.add(e);
		byId.put(e.func_145782_y(), e);
	}

	/** Plumbing: removes an entity at once. */
	public void removeEntityNow(Entity e)
	{
		field_72996_f.remove(e);
		field_73010_i.remove(e);
		field_73007_j.remove(e);
		if (byId.get(e.func_145782_y()) == e) byId.remove(e.func_145782_y());
	}

	public boolean func_72942_c(Entity e)
	{
		e.field_70170_p = this;
		field_73007_j.add(e);
		return true;
	}

	public Entity func_73045_a(int id)
	{
		return byId.get(id);
	}

	/** Entities of a class whose boxes intersect the box. */
	public List func_72872_a(Class cls, AxisAlignedBB box)
	{
		List list = new ArrayList();
		for (Object o : field_72996_f)
		{
			Entity e = (Entity) o;
			if (!e.field_70128_L && cls.isInstance(e) && e.field_70121_D.intersectsWith(box)) list.add(e);
		}
		return list;
	}

	public List func_72839_b(Entity except, AxisAlignedBB box)
	{
		List list = func_72872_a(Entity.class, box);
		list.remove(except);
		return list;
	}

	public EntityPlayer func_72890_a(Entity e, double dist)
	{
		return func_72977_a(e.field_70165_t, e.field_70163_u, e.field_70161_v, dist);
	}

	public EntityPlayer func_72977_a(double x, double y, double z, double dist)
	{
		EntityPlayer best = null;
		double bestD = -1.0D;
		for (Object o : field_73010_i)
		{
			EntityPlayer p = (EntityPlayer) o;
			double d = p.func_70092_e(x, y, z);
			if ((dist < 0.0D || d < dist * dist) && (bestD < 0.0D || d < bestD))
			{
				bestD = d;
				best = p;
			}
		}
		return best;
	}

	public EntityPlayer func_152378_a(UUID id)
	{
		for (Object o : field_73010_i)
		{
			EntityPlayer p = (EntityPlayer) o;
			if (p.func_110124_au().equals(id)) return p;
		}
		return null;
	}

	// ---- explosions ----

	/** An explosion that hurts and pushes entities; every mod call passes smoking=false, so it breaks no blocks. */
	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean smoking)
	{
		// Only the entity stage runs; the game follows it with a second stage that plays the sound
		// and particles, which has no counterpart here.
		Explosion e = new Explosion(this, exploder, x, y, z, strength);
		e.doExplosionA();
		return e;
	}

	// ---- sounds and particles (nothing on the server; the client world may override) ----

	public void func_72956_a(Entity e, String name, float volume, float pitch)
	{
	}

	public void func_72908_a(double x, double y, double z, String name, float volume, float pitch)
	{
	}

	public void func_72926_e(int type, int x, int y, int z, int data)
	{
	}

	public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz)
	{
	}

	// ---- tick ----

	/** Plumbing: one game tick of this world. */
	public void tick()
	{
		worldTime++;
		if (!field_72995_K)
		{
			populateNearPlayers();
			tickBlocks();
		}
		for (Object o : new ArrayList(field_73007_j))
		{
			Entity e = (Entity) o;
			if (!e.field_70128_L) e.tickEntity();
		}
		for (Iterator it = field_73007_j.iterator(); it.hasNext();) if (((Entity) it.next()).field_70128_L) it.remove();
		for (Object o : new ArrayList(field_72996_f))
		{
			Entity e = (Entity) o;
			if (!e.field_70128_L && field_72996_f.contains(e)) e.tickEntity();
		}
		for (Object o : new ArrayList(field_72996_f))
		{
			Entity e = (Entity) o;
			if (e.field_70128_L) removeEntityNow(e);
		}
	}

	/** Plumbing: chunks within 4 of each player get made and handed to the world generators once. */
	protected void populateNearPlayers()
	{
		for (Object o : new ArrayList(field_73010_i))
		{
			Entity p = (Entity) o;
			int pcx = MathHelper.func_76128_c(p.field_70165_t) >> 4, pcz = MathHelper.func_76128_c(p.field_70161_v) >> 4;
			for (int cx = pcx - 4; cx <= pcx + 4; cx++)
				for (int cz = pcz - 4; cz <= pcz + 4; cz++)
					populate(cx, cz);
		}
	}

	/** Plumbing: makes a chunk and runs the registered world generators on it once. */
	public void populate(int cx, int cz)
	{
		Chunk c = blocks.get(cx, cz, true);
		if (c.populated) return;
		c.populated = true;
		// Generators run as soon as the chunk is in reach; the game populates a chunk only once
		// the chunks on its +x and +z sides are loaded.
		cpw.mods.fml.common.registry.GameRegistry.generateWorld(cx, cz, this);
	}

	/** Plumbing: random block ticks, three tries in each 16-high section up to a chunk's highest block. */
	private void tickBlocks()
	{
		for (Chunk c : new ArrayList<Chunk>(blocks.chunks.values()))
		{
			for (int sec = 0; sec <= c.top >> 4; sec++)
			{
				for (int n = 0; n < 3; n++)
				{
					int r = field_73012_v.nextInt(4096);
					int x = r & 15, z = r >> 4 & 15, y = (sec << 4) + (r >> 8 & 15);
					Block b = c.ids[Chunk.idx(x, y, z)];
					if (b != null && b.getTickRandomly()) b.func_149674_a(this, (c.cx << 4) + x, y, (c.cz << 4) + z, field_73012_v);
				}
			}
		}
	}
}
