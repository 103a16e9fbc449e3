/*
 * Defines an armor item whose worn piece grants standing potion effects, three cooldown-gated
 * attacks and a timed binary mode, keeping all of its state as int and boolean values in the
 * stack's tag under the key constants below. setTags seeds those values once, and both tick
 * methods call it again so they exist before anything reads them. On the server, onArmorTick
 * counts each cooldown up by one per tick toward its constant maximum and runs the binary timer,
 * while getAttackEffects adds one energy per hit. The ability methods read the stack in armor slot
 * 2, act only when its cooldown is full, then zero it and spend energy; enough energy, or binary
 * mode, picks the stronger variant. renderAbilityIcons draws the same values as icon fill widths
 * and an energy bar.
 */
package jx.herosuits.item.armor.marvel;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.entity.projectile.EntityPhotonicBlast;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.armor.ItemPointArmor;
import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketBeamParticle;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemCaptainMarvelArmor extends ItemPointArmor
{
	/**
	 * Texture x offset of 128 pixels, shared by all three ability icons, so they differ only in
	 * row position on screen.
	 */
	private static final int iconX = 8 * 16;
	private static final int iconY = 0;
	
	/**
	 * Each cooldown counts up from 0 and the ability is ready once the stored value reaches the
	 * matching constant, so a stored value at the maximum means ready, not waiting.
	 */
	private static final String uppercutCDNBT = "UppercutCooldown";
	private static final int uppercutCD = 100; //20 = 1 second
	private static final String photonicBlastCDNBT = "PhotonicBlastCooldown";
	private static final int photonicBlastCD = 140;
	private static final String photonicWaveCDNBT = "PhotonicWaveCooldown";
	private static final int photonicWaveCD = 200;
	private static final String energyNBT = "Energy";
	private static final int energy = 100; //100 energy max, 1 energy per hit
	private static final String binaryNBT = "Binary";
	private static final String binaryCDNBT = "BinaryCooldown";
	private static final int binaryCD = 20 * 60; //Binary is active for 20s of the 60s cooldown
	
	/**
	 * Names the item, puts it in HeroSuits.tabMarvel and builds a resource path of the form
	 * HeroSuits:<name>.
	 */
	public ItemCaptainMarvelArmor(String name, int id, boolean isSpecial)
	{
		super(name, id, isSpecial);
		this.func_77655_b(name);
        this.func_77637_a(HeroSuits.tabMarvel);
		
		this.func_111206_d("HeroSuits:" + name);
	}
	
	@Override
	public String getArmorInfo() {
		return "Hello there. This feature is not finished.";
	}
	
	@Override
	public String getArmorIndex() {
		return "captainMarvel";
	}
	
	@Override
	public boolean hasEnergyBar(ItemStack stack) {
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, final int left, final int top)
    {
		// Reads slot 2 rather than the stack being rendered, so the HUD reflects the piece the
		// abilities themselves use.
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemCaptainMarvelArmor)
		{
			if(chest.func_77942_o())
			{
				int uppercutCooldown = chest.func_77978_p().func_74762_e(uppercutCDNBT);
				int photonicBlastCooldown = chest.func_77978_p().func_74762_e(photonicBlastCDNBT);
				int photonicWaveCooldown = chest.func_77978_p().func_74762_e(photonicWaveCDNBT);
				
				// Fill width grows with the recharge, e.g. an uppercut value of 50 of 100 gives
				// (50 / 100) * 16 = 8 of the icon's 16 pixels.
				int uppercut = (int) (((float) uppercutCooldown / (float) uppercutCD) * 16.0F);
				int photonicBlast = (int) (((float) photonicBlastCooldown / (float) photonicBlastCD) * 16.0F);
				int photonicWave = (int) (((float) photonicWaveCooldown / (float) photonicWaveCD) * 16.0F);
				
				gui.minecraft.func_110434_K().func_110577_a(marvelIcons);
				gui.func_73729_b(left + 3, top - 20 * 3, iconX, iconY, uppercut, 16);
				gui.func_73729_b(left + 3, top - 20 * 2, iconX, iconY, photonicBlast, 16);
				gui.func_73729_b(left + 3, top - 20 * 1, iconX, iconY, photonicWave, 16);
				
				int energy = chest.func_77978_p().func_74762_e(energyNBT);
				// Bar height out of 50 pixels, e.g. 30 energy gives (30 / 100) * 50 = 15; the
				// local energy shadows the static maximum, which is reached here through this.
				int length = (int) (((float) energy / (float) this.energy) * 50.0F);
				gui.minecraft.func_110434_K().func_110577_a(barIcons);
				// The bar is drawn upward from top - 7 by its length, and is moved 29 pixels right
				// when the HUD is on the left side.
				gui.func_73729_b(left - 5 + (HeroSuits.hudLeft ? 29 : 0), top - 7 - length, 9 , 0, 3, length);
			}
		}
    }
	
	@Override
	public void setTags(ItemStack armor, World world) {
		// Only an untagged stack is seeded, so existing cooldowns and energy are never reset;
		// every cooldown starts full (abilities ready), energy at 0 and binary off.
		if(armor.func_77942_o() == false)
		{
			super.setTags(armor, world);
			armor.func_77978_p().func_74768_a(uppercutCDNBT, uppercutCD);
			armor.func_77978_p().func_74768_a(photonicBlastCDNBT, photonicBlastCD);
			armor.func_77978_p().func_74768_a(photonicWaveCDNBT, photonicWaveCD);
			armor.func_77978_p().func_74768_a(energyNBT, 0);
			armor.func_77978_p().func_74757_a(binaryNBT, false);
			armor.func_77978_p().func_74768_a(binaryCDNBT, binaryCD);
		}
	}
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isHeld)
	{
		// Runs while the stack sits anywhere in the inventory, so even unworn pieces get their tag
		// before an ability method checks for it.
		super.func_77663_a(itemstack, world, entity, slot, isHeld);
		this.setTags(itemstack, world);
	}
	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		super.onArmorTick(world, player, itemstack);
		this.setTags(itemstack, world);
		ItemStack chest = player.func_82169_q(2);
		// Values are read from and written back to the ticking stack itself, while the effects
		// below depend on the slot 2 stack being this armor type.
		int uppercutCD = itemstack.func_77978_p().func_74762_e(this.uppercutCDNBT);
		int photonicBlastCD = itemstack.func_77978_p().func_74762_e(this.photonicBlastCDNBT);
		int photonicWaveCD = itemstack.func_77978_p().func_74762_e(this.photonicWaveCDNBT);
		int energy = itemstack.func_77978_p().func_74762_e(this.energyNBT);
		int binaryCD = itemstack.func_77978_p().func_74762_e(this.binaryCDNBT);
		boolean binary = itemstack.func_77978_p().func_74767_n(this.binaryNBT);
		
		if(chest != null && chest.func_77973_b() instanceof ItemCaptainMarvelArmor)
		{
			// Each effect lasts 10 ticks and is reapplied every tick, so it holds for exactly as
			// long as the piece is worn; the amplifiers are passed through as given.
			player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 10, 0, true));
			player.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, 10, 0, true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBlockStep.field_76415_H, 10, 0, true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionFlight.field_76415_H, 10, 0, true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 11, true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDefense.field_76415_H, 10, 89, true));
			if(binary) {
				// Particle setting 0 gives 24 loop passes, 1 gives 12 and 2 gives none. The server
				// draws no particles and has no client settings, so it makes no passes.
				int particles = world.field_72995_K ? 2 - Minecraft.func_71410_x().field_71474_y.field_74362_aa : 0;
				for(int i = 0; i < 12 * particles; ++i)
				{
					world.func_72869_a("flame", player.field_70165_t, player.field_70163_u + 0.3D, player.field_70161_v, random.nextGaussian() / 24D, random.nextDouble() / 12D, random.nextGaussian() / 24D);
					world.func_72869_a("flame", player.field_70165_t + (field_77697_d.nextDouble() - 0.5D) * (player.field_70130_N * 1.2D), player.field_70163_u + field_77697_d.nextDouble() * (player.field_70131_O / 4D) - 1.5D, player.field_70161_v + (field_77697_d.nextDouble() - 0.5D) * (player.field_70130_N * 1.2D), 0.0D, 0.0D, 0.0D);
				}
				
				// Binary timing traced: binaryOverdrive sets the counter to 0, binary switches off
				// when it reaches 400, and the else branch then counts from 400 to 1200, the level
				// at which binaryOverdrive can fire again.
				if(!world.field_72995_K)
				{
					// Energy is held at 0 for the whole binary period, so hits landed during it,
					// which getAttackEffects ignores anyway, cannot bank energy for afterwards.
					energy = 0;
					//Binary ends after 20 seconds, the cooldown keeps counting afterwards
					if(++binaryCD >= 20 * 20) {
						binary = !binary;
					}
				}
			}
			else if(!world.field_72995_K && binaryCD < this.binaryCD)
			{
				++binaryCD;
			}
			
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBlockStep.field_76415_H, 10, 0, true));
			
			// Adds an extra forward movement step of 0.02 per tick while the capability flag and
			// positive forward input hold, but not inside water.
			if(player.field_71075_bZ.field_75100_b && !player.func_70055_a(Material.field_151586_h) && player.field_70701_bs > 0.0F) {
				player.func_70060_a(0.0F, 1.0F, 0.02F);
			}
			
			// Reset on every tick, so the value cannot build up while the suit is worn.
			player.field_70143_R = 0.0F;
			
			if(!world.field_72995_K)
			{
				// Cooldowns advance only on the server; the client writes back the values it read,
				// unchanged.
				if(uppercutCD < this.uppercutCD) uppercutCD++;
				if(photonicBlastCD < this.photonicBlastCD) photonicBlastCD++;
				if(photonicWaveCD < this.photonicWaveCD) photonicWaveCD++;
			}
			
			// All six values are written back only inside this branch, so with no matching slot 2
			// piece the ticking stack's tag is left as it was.
			itemstack.func_77978_p().func_74768_a(this.uppercutCDNBT, uppercutCD);
			itemstack.func_77978_p().func_74768_a(this.photonicBlastCDNBT, photonicBlastCD);
			itemstack.func_77978_p().func_74768_a(this.photonicWaveCDNBT, photonicWaveCD);
			itemstack.func_77978_p().func_74768_a(this.energyNBT, energy);
			itemstack.func_77978_p().func_74757_a(this.binaryNBT, binary);
			itemstack.func_77978_p().func_74768_a(this.binaryCDNBT, binaryCD);
		}
	}
	
	@Override
	public void getAttackEffects(EntityPlayer player, ItemStack item, EntityLivingBase entity)
	{
		ItemStack chest = player.func_82169_q(2);
		
		if(chest != null && chest.func_77973_b() instanceof ItemCaptainMarvelArmor && chest.func_77942_o())
		{
			int energy = chest.func_77978_p().func_74762_e(this.energyNBT);
			boolean binary = chest.func_77978_p().func_74767_n(this.binaryNBT);
			
			// Energy rises by one per hit and stops at 100; while binary is active, hits add
			// nothing.
			if(energy < this.energy && !binary)
			{
				++energy;
			}
			
			chest.func_77978_p().func_74768_a(this.energyNBT, energy);
		}
	}
	
	@Override
	public void rightClickBlock(EntityPlayer player, int blockFace, ItemStack held)
	{
		
	}
	
	@Override
	public void abilityOne(EntityPlayer player)
	{
		this.uppercut(player);
	}
	
	@Override
	public void abilityTwo(EntityPlayer player)
	{
		this.photonicBlast(player);
	}
	
	@Override
	public void abilityThree(EntityPlayer player)
	{
		this.photonicWave(player);
	}
	
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		this.binaryOverdrive(player);
	}
	
	public void uppercut(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemCaptainMarvelArmor && chest.func_77942_o())
		{
			int uppercutCD = chest.func_77978_p().func_74762_e(uppercutCDNBT);
			int energy = chest.func_77978_p().func_74762_e(energyNBT);
			boolean binary = chest.func_77978_p().func_74767_n(binaryNBT);
			
			// Below the maximum the call does nothing, and the cooldown is reset only when a
			// living target was found, so a miss costs neither cooldown nor energy.
			if(uppercutCD >= this.uppercutCD)
			{
				// Targets only within a reach of 1.0, so the uppercut needs an adjacent entity.
				Entity targetEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0.0D, 1.0D, 0.0F);
				
				if(targetEntity != null && targetEntity instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase) targetEntity;
					// With energy under 50 and binary off, the weak hit deals 4 damage and adds 1
					// to the target's vertical velocity; otherwise the strong hit deals 12 and
					// adds 2.
					if(energy < 50 && !binary)
					{
						target.func_70097_a(DamageSource.func_76365_a(player), 4.0F);
						target.field_70181_x += 1.0D;
					}
					else
					{
						// The field is zeroed before the damage call, so the 12-damage hit is not
						// blocked by a hit the target took just before.
						target.field_70172_ad = 0;
						target.func_70097_a(DamageSource.func_76365_a(player), 12.0F);
						target.field_70737_aN = 1;
						target.field_70181_x += 2.0D;
						
						if(binary)
						{
							target.func_70015_d(3);
						}
						else
						{
							// Binary mode sets the target on fire for 3 seconds instead of costing
							// energy; otherwise, e.g., 70 energy leaves 20.
							energy -= 50;
						}
					}
					
					// Velocity changed here on a player target is also sent to that player's
					// client in a velocity packet built from the target's three velocity
					// components.
					if(target instanceof EntityPlayerMP)
					{
						EntityPlayerMP mp = (EntityPlayerMP) target;
						mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
					}
					
					swingFist(player);
					
					uppercutCD = 0;
					
					chest.func_77978_p().func_74768_a(uppercutCDNBT, uppercutCD);
					chest.func_77978_p().func_74768_a(energyNBT, energy);
				}
			}
		}
	}
	
	public void photonicBlast(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemCaptainMarvelArmor && chest.func_77942_o())
		{
			int photonicBlastCD = chest.func_77978_p().func_74762_e(photonicBlastCDNBT);
			int energy = chest.func_77978_p().func_74762_e(energyNBT);
			boolean binary = chest.func_77978_p().func_74767_n(binaryNBT);
			
			// Unlike the other two attacks, this needs no target: once the cooldown is full it
			// always fires, swings and resets the cooldown.
			if(photonicBlastCD >= this.photonicBlastCD)
			{
				// Below 25 energy with binary off, a plain blast is spawned with its flag false;
				// otherwise the stellar blast is spawned with the flag true, and the binary state
				// goes to the projectile in both cases.
				if(energy < 25 && !binary)
				{
					if(!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "herosuits:captainMarvelPhotonicBlast", 1.0F, 1.0F);
						EntityPhotonicBlast photonicBlast = new EntityPhotonicBlast(player.field_70170_p, player, 4.0F, false, binary);
						player.field_70170_p.func_72838_d(photonicBlast);
					}
				}
				else
				{
					if(!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "herosuits:captainMarvelStellarBlast", 1.0F, 1.0F);
						EntityPhotonicBlast photonicBlast = new EntityPhotonicBlast(player.field_70170_p, player, 4.0F, true, binary);
						player.field_70170_p.func_72838_d(photonicBlast);
					}
					
					// The energy cost is taken on whichever side runs this, though only the server
					// spawns the projectile; e.g. 40 energy leaves 15.
					if(!binary)
					{
						energy -= 25;
					}
				}
				
				swingFist(player);
				
				photonicBlastCD = 0;
				
				chest.func_77978_p().func_74768_a(photonicBlastCDNBT, photonicBlastCD);
				chest.func_77978_p().func_74768_a(energyNBT, energy);
			}
		}
	}
	
	public void photonicWave(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemCaptainMarvelArmor && chest.func_77942_o())
		{
			int photonicWaveCD = chest.func_77978_p().func_74762_e(photonicWaveCDNBT);
			int energy = chest.func_77978_p().func_74762_e(energyNBT);
			boolean binary = chest.func_77978_p().func_74767_n(binaryNBT);
			
			if(photonicWaveCD >= this.photonicWaveCD)
			{
				// Reach is 15 for both the target search and the beam length given to the particle
				// packet.
				Entity targetEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0.0D, 15.0D, 0.0F);
				
				if(targetEntity != null && targetEntity instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase) targetEntity;
					// The weak wave is used whenever energy is below the full 100 and binary is
					// off, so the strong one needs either full energy or binary mode.
					if(energy < this.energy && !binary)
					{
						if(player != null) {
							HeroSuitsPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle(player, 12, 0, 255.0F, 255.0F, 120.0F, 15.0D, 0.0F, false, false, false), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32.0D));
						}
						
						if(!player.field_70170_p.field_72995_K)
						{
							target.func_70097_a(DamageSource.func_76365_a(player), 6.0F);
						}
					}
					else
					{
						if(player != null) {
							// Same beam as the weak wave but with a different colour and with the
							// second flag set, sent to players within 32 blocks in the user's
							// dimension.
							HeroSuitsPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle(player, 12, 0, 255.0F, 230.0F, 12.0F, 15.0D, 0.0F, false, true, false), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32.0D));
						}
						
						if(!player.field_70170_p.field_72995_K)
						{
							target.func_70097_a(DamageSource.func_76365_a(player), 12.0F);
						}
						
						if(binary)
						{
							target.func_70015_d(8);
						}
						else
						{
							// A strong wave without binary spends all energy; binary instead sets
							// the target on fire for 8 seconds.
							energy = 0;
						}
					}
					
					// As with the uppercut, the cooldown resets only after a living target was
					// hit.
					photonicWaveCD = 0;
					
					chest.func_77978_p().func_74768_a(photonicWaveCDNBT, photonicWaveCD);
					chest.func_77978_p().func_74768_a(energyNBT, energy);
				}
			}
		}
	}
	
	public void binaryOverdrive(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemCaptainMarvelArmor && chest.func_77942_o())
		{
			int energy = chest.func_77978_p().func_74762_e(energyNBT);
			int binaryCD = chest.func_77978_p().func_74762_e(binaryCDNBT);
			boolean binary = chest.func_77978_p().func_74767_n(binaryNBT);
			// Needs both full energy (100) and a full binary counter (1200); the counter stays
			// below 400 while binary runs, so this cannot re-trigger mid-mode.
			if(energy >= this.energy && binaryCD >= this.binaryCD)
			{
				if(!binary)
				{
					final double range = 12.0D;
					// The user's bounding box is grown by 12 in every direction to find the living
					// entities affected.
					AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(range, range, range);
					@SuppressWarnings("rawtypes")
					List nearby = player.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);
					if (nearby != null && !nearby.isEmpty())
					{
						Iterator iterator = nearby.iterator();
						while (iterator.hasNext())
				        {
							EntityLivingBase entity = (EntityLivingBase) iterator.next();
							// Every living entity in the box except the user is set on fire for 12
							// seconds.
							if(entity != player)
							{
								entity.func_70015_d(12);
							}
				        }
					}
					// Starting binary zeroes the counter and energy; onArmorTick then runs the
					// 400-tick active period and the recharge up to 1200.
					binary = true;
					binaryCD = 0;
					energy = 0;
					
					chest.func_77978_p().func_74768_a(energyNBT, energy);
					chest.func_77978_p().func_74768_a(binaryCDNBT, binaryCD);
					chest.func_77978_p().func_74757_a(binaryNBT, binary);
				}
			}
		}
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
	{
		super.func_77624_a(itemstack, player, list, advanced);
		if(itemstack.func_77942_o())
		{
			itemstack.func_77978_p().func_74762_e("Suit");
		}
	}
}
