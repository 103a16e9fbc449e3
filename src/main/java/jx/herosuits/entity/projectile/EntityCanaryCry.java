/*
 * A projectile that, on every update, pushes entities within a squared distance of 8 sideways and
 * upward. When it touches a living entity other than its thrower, it damages that entity and
 * sometimes applies potionDazed. On the server, it breaks glass-material blocks of low hardness
 * that it hits. The thrower is kept in field_70192_c and sent to clients as one int through
 * writeSpawnData and readSpawnData, which must stay symmetric. The update method removes the
 * projectile on the server once field_70173_aa passes 40 or the thrower is null or flagged by
 * field_70128_L.
 */
package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.Iterator;
import java.util.List;

import jx.herosuits.HeroSuitsPotion;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityCanaryCry extends EntityThrowable implements IEntityAdditionalSpawnData {

	/**
	 * Set only by the two-argument constructor or from spawn data; while it is null, the next
	 * server update removes the projectile.
	 */
	public EntityLivingBase field_70192_c;

	public EntityCanaryCry(World world) {
		super(world);
	}

	public EntityCanaryCry(World world,
			EntityLivingBase player) {
		super(world, player);
		field_70192_c = player;
	}

	@Override
	protected float func_70182_d() {
		return 0.5f;
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// -1 marks a missing thrower, and readSpawnData skips any negative id.
		int id = -1;
		if(field_70192_c!=null)
			id = field_70192_c.func_145782_y();
		buffer.writeInt(id);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		int id = additionalData.readInt();
		// A non-living entity makes the cast throw, which is swallowed and leaves field_70192_c
		// unchanged.
		try {
			if(id >= 0)
				field_70192_c = (EntityLivingBase) field_70170_p.func_73045_a(id);
		} catch (Exception e) {

		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj) {
		EntityLivingBase player = func_85052_h();
		if (mObj.field_72308_g != null) {
			// Touching func_85052_h removes the projectile, but a living non-thrower is only
			// damaged and the projectile is not removed there.
			if (mObj.field_72308_g == player) {
				this.func_70106_y();
			} else {
				if (mObj.field_72308_g instanceof EntityLivingBase) {
					EntityLivingBase entity = (EntityLivingBase) mObj.field_72308_g;
					entity.func_70097_a(DamageSource.func_76356_a(this, field_70192_c), 2.0f);
					// nextFloat is uniform in [0,1), so about one hit in four applies the effect
					// with 80 and amplifier 0.
					if(field_70146_Z.nextFloat() > 0.75f)
						entity.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDazed.field_76415_H, 80, 0, true));
				} else {
					this.func_70106_y();
				}
			}
		} else if (mObj != null) {
			// This branch only runs when no entity was hit, and blocks are broken only where
			// field_72995_K is false.
			if (mObj.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && !field_70170_p.field_72995_K) {
				int x = mObj.field_72311_b;
				int y = mObj.field_72312_c;
				int z = mObj.field_72309_d;
				// Shatter weak glass blocks that the cry hits
				if (field_70170_p.func_147439_a(x, y, z).func_149688_o() == Material.field_151592_s && field_70170_p.func_147439_a(x, y, z).func_149712_f(field_70170_p, x, y, z) != -1.0f && field_70170_p.func_147439_a(x, y, z).func_149712_f(field_70170_p, x, y, z) <= 0.3f) {
					// The event data packs the block id plus metadata shifted left 12 bits; for
					// example, id 20 with meta 3 gives 20 + 12288 = 12308.
					field_70170_p.func_72926_e(2001, x, y, z, Block.func_149682_b(field_70170_p.func_147439_a(x, y, z)) + (field_70170_p.func_72805_g(x, y, z) << 12));
					field_70170_p.func_147468_f(x, y, z);
				}
			}
		}
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if((field_70173_aa > 40 || field_70192_c == null || field_70192_c.field_70128_L) && !field_70170_p.field_72995_K) {
			this.func_70106_y();
		}
		
		// Push nearby entities away from the cry and up into the air
		AxisAlignedBB area = field_70121_D.func_72314_b(4, 4, 4);
		// Only entities with distSq below 8 (about 2.83 blocks) inside the box grown by 4 are
		// pushed, and the push also runs on a tick where the projectile was just removed.
		List entities = field_70170_p.func_72872_a(Entity.class, area);
		if (entities != null && !entities.isEmpty()) {
			Iterator iterator = entities.iterator();
			while (iterator.hasNext()) {
				Entity entity = (Entity) iterator.next();
				double distSq = func_70068_e(entity);
				if (distSq < 8) {
					if (entity != this) {
						if(entity != field_70192_c && !(entity instanceof EntityCanaryCry)) {
							double dx = entity.field_70165_t - field_70165_t;
							double dz = entity.field_70161_v - field_70161_v;
							// When an entity stands almost straight above or below the cry, a
							// random horizontal offset is drawn until its square reaches 0.0001,
							// so length is never zero.
							while (dx * dx + dz * dz < 0.0001) {
								dx = (Math.random() - Math.random()) * 0.5f;
								dz = (Math.random() - Math.random()) * 0.5f;
							}
							entity.field_70160_al = true;
							// Squaring the negated values equals squaring dx and dz, so length is
							// the plain horizontal distance.
							float length = MathHelper.func_76133_a((-dx * -dx) + (-dz * -dz));
							dx = -dx;
							dz = -dz;
							float strength = 0.4f;
							// Old motion is halved, then 0.4 is added along the away direction; an
							// entity 1 block east (dx=1, dz=0) gets half its field_70159_w plus
							// 0.4.
							entity.field_70159_w /= 2.0f;
							entity.field_70181_x /= 2.0f;
							entity.field_70179_y /= 2.0f;
							entity.field_70159_w -= dx / length * strength;
							entity.field_70181_x += strength ;
							entity.field_70179_y -= dz / length * strength;
							// The cap only matters when field_70181_x was already positive before
							// halving, since halving plus 0.4 always reaches at least 0.4 from
							// zero.
							if (entity.field_70181_x > 0.4f) {
								entity.field_70181_x = 0.4f;
							}
						}
					}
				}
			}
		}
	}
}
