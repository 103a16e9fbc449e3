/*
 * Keeps the hammer only with players who pass HeroSuitsUtils.isMjolnirWorthy: for anyone else
 * carrying it, func_77663_a removes it and drops a new plain stack on them. For worthy players
 * whose func_71045_bC() stack is a Mjolnir and whose func_71039_bw() is true, each func_77663_a
 * call charges an Odinforce integer, capped at 100, in the tag of the ItemThorFosterArmor at
 * func_82169_q(2). func_77615_a turns the ticks elapsed since the 72000 start into a power value.
 * Above 0.4 it either strikes the entity found by getTargetEntity, spending 50 Odinforce on
 * lightning when at least 50 is stored, or lifts the player and sets a Flying flag in the same
 * tag.
 */
package jx.herosuits.item;

import com.google.common.collect.Multimap;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.entity.EntityLightningBoltPS;
import jx.herosuits.item.armor.marvel.ItemThorFosterArmor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemMjolnir extends ItemPointItem
{
	public ItemMjolnir()
	{
		super();
		this.func_77625_d(1);
		this.func_77655_b("mjolnir");
		this.func_77637_a(HeroSuits.tabMarvel);
		this.func_111206_d("herosuits:placeholder");
		damage = 7.0f;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		if (HeroSuitsUtils.isMjolnirWorthy(player))
			player.func_71008_a(itemstack, this.func_77626_a(itemstack));
		return itemstack;
	}
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
	{
		super.func_77663_a(itemstack, world, entity, slot, isSelected);
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			if (!HeroSuitsUtils.isMjolnirWorthy(player))
			{
				player.field_71071_by.func_146026_a(this);
				HeroSuitsUtils.dropItemOnPlayer(player, new ItemStack(HeroSuitsItems.itemMjolnir));
			}
			else
			{
				if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemMjolnir && player.func_71039_bw())
				{
					ItemStack chest = player.func_82169_q(2);
					if (chest != null && chest.func_77973_b() instanceof ItemThorFosterArmor && chest.func_77942_o())
					{
						// Starting from 0, the 50 needed for lightning takes 50 charging calls; at
						// 100 the value is written back unchanged.
						int odinForce = chest.func_77978_p().func_74762_e("Odinforce");
						if (odinForce < 100) odinForce++;
						// Each random value lands in [0.1, 1.1) and is then raised to at least
						// 0.5: a roll of 0.2 gives 0.3, which becomes 0.5.
						float volume = world.field_73012_v.nextFloat() + 0.1F;
						float pitch = world.field_73012_v.nextFloat() + 0.1F;
						if (volume < 0.5F) volume = 0.5F;
						if (pitch < 0.5F) pitch = 0.5F;
						// Plays only when func_72820_D() is a multiple of 8, for example at 16 but
						// not at 17 to 23.
						if (world.func_72820_D() % 8L == 0L)
							player.field_70170_p.func_72956_a(player, "herosuits:thorSpin", volume, pitch);
						chest.func_77978_p().func_74768_a("Odinforce", odinForce);
					}
				}
			}
		}
	}
	
	private float damage;
	
	@Override
	public Multimap func_111205_h()
	{
		Multimap multimap = super.func_111205_h();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.damage, 0));
		return multimap;
	}
	
	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer player, int count)
	{
		// Worked numbers: count 71990 gives ticksUsed 10 and power 0.5, so (0.25+1)/3 ≈ 0.42, just over
		// the 0.4 gate. ticksUsed 9 gives ≈ 0.37 and does nothing. ticksUsed of 20 or more caps power at 1.
		int ticksUsed = this.func_77626_a(itemstack) - count;
		float power = ticksUsed / 20.0F;
		power = (power * power + power * 2.0F) / 3.0F;
		if (power > 1.0F) power = 1.0F;
		if (power > 0.4 && HeroSuitsUtils.isMjolnirWorthy(player) && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemMjolnir)
		{
			ItemStack chest = player.func_82169_q(2);
			if (chest != null && chest.func_77973_b() instanceof ItemThorFosterArmor && chest.func_77942_o())
			{
				int odinForce = chest.func_77978_p().func_74762_e("Odinforce");
				// Taken before any spending: 73 stored brings lightning and leaves 23, while 49
				// only deals damage and keeps 49.
				boolean strongForce = odinForce >= 50;
				Entity targetEntity = HeroSuitsUtils.getTargetEntity(world, player, 0.0D, 1.0D, 0.0F);
				if (targetEntity != null && ((targetEntity instanceof EntityLivingBase)))
				{
					EntityLivingBase target = (EntityLivingBase)targetEntity;
					player.field_70170_p.func_72956_a(player, "herosuits:thorSpinHit", 1.0f, 1.0f);
					// Damage scales with power, so the smallest power passing the 0.4 gate (about
					// 0.42) deals about 8.3, and power 1 deals 20.
					target.func_70097_a(DamageSource.func_76354_b(targetEntity, player), 20.0F * power);
					target.field_70181_x += 1.0f;
					player.func_71038_i();
					if ((target instanceof EntityPlayerMP))
					{
						EntityPlayerMP mp = (EntityPlayerMP)target;
						// Only player targets get the packet; it carries the three fields after
						// the +1.0 change above, sent on that player's own connection.
						mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
					}
					if (strongForce)
					{
						player.field_70170_p.func_72942_c(new EntityLightningBoltPS(player.field_70170_p, player, target.field_70165_t + 0.5F, target.field_70163_u + 0.5F, target.field_70161_v + 0.5F));
						odinForce -= 50;
						if (odinForce < 0) odinForce = 0;
					}
					chest.func_77978_p().func_74768_a("Odinforce", odinForce);
				}
				else if (chest.func_77942_o())
				{
					boolean flying = chest.func_77978_p().func_74767_n("Flying");
					// The lift fires only when Flying is not already true and field_70125_A is
					// below -10, for example -30 but not -5; this method never sets Flying back to
					// false.
					if (!flying && player.field_70125_A < -10.0F)
					{
						player.field_70181_x += 1.0f;
						player.field_70122_E = false;
						flying = true;
						player.func_71038_i();
					}
					chest.func_77978_p().func_74757_a("Flying", flying);
				}
			}
		}
	}
	
	@Override
	public ItemStack func_77654_b(ItemStack itemstack, World world, EntityPlayer player)
	{
		return itemstack;
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack itemstack)
	{
		// With none, neither the block branch nor the bow branch in ItemPointArmor.getArmorModel
		// changes the wearer's model while this stack is in use.
		return EnumAction.none;
	}
	
	@Override
	public int func_77626_a(ItemStack itemstack)
	{
		return 72000;
	}
}
