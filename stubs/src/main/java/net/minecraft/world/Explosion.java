// Part of the stand-in for Minecraft/Forge (not the real game): an explosion: damages and pushes the entities around it (the mod's explosions break no blocks).
package net.minecraft.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Vec3;

public class Explosion
{
	private final World world;
	private final Entity exploder;
	private final double explosionX;
	private final double explosionY;
	private final double explosionZ;
	private final float explosionSize;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size)
	{
		this.world = world;
		this.exploder = exploder;
		this.explosionX = x;
		this.explosionY = y;
		this.explosionZ = z;
		this.explosionSize = size;
	}

	/** Hurts and pushes the entities within twice its size, by how near and how exposed they are. */
	public void doExplosionA()
	{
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
			// Damage scales with the undoubled size here; the game doubles the size first, so it
			// hurts roughly twice as much, and it also reduces the push below by blast protection.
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
					// The game samples a grid spaced by the box size, not 27 fixed points.
					if (world.func_72933_a(Vec3.func_72443_a(x, y, z), from) == null) seen++;
					total++;
				}
		return (double) seen / total;
	}
}
