// Part of the stand-in for Minecraft/Forge (not the real game): an explosion: damages and pushes entities, breaks blocks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class Explosion
{
	public boolean isFlaming;
	public boolean isSmoking = true;
	public double explosionX;
	public double explosionY;
	public double explosionZ;
	public Entity exploder;
	public float explosionSize;
	/** Blocks to break, as x, y, z triples. */
	public List<int[]> affectedBlockPositions = new ArrayList<int[]>();
	private final World world;
	private final Random rand = new Random();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size)
	{
		this.world = world;
		this.exploder = exploder;
		this.explosionX = x;
		this.explosionY = y;
		this.explosionZ = z;
		this.explosionSize = size;
	}

	/** Finds the blocks to break and hurts/pushes entities. */
	public void doExplosionA()
	{
		int r = MathHelper.func_76128_c(explosionSize) + 1;
		int cx = MathHelper.func_76128_c(explosionX), cy = MathHelper.func_76128_c(explosionY), cz = MathHelper.func_76128_c(explosionZ);
		for (int x = cx - r; x <= cx + r; x++)
			for (int y = cy - r; y <= cy + r; y++)
				for (int z = cz - r; z <= cz + r; z++)
				{
					double dx = x + 0.5D - explosionX, dy = y + 0.5D - explosionY, dz = z + 0.5D - explosionZ;
					double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
					Block b = world.func_147439_a(x, y, z);
					if (b.isAir(world, x, y, z) || b.func_149712_f(world, x, y, z) < 0.0F) continue;
					float power = explosionSize * (0.7F + rand.nextFloat() * 0.6F) - (float) d;
					float resist = (b.getExplosionResistance() + 0.3F) * 0.3F;
					if (power > resist) affectedBlockPositions.add(new int[] {x, y, z});
				}
		double reach = explosionSize * 2.0D;
		List list = world.func_72839_b(exploder, AxisAlignedBB.func_72330_a(explosionX - reach - 1, explosionY - reach - 1, explosionZ - reach - 1, explosionX + reach + 1, explosionY + reach + 1, explosionZ + reach + 1));
		DamageSource source = exploder != null ? new EntityDamageSource("explosion.player", exploder) : new DamageSource("explosion");
		for (Object o : list)
		{
			Entity e = (Entity) o;
			double dx = e.field_70165_t - explosionX, dy = e.field_70163_u + e.func_70047_e() - explosionY, dz = e.field_70161_v - explosionZ;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			double rel = dist / reach;
			if (rel > 1.0D || dist == 0.0D) continue;
			double exposure = exposure(e);
			double impact = (1.0D - rel) * exposure;
			e.func_70097_a(source, (float) (int) ((impact * impact + impact) / 2.0D * 8.0D * explosionSize + 1.0D));
			e.field_70159_w += dx / dist * impact;
			e.field_70181_x += dy / dist * impact;
			e.field_70179_y += dz / dist * impact;
			if (e instanceof net.minecraft.entity.player.EntityPlayerMP)
			{
				((net.minecraft.entity.player.EntityPlayerMP) e).field_71135_a.func_147359_a(new net.minecraft.network.play.server.S12PacketEntityVelocity(e));
			}
		}
	}

	private double exposure(Entity e)
	{
		AxisAlignedBB b = e.field_70121_D;
		Vec3 from = Vec3.func_72443_a(explosionX, explosionY, explosionZ);
		int seen = 0, total = 0;
		for (int i = 0; i <= 2; i++)
			for (int j = 0; j <= 2; j++)
				for (int k = 0; k <= 2; k++)
				{
					double x = b.minX + (b.maxX - b.minX) * i / 2.0D;
					double y = b.field_72338_b + (b.field_72337_e - b.field_72338_b) * j / 2.0D;
					double z = b.minZ + (b.maxZ - b.minZ) * k / 2.0D;
					if (world.func_72933_a(Vec3.func_72443_a(x, y, z), from) == null) seen++;
					total++;
				}
		return (double) seen / total;
	}

	/** Breaks the blocks (drops some) and sets fire when flaming. */
	public void doExplosionB(boolean effects)
	{
		world.func_72908_a(explosionX, explosionY, explosionZ, "random.explode", 4.0F, 1.0F);
		if (!isSmoking) return;
		for (int[] p : affectedBlockPositions)
		{
			Block b = world.func_147439_a(p[0], p[1], p[2]);
			if (b.isAir(world, p[0], p[1], p[2])) continue;
			int meta = world.func_72805_g(p[0], p[1], p[2]);
			if (!world.field_72995_K && rand.nextFloat() < 1.0F / explosionSize) b.dropBlockAsItem(world, p[0], p[1], p[2], meta, 0);
			world.func_147468_f(p[0], p[1], p[2]);
		}
		if (isFlaming)
		{
			for (int[] p : affectedBlockPositions)
			{
				if (world.func_147437_c(p[0], p[1], p[2]) && !world.func_147437_c(p[0], p[1] - 1, p[2]) && rand.nextInt(3) == 0)
				{
					world.func_147449_b(p[0], p[1], p[2], Blocks.field_150480_ab);
				}
			}
		}
	}
}
