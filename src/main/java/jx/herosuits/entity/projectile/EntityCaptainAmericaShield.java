/*
 * A thrown shield that damages living entities, bounces to nearby living entities, and steers back
 * to its owner, who then receives a new stack of dropItem. A sneaking, empty-handed, worthy player
 * who touches it catches it instead. On a hit, func_70184_a chooses nextTarget and counts
 * targetsHit, and each update then adds motion toward nextTarget or the owner. The item is
 * returned through HeroSuitsUtils.dropItemOnPlayer, or dropped as an EntityItem after a timeout, a
 * missing or flagged owner, or more than 30 counted block hits. Spawn data sends the owner and
 * nextTarget ids to clients, while NBT saves only the item id and the owner UUID.
 */
package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import jx.herosuits.HeroSuitsUtils;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityCaptainAmericaShield extends EntityThrowable implements IEntityAdditionalSpawnData {

	int targetID = 0;	
	/**
	 * While this is null or flagged by field_70128_L, the server drops dropItem and removes the
	 * shield.
	 */
	public EntityLivingBase field_70192_c;
	/**
	 * The last entity damaged, which is skipped when the next bounce target is chosen so the
	 * shield does not pick the same entity twice in a row.
	 */
	EntityLivingBase hitTarget;
	/**
	 * The entity the update method steers toward; it is set to field_70192_c while returning.
	 */
	EntityLivingBase nextTarget;
	Item dropItem;
	/**
	 * True while steering at a non-owner target; cleared on block hits, on non-living entity hits
	 * and when returning.
	 */
	private boolean hasTarget;
	/**
	 * Counts damaging hits and is never reset, so the bounce limit covers the whole flight.
	 */
	private int targetsHit = 0;
	/**
	 * When true, the first server-side block hit calls func_72876_a with 2.0 one block above the
	 * hit, then the flag clears so this happens once.
	 */
	boolean crit;
	/**
	 * Counts update ticks whose ray found a block; a non-block hit resets it, while ticks with no
	 * hit leave it unchanged.
	 */
	private int inBlockTicks;

	public EntityCaptainAmericaShield(World world) {
		super(world);
	}

	public EntityCaptainAmericaShield(World world,
			EntityLivingBase player, Item item, boolean crit) {
		super(world, player);
		field_70192_c = player;
		dropItem = item;
		this.crit = crit;
		inBlockTicks = 0;
	}

	@Override
	protected float func_70182_d() {
		return 3.0f;
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		int id = -1;
		// Any negative value tells readSpawnData there is no target.
		int tId = -2;
		if(field_70192_c!=null)
			id = field_70192_c.func_145782_y();
		if(nextTarget!=null)
			tId = nextTarget.func_145782_y();
		buffer.writeInt(id);
		buffer.writeInt(tId);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		int id = additionalData.readInt();
		int tId = additionalData.readInt();
		// Both lookups share one try block, so a failed owner cast also skips restoring
		// nextTarget.
		try {
			if(id >= 0)
				field_70192_c = (EntityLivingBase) field_70170_p.func_73045_a(id);
			if(tId >= 0)
				nextTarget = (EntityLivingBase) field_70170_p.func_73045_a(tId);
		} catch (Exception e) {

		}
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		// nextTarget, targetsHit, crit and inBlockTicks are not saved and start at their defaults
		// after loading.
		tag.func_74768_a("DropItem", Item.func_150891_b(dropItem));
		if(field_70192_c != null)
			tag.func_74778_a("Owner", field_70192_c.func_110124_au().toString());
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		dropItem = Item.func_150899_d(tag.func_74762_e("DropItem"));
		// Type 8 is the NBT string type, so a save without Owner leaves field_70192_c null and the
		// next server update drops the item.
		if(tag.func_150297_b("Owner", 8))
			field_70192_c = field_70170_p.func_152378_a(UUID.fromString(tag.func_74779_i("Owner")));
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj) {
		EntityLivingBase player = func_85052_h();
		if (mObj.field_72308_g != null) {
			// Motion is zeroed on any entity contact, so the next update's steering sets the new
			// direction from rest.
			field_70159_w = 0;
			field_70181_x = 0;
			field_70179_y = 0;
			if (mObj.field_72308_g == player) {
				// Returning to func_85052_h gives that thrower, cast to EntityPlayer, a new stack
				// of dropItem and removes the shield.
				HeroSuitsUtils.dropItemOnPlayer((EntityPlayer) player, new ItemStack(dropItem));
				this.func_70106_y();
			} else {
				// A worthy sneaking player with an empty hand catches the shield
				if(mObj.field_72308_g instanceof EntityPlayer
					&& HeroSuitsUtils.isShieldWorthy((EntityPlayer) mObj.field_72308_g)
					&& ((EntityPlayer) mObj.field_72308_g).func_70093_af()
					&& ((EntityPlayer) mObj.field_72308_g).func_71045_bC() == null) {
					HeroSuitsUtils.dropItemOnPlayer((EntityPlayer) mObj.field_72308_g, new ItemStack(dropItem));
					this.func_70106_y();
				} else if (mObj.field_72308_g instanceof EntityLivingBase) {
					// Damage is credited to func_85052_h rather than field_70192_c, and reaching
					// the intended target clears nextTarget before hitTarget is updated.
					mObj.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 2.0f);
					field_70170_p.func_72956_a(this, "herosuits:captainAmericaHitShield", 1.0F, 1f);
					if(mObj.field_72308_g == nextTarget)
						nextTarget = null;
					hitTarget = (EntityLivingBase) mObj.field_72308_g;
					targetsHit++;
					
					// Pick the next entity to bounce to, or return to the thrower
					AxisAlignedBB area = field_70121_D.func_72314_b(16, 16, 16);
					List entities = field_70170_p.func_72872_a(EntityLivingBase.class, area);
					if (entities != null && !entities.isEmpty()) {
						Iterator iterator = entities.iterator();
						while (iterator.hasNext()) {
							EntityLivingBase entity = (EntityLivingBase) iterator.next();
							double distSq = func_70068_e(entity);
							// The box is grown by 16, but only squared distances under 32 (about
							// 5.66 blocks) count. The first valid entity in list order is kept;
							// without one, any in-range entity sends the shield back to the owner.
							// Once targetsHit exceeds 5, every in-range entity does.
							if (distSq < 32) {
								if (entity != field_70192_c && entity != hitTarget && targetsHit <= 5) {
									nextTarget = entity;
									break;
								} else {
									// This branch does not break the loop, so a later valid entity
									// can still replace the owner as nextTarget.
									hasTarget = false;
									nextTarget = field_70192_c;
								}
							} else {
								// Out-of-range entities only clear hasTarget and leave nextTarget
								// as it was.
								hasTarget = false;
							}
						}
					}
					// Spawns 32 particles at random heights up to 2 above the shield, with
					// Gaussian x and z values.
					for(int i=0;i<32;i++)
						this.field_70170_p.func_72869_a("crit", field_70165_t, field_70163_u + field_70146_Z.nextDouble()*2, field_70161_v, field_70146_Z.nextGaussian(), 0.0D, field_70146_Z.nextGaussian());
				} else {
					// Unless nextTarget is still a live non-owner, the update method steers back
					// to the owner on the next tick.
					field_70170_p.func_72956_a(this, "herosuits:captainAmericaHitShield", 1.0F, 1f);
					field_70159_w = 0;
					field_70181_x = 0;
					field_70179_y = 0;
					hasTarget = false;
				}
			}
		} else if (mObj != null) {
			if(!field_70170_p.field_72995_K && crit) {
				field_70170_p.func_72876_a(this, mObj.field_72311_b, mObj.field_72312_c+1, mObj.field_72309_d, 2.0f, false);
				crit = false;
			}
			// Block hits also stop the shield in place, and block hits are counted separately in
			// the update method.
			field_70170_p.func_72956_a(this, "herosuits:captainAmericaHitShield", 1.0F, 1f);
			field_70159_w = 0;
			field_70181_x = 0;
			field_70179_y = 0;
			hasTarget = false;
		}
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// After a timeout past 500 on field_70173_aa, the item is spawned at the shield's
		// position, but the steering below still runs this tick.
		if((field_70173_aa > 500 || field_70192_c == null || field_70192_c.field_70128_L) && !field_70170_p.field_72995_K) {
			EntityItem item = new EntityItem(field_70170_p,field_70165_t,field_70163_u,field_70161_v,new ItemStack(dropItem));
			field_70170_p.func_72838_d(item);
			this.func_70106_y();
		}
		
			// Steer towards the next target while it lives, otherwise back towards the thrower
			if(nextTarget != null && nextTarget != field_70192_c && !nextTarget.field_70128_L) {
				hasTarget = true;
				double dist = func_70068_e(nextTarget);
				double dx = nextTarget.field_70165_t - field_70165_t;
				double dy = (nextTarget.field_70121_D.field_72338_b + nextTarget.field_70131_O * 0.6) - field_70163_u;
				double dz = nextTarget.field_70161_v - field_70161_v;
				double factor = 0.8;
				// Dividing by half of dist, which is a squared distance, weakens the pull with
				// range; at dist 4 with dx 2, dx becomes 1 and field_70159_w gains 0.8.
				dx /= dist / 2f;
				dy /= dist / 2f;
				dz /= dist / 2f;
				
				field_70159_w += dx * factor;
				field_70181_x += dy * factor;
				field_70179_y += dz * factor;
			} else if(field_70192_c != null && (!hasTarget || hitTarget == null || hitTarget.field_70128_L || nextTarget == null || nextTarget.field_70128_L)){
				nextTarget = field_70192_c;
				hasTarget = false;
				
				double dist = func_70068_e(field_70192_c);
				double dx = field_70192_c.field_70165_t - field_70165_t;
				double dy = (field_70192_c.field_70121_D.field_72338_b + field_70192_c.field_70131_O * 0.6) - field_70163_u;
				double dz = field_70192_c.field_70161_v - field_70161_v;
				double factor = 0.8;
				dx /= dist / 2f;
				dy /= dist / 2f;
				dz /= dist / 2f;
				
				field_70159_w += dx * factor;
				field_70181_x += dy * factor;
				field_70179_y += dz * factor;
			}
			
		Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		Vec3 end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		// The ray runs from the current position to where the new motion leads, and only its hit
		// type feeds the block counter.
		MovingObjectPosition hit = field_70170_p.func_72933_a(start, end);
		start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		if (hit != null)
		{
			end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
		}
		// Count how long the shield keeps running into blocks
		if(hit!=null) {
			if(hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
				inBlockTicks++;
			else
				inBlockTicks = 0;
		}
		// A living owner is handed the item directly on either side, with a cast to EntityPlayer;
		// otherwise the server alone drops it as an EntityItem.
		if(inBlockTicks > 30) {
			if(field_70192_c != null && !field_70192_c.field_70128_L) {
				HeroSuitsUtils.dropItemOnPlayer((EntityPlayer) field_70192_c, new ItemStack(dropItem));
				this.func_70106_y();
			} else if(!field_70170_p.field_72995_K){
				EntityItem item = new EntityItem(field_70170_p,field_70165_t,field_70163_u,field_70161_v,new ItemStack(dropItem));
				field_70170_p.func_72838_d(item);
				this.func_70106_y();
			}
		}
	}
}
