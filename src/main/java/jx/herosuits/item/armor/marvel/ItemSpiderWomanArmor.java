/*
 * Armor item that keeps three ability cooldown counters, a venom mode and a gliding flag in the
 * stack's tag compound, under the key constants below. setTags seeds these values once.
 * onArmorTick applies passive effects and movement while the slot-2 piece is this item, and counts
 * each cooldown up to its maximum. Each ability method fires only when its counter has reached
 * that maximum, then lowers it. The utility ability cycles the mode that both venom attacks read,
 * and the client renderer turns the counters into partly filled icons.
 */
package jx.herosuits.item.armor.marvel;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsAchievements;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.entity.projectile.EntityVenomBolt;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.armor.IJumpAction;
import jx.herosuits.item.armor.ItemPointArmor;
import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketBeamParticle;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemSpiderWomanArmor extends ItemPointArmor implements IJumpAction
{
	private static final int iconX = 64;
	private static final int iconY = 0;
	
	private static final String venomBoltCDNBT = "VenomBoltCooldown";
	/**
	 * Counters rise by one per armor tick, so 160 matches the noted 8 seconds at 20 ticks a
	 * second. The same value is the ready threshold, the cap for counting, and the initial tag
	 * value.
	 */
	private static final int venomBoltCD = 160; // 8 Seconds
	
	private static final String venomBlastCDNBT = "VenomBlastCooldown";
	private static final int venomBlastCD = 240; // 12 Seconds
	
	private static final String spiderShuttleCDNBT = "SpiderShuttleCooldown";
	private static final int spiderShuttleCD = 100; // 5 Seconds
	
	/**
	 * Holds 0, 1 or 2 as written by changeVenomMode; venomBolt passes it to the projectile and
	 * venomBlast branches on it.
	 */
	private static final String venomModeNBT = "VenomMode";
	
	/**
	 * Kept in the tag so the glide state carries from one armor tick to the next.
	 */
	private static final String glidingNBT = "Gliding";
	
	public ItemSpiderWomanArmor(String unlocalizedName, int id, boolean isSpecial) 
	{
		super(unlocalizedName, id, isSpecial);
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(HeroSuits.tabMarvel);
		this.func_111206_d("HeroSuits:" + unlocalizedName);
	}
	
	@Override
	public String getArmorInfo()
	{
		return "Hello there. This feature is not finished.";
	}
	
	@Override
	public String getArmorIndex()
	{
		return "spiderWoman";
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY) 
	{
		ItemStack chest = player.func_82169_q(2);
		
		if (chest != null && chest.func_77973_b() instanceof ItemSpiderWomanArmor && chest.func_77942_o())
		{
			int venomBoltCooldown = chest.func_77978_p().func_74762_e(venomBoltCDNBT);
			int venomBlastCooldown = chest.func_77978_p().func_74762_e(venomBlastCDNBT);
			int spiderShuttleCooldown = chest.func_77978_p().func_74762_e(spiderShuttleCDNBT);
			
			// Fill width in pixels scales each counter against its maximum. A bolt counter of 80
			// gives 80/160*16 = 8, so half the icon is drawn; a full counter draws all 16.
			int venomBolt = (int) (((float) venomBoltCooldown / (float) venomBoltCD) * 16.0f);
			int venomBlast = (int) (((float) venomBlastCooldown / (float) venomBlastCD) * 16.0f);
			int spiderShuttle = (int) (((float) spiderShuttleCooldown / (float) spiderShuttleCD) * 16.0f);
			
			gui.minecraft.func_110434_K().func_110577_a(marvelIcons);
			// The three icons share one texture cell and are stacked 60, 40 and 20 pixels above
			// posY.
			gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, venomBolt, 16);
			gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, venomBlast, 16);
			gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, spiderShuttle, 16);
		}
	}
	
	@Override
	public void setTags(ItemStack itemstack, World world)
	{
		// Runs only on a stack with no tag yet, so repeated calls from both tick methods leave
		// existing counters untouched.
		if (!itemstack.func_77942_o())
		{
			super.setTags(itemstack, world);
			
			// Abilities
			itemstack.func_77978_p().func_74768_a(venomBoltCDNBT, venomBoltCD);
			itemstack.func_77978_p().func_74768_a(venomBlastCDNBT, venomBlastCD);
			itemstack.func_77978_p().func_74768_a(spiderShuttleCDNBT, spiderShuttleCD);
			
			itemstack.func_77978_p().func_74768_a(venomModeNBT, 0);
			
			itemstack.func_77978_p().func_74757_a(glidingNBT, false);
		}
	}
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
	{
		super.func_77663_a(itemstack, world, entity, slot, isSelected);
		// Seeds the tag while the item sits in any slot, not only when worn.
		setTags(itemstack, world);
	}
	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		super.onArmorTick(world, player, itemstack);
		// Called before the tag reads below so they find the keys that setTags seeds.
		setTags(itemstack, world);
		ItemStack chest = player.func_82169_q(2);
		
		// These locals shadow the static maximums; in this method the bare name is the stored
		// counter and this.venomBoltCD is the maximum.
		int venomBoltCD = itemstack.func_77978_p().func_74762_e(venomBoltCDNBT);
		
		int venomBlastCD = itemstack.func_77978_p().func_74762_e(venomBlastCDNBT);
		
		int spiderShuttleCD = itemstack.func_77978_p().func_74762_e(spiderShuttleCDNBT);
		
		boolean gliding = itemstack.func_77978_p().func_74767_n(glidingNBT);
		
		// Effects, movement and the counter write-back all depend on slot 2 holding this item;
		// otherwise counters do not advance.
		if (chest != null && chest.func_77973_b() instanceof ItemSpiderWomanArmor)
		{
			// Basic Stats
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 5, true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDefense.field_76415_H, 10, 71, true));
			player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 2, true));
			
			// Potion.field_76430_j gets amplifier 4 instead of 2 while func_70093_af() is true.
			if (player.func_70093_af())
			{
				player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 4, true));
			}
			else
			{
				player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 2, true));
			}
			
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBlockStep.field_76415_H, 10, 0, true));
			
			// While field_70123_F is set, vertical motion is held at 0 or set to 0.2 and
			// field_70143_R is cleared each tick.
			if (player.field_70123_F)
			{
				if (player.func_70093_af())
				{
					player.field_70181_x = 0.0D;
				}
				else
				{
					player.field_70181_x = 0.2D;
				}
				player.field_70143_R = 0.0f;
			}
			
			// Fall Like a Cat
			if (!player.field_70122_E)
			{
				// Block coordinates: x and z are floored, and y is the position minus the
				// func_70033_W offset, truncated.
				int x = (int)Math.floor(player.field_70165_t);
				int y = (int)(player.field_70163_u - player.func_70033_W());
				int z = (int)Math.floor(player.field_70161_v);
				
				// Needs air one block below and a non-air block two blocks above; then vertical
				// motion becomes 0.15 while func_70093_af() is true.
				if (world.func_147439_a(x, y - 1, z).isAir(player.field_70170_p, x, y - 1, z) && !world.func_147439_a(x, y + 2, z).isAir(player.field_70170_p, x, y + 2, z))
				{
					if (player.func_70093_af())
					{
						player.field_70181_x = 0.15D;
					}
				}
			}
			
			// Web Wings
			if (gliding)
			{
				if (!player.field_71075_bZ.field_75100_b)
				{
					// Horizontal motion is replaced outright from the angle in degrees. At 90
					// degrees, x = -sin(90)*0.9 = -0.9 and z = cos(90)*0.9 = 0.
					float forwardSpeed = 0.9F;
					float verticalSpeed = 0.55F;
					player.field_70159_w = (-Math.sin(player.field_70177_z * (float) Math.PI / 180.0F) * forwardSpeed);
					player.field_70179_y = (Math.cos(player.field_70177_z * (float) Math.PI / 180.0F) * forwardSpeed);
					// With field_70125_A above 55, vertical motion keeps 99% per tick instead of
					// 55%.
					if (player.field_70125_A > 55.0F)
					{
						verticalSpeed = 0.99F;
					}
					player.field_70181_x *= verticalSpeed;
				}
				
				player.field_70143_R = 0.0F;
				
				// Gliding ends on the first tick where field_70122_E is true.
				if (player.field_70122_E)
				{
					gliding = false;
				}
			}
			
			// Runs after the glide block, so a flag set here first moves the player on the next
			// tick; all five conditions must hold at once.
			if (!player.field_70122_E && player.func_70093_af() && !player.field_70123_F && player.field_70181_x < 0.0D && !player.field_71075_bZ.field_75100_b)
			{
				gliding = true;
			}
			
			// Added only when absent, with a 50-tick duration, so the effect is not restarted
			// every tick.
			if (!player.func_82165_m(Potion.field_76428_l.field_76415_H))
			{
				player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 50, 0, true));
			}
			
			if (player.func_82165_m(Potion.field_76436_u.field_76415_H))
			{
				player.func_82170_o(Potion.field_76436_u.field_76415_H);
			}
			
			if (player.func_82165_m(Potion.field_76436_u.field_76415_H))
			{
				player.func_82170_o(Potion.field_76436_u.field_76415_H);
			}
			
			player.func_71029_a(HeroSuitsAchievements.achievementSpiderWoman);
			
			if (!world.field_72995_K)
			{
				// Counters advance only when world.field_72995_K is false and stop at their
				// maximum. A bolt counter at 159 becomes 160 and then stays there.
				if (venomBoltCD < this.venomBoltCD)
				{
					venomBoltCD++;
				}
				if (venomBlastCD < this.venomBlastCD)
				{
					venomBlastCD++;
				}
				if (spiderShuttleCD < this.spiderShuttleCD)
				{
					spiderShuttleCD++;
				}
			}
			
			// Written back every tick, even when unchanged, together with the gliding flag.
			itemstack.func_77978_p().func_74768_a(venomBoltCDNBT, venomBoltCD);
			itemstack.func_77978_p().func_74768_a(venomBlastCDNBT, venomBlastCD);
			itemstack.func_77978_p().func_74768_a(spiderShuttleCDNBT, spiderShuttleCD);
			itemstack.func_77978_p().func_74757_a(glidingNBT, gliding);
		}
	}

	@Override
	public void getAttackEffects(EntityPlayer player, ItemStack heldItem, EntityLivingBase target)
	{
		
	}

	@Override
	public void rightClickBlock(EntityPlayer player, int blockFace, ItemStack held)
	{
		
	}

	@Override
	public void abilityOne(EntityPlayer player)
	{
		this.venomBolt(player);
	}

	@Override
	public void abilityTwo(EntityPlayer player)
	{
		this.venomBlast(player);
	}

	@Override
	public void abilityThree(EntityPlayer player)
	{
		this.spiderShuttle(player);
	}

	@Override
	public void utilityAbility(EntityPlayer player)
	{
		this.changeVenomMode(player);
	}
	
	@Override
	public void getJumpAction(EntityPlayer player)
	{
		// Acts only while func_70093_af() is true. With field_70759_as at 0, the side push is x
		// ±0.8 and z 0, with the sign taken from field_70702_br.
		if (player.func_70093_af())
		{
			if (player.field_70701_bs >= 0.0f)
			{
				double sideMotion = 0.8D;
				double xSide = Math.cos(Math.toRadians(player.field_70759_as)) * sideMotion;
				double zSide = Math.sin(Math.toRadians(player.field_70759_as)) * sideMotion;
				
				if (player.field_70702_br > 0.0f)
				{
					player.field_70159_w += xSide;
					player.field_70179_y += zSide;
				}
				else if (player.field_70702_br < 0.0f)
				{
					player.field_70159_w -= xSide;
					player.field_70179_y -= zSide;
				}
			}
			
			if (player.field_70702_br == 0.0f)
			{
				double backMotion = 0.8D;
				// The back push uses the angle plus 90 degrees. At 0 this gives x = 0 and z = 0.8,
				// which is subtracted when field_70701_bs is negative and field_70702_br is zero.
				double xBack = Math.cos(Math.toRadians(player.field_70759_as + 90.0f)) * backMotion;
				double zBack = Math.sin(Math.toRadians(player.field_70759_as + 90.0f)) * backMotion;
				
				if (player.field_70701_bs < 0.0f)
				{
					player.field_70159_w -= xBack;
					player.field_70179_y -= zBack;
				}
			}
		}
	}
	
	// Abilities
	public void venomBolt(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		
		if (chest != null && chest.func_77973_b() instanceof ItemSpiderWomanArmor && chest.func_77942_o())
		{
			int venomBoltCD = chest.func_77978_p().func_74762_e(venomBoltCDNBT);
			int venomMode = chest.func_77978_p().func_74762_e(this.venomModeNBT);
			
			// Fires only when the counter has reached the 160 maximum; below that the call does
			// nothing.
			if (venomBoltCD >= this.venomBoltCD)
			{
				// Spawning and the sound happen only when field_72995_K is false, but the cooldown
				// write below runs either way.
				if (!player.field_70170_p.field_72995_K)
				{
					player.field_70170_p.func_72956_a(player, "herosuits:spiderWomanVenomBolt", 1.0f, 1.0f);
					
					EntityVenomBolt venomBolt = new EntityVenomBolt(player.field_70170_p, player, venomMode);
					player.field_70170_p.func_72838_d(venomBolt);
				}
				
				// Mode 2 resets the counter to 0, for the full 160-tick wait. Other modes reset it
				// to 120, so the bolt is ready again after 40 ticks.
				if (venomMode == 2)
				{
					venomBoltCD = 0;
				}
				else
				{
					venomBoltCD = 120;
				}
				chest.func_77978_p().func_74768_a(venomBoltCDNBT, venomBoltCD);
			}
		}
	}
	
	public void venomBlast(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		
		if (chest != null && chest.func_77973_b() instanceof ItemSpiderWomanArmor && chest.func_77942_o())
		{
			int venomBlastCD = chest.func_77978_p().func_74762_e(venomBlastCDNBT);
			int venomMode = chest.func_77978_p().func_74762_e(this.venomModeNBT);
			
			if (venomBlastCD >= this.venomBlastCD)
			{
				// Effect
				if (player != null)
				{
					// Sends the beam particle packet to clients within 32 blocks of the player's
					// position in the player's dimension.
					HeroSuitsPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle(player, 24, 4, 70.0f, 210.0f, 20.0f, 15.0D, 0.0f, false, false, false), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32.0D));
				}
				
				player.field_70170_p.func_72956_a(player, "herosuits:spiderWomanVenomBlast", 1.0f, 1.0f);
				
				// Looks for a target up to 15 blocks away. A null or non-living result gets no
				// effect, yet the cooldown is still spent below.
				Entity targetEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0.0D, 15.0D, 0.0f);
				if (targetEntity != null && targetEntity instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase) targetEntity;
					
					// Mode 0 ("Slowing") applies Potion.field_76421_d for 200 ticks and 2 damage,
					// mode 1 ("Stunning") applies dazed for 100 ticks and 4 damage, and mode 2
					// ("Lethal") deals 18 damage. Any other value does nothing to the target.
					switch (venomMode)
					{
						case 0: 
							
							target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 3, true));
							target.func_70097_a(DamageSource.func_76365_a(player), 2.0f);
							
							break;
							
						case 1:
							
							target.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDazed.field_76415_H, 100, 0, true));
							target.func_70097_a(DamageSource.func_76365_a(player), 4.0f);
							
							break;
							
						case 2:
							target.func_70097_a(DamageSource.func_76365_a(player), 18.0f);
							
							break;
					}
				}
				
				// Resets to 0, so a new blast needs the full 240 counter ticks.
				venomBlastCD = 0;
				chest.func_77978_p().func_74768_a(venomBlastCDNBT, venomBlastCD);
			}
		}
	}
	
	public void spiderShuttle(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		
		if (chest != null && chest.func_77973_b() instanceof ItemSpiderWomanArmor && chest.func_77942_o())
		{
			int spiderShuttleCD = chest.func_77978_p().func_74762_e(spiderShuttleCDNBT);
			
			if (spiderShuttleCD >= this.spiderShuttleCD)
			{
				// The dash needs field_70122_E to be true. At an angle of 0, x = cos(90)*1.8 = 0
				// and z = sin(90)*1.8 = 1.8, added to current motion.
				if (player.field_70122_E)
				{
					double motion = 1.8D;
					double x = Math.cos(Math.toRadians(player.field_70759_as + 90.0f)) * motion;
					double z = Math.sin(Math.toRadians(player.field_70759_as + 90.0f)) * motion;
					player.field_70159_w += x;
					player.field_70179_y += z;
					
					player.field_70170_p.func_72956_a(player, "herosuits:spiderWomanShuttle", 1.0f, 1.0f);
					// On a server player, the changed motion is sent to that player's connection
					// as a velocity packet, so the client applies the same dash.
					if (player instanceof EntityPlayerMP)
					{
				        EntityPlayerMP mp = (EntityPlayerMP)player;
				        mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
					}
					
					// The box is grown 4 blocks horizontally, and the squared-distance test below
					// narrows hits to under about 2.83 blocks.
					AxisAlignedBB searchArea = player.field_70121_D.func_72314_b(4.0D, 0.0D, 4.0D);
					List nearby = player.field_70170_p.func_72872_a(EntityLivingBase.class, searchArea);
					
					if (nearby != null && !nearby.isEmpty())
					{
						for (Iterator iterator = nearby.iterator(); iterator.hasNext();)
						{
							EntityLivingBase nearbyEntity = (EntityLivingBase)iterator.next();
							double distanceSq = player.func_70068_e(nearbyEntity);
							
							if (distanceSq < 8.0D)
							{
								if (nearbyEntity != player)
								{
									// Only living entities other than the wearer that
									// HeroSuitsUtils.isEntityInFront accepts take the 4 damage.
									if (HeroSuitsUtils.isEntityInFront(nearbyEntity, player))
									{
										nearbyEntity.func_70097_a(DamageSource.func_76365_a(player), 4.0f);
										// One chance in twelve per hit entity to add dazed for 100
										// ticks.
										if (random.nextInt(12) == 0)
										{
											nearbyEntity.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDazed.field_76415_H, 100, 0, true));
										}
									}
								}
							}
						}
					}
				}
				// The reset sits inside the ready check but outside the field_70122_E check, so
				// using the ability while that flag is false spends the cooldown without a dash.
				spiderShuttleCD = 0;
			}
			
			// Written even when the ability was not ready, in which case the stored value is
			// unchanged.
			chest.func_77978_p().func_74768_a(spiderShuttleCDNBT, spiderShuttleCD);
		}
	}
	
	public void changeVenomMode(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		
		if (chest != null && chest.func_77973_b() instanceof ItemSpiderWomanArmor && chest.func_77942_o())
		{
			int venomMode = chest.func_77978_p().func_74762_e(this.venomModeNBT);
			// Cycles 0 to 1 to 2 and back to 0.
			if (venomMode < 2)
			{
				venomMode++;
			}
			else
			{
				venomMode = 0;
			}
			
			// A negative stored value, such as -5, first becomes -4 and is then raised to 0 here.
			if (venomMode < 0)
			{
				venomMode = 0;
			}
			
			String mode;
			
			switch (venomMode)
			{
				case 0: mode = "Slowing"; break;
				case 1: mode = "Stunning"; break;
				case 2: mode = "Lethal"; break;
				default: mode = ""; break;
			}
			
			ChatComponentText message = new ChatComponentText(EnumChatFormatting.GREEN + "Venom Mode: " + mode);
			if (mode != "")
			{
				player.func_145747_a(message);
			}
			
			// The new mode is stored after the chat message, and it is read by the next venomBolt
			// or venomBlast call.
			chest.func_77978_p().func_74768_a(this.venomModeNBT, venomMode);
		}
	}
	
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
	{
		super.func_77624_a(itemstack, player, list, advanced);
		if (itemstack.func_77942_o())
		{
			// Reads the "Suit" id for an extra tooltip line. Ids 3 and any value outside 0 to 5
			// add nothing.
			int suitId = itemstack.func_77978_p().func_74762_e("Suit");
			switch (suitId)
			{
				// Marvel
				case 0: list.add(EnumChatFormatting.AQUA + "Classic"); break;
				case 1: list.add(EnumChatFormatting.AQUA + "Original"); break;
				case 2: list.add(EnumChatFormatting.AQUA + "Marvel NOW!"); break;
				
				// Alternate Universes
				case 4: list.add(EnumChatFormatting.LIGHT_PURPLE + "S.H.I.E.L.D."); break;
				case 5: list.add(EnumChatFormatting.LIGHT_PURPLE + "Earth-X"); break;
			}
		}
	}
}
