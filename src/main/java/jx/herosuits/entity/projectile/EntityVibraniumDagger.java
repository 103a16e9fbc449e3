/*
 * Thrown projectile that hurts the first living entity it strikes, other than its thrower, by a
 * fixed amount, with a chance of bleed and an optional daze, and calls func_70106_y on every
 * impact. The owner in field_70192_c travels to clients as an entity id through writeSpawnData and
 * readSpawnData, and func_70071_h_ checks it each tick to end the dagger on the server.
 */
package jx.herosuits.entity.projectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import jx.herosuits.HeroSuitsPotion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityVibraniumDagger extends EntityThrowable implements IEntityAdditionalSpawnData
{
	int targetID = 0;
	/**
	 * Owner, set only by the four-argument constructor; it stays null after the world-only
	 * constructor, so func_70071_h_ ends that dagger on the server at its first tick.
	 */
	EntityLivingBase field_70192_c;
	float damage;
	/**
	 * When true, every living hit also gets potionDazed for 100 ticks at amplifier 0.
	 */
	boolean stun;

	public EntityVibraniumDagger(World world)
	{
		super(world);
	}

	public EntityVibraniumDagger(World world, EntityLivingBase player, float damage, boolean stun)
	{
		super(world, player);

		this.field_70192_c = player;
		this.damage = damage;
		this.stun = stun;
	}

	@Override
	protected float func_70182_d()
	{
		return 3.0F;
	}

	@Override
	protected float func_70185_h()
	{
		return 0.0F;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// -1 marks a missing owner, and readSpawnData skips any negative id.
		int id = -1;

		if (this.field_70192_c != null)
			id = this.field_70192_c.func_145782_y();

		buffer.writeInt(id);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		int id = additionalData.readInt();

		// A failed cast, such as an id that resolves to a non-living entity, is swallowed and
		// leaves field_70192_c unset.
		try
		{
			if (id >= 0)
			{
				this.field_70192_c = (EntityLivingBase) this.field_70170_p.func_73045_a(id);
			}
		} catch (Exception e)
		{

		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mObj)
	{
		EntityLivingBase player = this.func_85052_h();

		if (mObj.field_72308_g != null)
		{
			// Identity check against func_85052_h, so touching the thrower ends the dagger without
			// damage.
			if (mObj.field_72308_g == player)
			{
				this.func_70106_y();
			} else if (mObj.field_72308_g instanceof EntityLivingBase)
			{
				EntityLivingBase entity = (EntityLivingBase) mObj.field_72308_g;

				this.field_70170_p.func_72956_a(this, "herosuits:blackPantherDaggerHit", 1F, 1F);

				entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), this.damage);
				// nextInt(8) gives 0 to 7, so bleed (80 ticks, amplifier 0) lands on about one hit
				// in eight.
				if (this.field_70146_Z.nextInt(8) == 0)
					entity.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBleed.field_76415_H, 80, 0, true));
				if (this.stun)
					entity.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDazed.field_76415_H, 100, 0, true));

				entity.field_70172_ad = 0;
				entity.field_70737_aN = 1;

				if (entity.field_70122_E)
					entity.field_70181_x -= 1;

				if (entity instanceof EntityPlayer)
				{
					EntityPlayer hitPlayer = (EntityPlayer) entity;

					if (hitPlayer instanceof EntityPlayerMP)
					{
						EntityPlayerMP mp = (EntityPlayerMP) hitPlayer;

						// The motion was changed on the server, so an EntityPlayerMP is sent its
						// current field_70159_w, field_70181_x and field_70179_y; other entities
						// get no packet here.
						mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
					}
				}

				this.func_70106_y();
			} else
			{
				this.func_70106_y();
			}
		} else
		{
			this.func_70106_y();
		}
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Ends once field_70173_aa passes 200, or when the owner is missing or has field_70128_L
		// set; only the side with field_70172_K false calls func_70106_y.
		if (this.field_70173_aa > 200 || this.field_70192_c == null || this.field_70192_c.field_70128_L)
		{
			if (!this.field_70170_p.field_72995_K)
				this.func_70106_y();
		}
	}
}
