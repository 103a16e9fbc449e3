/*
 * Implements an armor piece whose abilities run on counters kept in the stack's tag: three ability
 * cooldowns, a claws flag, a fury meter, a berserker flag and a berserker cooldown. setTags seeds
 * these values once. onArmorTick reads them each call, applies potion effects that depend on
 * berserker and claws, advances the counters while world.field_72995_K is false, and writes them
 * back. The ability methods check the same counters against the static maxima and reset a counter
 * to 0 when they fire. getAttackEffects raises fury, and renderAbilityIcons draws bars from the
 * same values.
 */
package jx.herosuits.item.armor.marvel;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.armor.ItemPointArmor;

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
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Cooldown counters count up from 0 to their static maximum, and an ability is ready once the
 * stored value is at or above that maximum.
 */
public class ItemWolverineArmor extends ItemPointArmor
{
	//Ability Icons
	private static final int iconX = 80;
	private static final int iconY = 0;
	
	public ItemWolverineArmor(String unlocalizedName, int id, boolean isSpecial)
	{
		super(unlocalizedName, id, isSpecial);
		func_77655_b(unlocalizedName);
		func_77637_a(HeroSuits.tabMarvel);
		func_111206_d("HeroSuits:" + unlocalizedName);
	}
	
	@Override
	public String getArmorInfo()
	{
		return "Hello there. This feature is not finished.";
	}

	@Override
	public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type)
	{
		// The texture needs the tag; a stack without one falls back to the invisible texture. The
		// Invisible flag wins over the claws flag.
		if (itemstack.func_77942_o())
		{
			boolean special = itemstack.func_77978_p().func_74767_n("SpecialSuit");
			boolean hasClaws = itemstack.func_77978_p().func_74767_n("Claws");
			boolean invisible = itemstack.func_77978_p().func_74767_n("Invisible");
			
			if (invisible) return "HeroSuits:armor/invisible.png";
			// If field_77774_bZ held "abc" with SpecialSuit and Claws both set, this gives
			// "HeroSuits:armor/special/abc_claws.png".
			return hasClaws ? "HeroSuits:armor/" + (special ? "special/" : "") + field_77774_bZ + "_claws" + ".png" 
					: "HeroSuits:armor/" + (special ? "special/" : "") + this.field_77774_bZ + ".png";
		}else return "HeroSuits:armor/invisible.png";
	}
	
	@Override
	public String getArmorIndex()
	{
		return "wolverine";
	}
	
	@Override
	public boolean hasEnergyBar(ItemStack itemstack)
	{
		return true;
	}
	
	@Override
	@SideOnly (Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY)
	{
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemWolverineArmor && chest.func_77942_o())
		{
			int eviscerateCooldown = chest.func_77978_p().func_74762_e(eviscerateCDNBT);
			int moveItBubCooldown = chest.func_77978_p().func_74762_e(moveItBubCDNBT);
			int bloodySweepCooldown = chest.func_77978_p().func_74762_e(bloodySweepCDNBT);
			
			// Each bar is 16 pixels at full charge and scales with the stored cooldown. For
			// example, an eviscerate value of 120 out of 240 draws 8 pixels.
			int eviscerate = (int) (((float) eviscerateCooldown / (float) eviscerateCD) * 16);
			int moveItBub = (int) (((float) moveItBubCooldown / (float) moveItBubCD) * 16);
			int bloodySweep = (int) (((float) bloodySweepCooldown / (float) bloodySweepCD) * 16);
			
			gui.minecraft.func_110434_K().func_110577_a(marvelIcons);
			
			// All three bars use the same region of the icon texture and are stacked 20 pixels
			// apart above posY.
			gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, eviscerate, 16);
			gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, moveItBub, 16);
			gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, bloodySweep, 16);
			
			int energy = chest.func_77978_p().func_74762_e(furyNBT);
			// A fury of 50 out of 100 gives a length of 25. Subtracting length from the y position
			// makes the bar grow upward from posY - 7, and HeroSuits.hudLeft shifts it 29 pixels
			// right.
			int length = (int) (((float) energy / (float) fury) * 50f);
			gui.minecraft.func_110434_K().func_110577_a(barIcons);
			gui.func_73729_b(posX - 5 + (HeroSuits.hudLeft ? 29 : 0), posY - 7 - length, 18, 0, 3, length);
		}
	}
	
	/**
	 * Each maximum is also the value written by setTags, so every ability starts ready. The counts
	 * are in onArmorTick calls.
	 */
	private static final int eviscerateCD = 240;
	private static final String eviscerateCDNBT = "EviscerateCooldown";
	private static final int moveItBubCD = 300;
	private static final String moveItBubCDNBT = "MoveItBubCooldown";
	private static final int bloodySweepCD = 160;
	private static final String bloodySweepCDNBT = "BloodySweepCooldown";
	private static final String clawsNBT = "Claws";
	private static final String furyNBT = "Fury";
	private static final int fury = 100;
	private static final String berserkerNBT = "Berserker";
	private static final String berserkerCDNBT = "BerserkerCooldown";
	/**
	 * Calls that must pass in normal mode after berserker mode ends before fury can start it
	 * again.
	 */
	private static final int berserkerCD = 2400;

	@Override
	public void setTags(ItemStack itemstack, World world)
	{
		// Runs only while itemstack.func_77942_o() is false, so values already stored are never
		// reset. berserkerCD starts at its maximum, which leaves only fury to gate the first
		// berserk.
		if (!itemstack.func_77942_o())
		{
			super.setTags(itemstack, world);
			itemstack.func_77978_p().func_74768_a(eviscerateCDNBT, eviscerateCD);
			itemstack.func_77978_p().func_74768_a(moveItBubCDNBT, moveItBubCD);
			itemstack.func_77978_p().func_74768_a(bloodySweepCDNBT, bloodySweepCD);
			itemstack.func_77978_p().func_74757_a(clawsNBT, false);
			itemstack.func_77978_p().func_74768_a(furyNBT, 0);
			itemstack.func_77978_p().func_74757_a(berserkerNBT, false);
			itemstack.func_77978_p().func_74768_a(berserkerCDNBT, berserkerCD);
			itemstack.func_77978_p().func_74776_a("Height", 0.9f);
		}
	}
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
	{
		super.func_77663_a(itemstack, world, entity, slot, isSelected);
		// Seeding the tag here as well means the ability methods find it even on a stack that has
		// not yet been ticked as armor.
		setTags(itemstack, world);
	}
	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		super.onArmorTick(world, player, itemstack);
		// setTags must come before the reads below, because on the first call the tag may not
		// exist yet.
		setTags(itemstack, world);
		ItemStack chest = player.func_82169_q(2);
		
		// These locals shadow the static maxima of the same names, so the code below reaches the
		// maxima through ItemWolverineArmor. Values are read from and written to itemstack, the
		// piece being ticked, while the abilities read the stack in chest.
		int eviscerateCD = itemstack.func_77978_p().func_74762_e(eviscerateCDNBT);
		int moveItCD = itemstack.func_77978_p().func_74762_e(moveItBubCDNBT);
		int bloodySweepCD = itemstack.func_77978_p().func_74762_e(bloodySweepCDNBT);
		boolean claws = itemstack.func_77978_p().func_74767_n(clawsNBT);
		int fury = itemstack.func_77978_p().func_74762_e(furyNBT);
		int berserkerCD = itemstack.func_77978_p().func_74762_e(berserkerCDNBT);
		boolean berserker = itemstack.func_77978_p().func_74767_n(berserkerNBT);
		
		if (chest != null && chest.func_77973_b() instanceof ItemWolverineArmor)
		{
			if (berserker)
			{
				// Every effect here has a duration of 10 and is reapplied on each call, so the
				// boosts lapse shortly after berserker mode ends.
				player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 14, true));
				player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDefense.field_76415_H, 10, 98, true));
				player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 9, true));
				player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 4, true));
				player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionFogOfWar.field_76415_H, 10, 4, true));
				
				// field_76428_l is added only while func_82165_m reports it absent, so an effect
				// already running is not replaced on every call.
				if (!player.func_82165_m(Potion.field_76428_l.field_76415_H))
					player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 10, 5, true));
				if (player.func_82165_m(Potion.field_76436_u.field_76415_H))
					player.func_82170_o(Potion.field_76436_u.field_76415_H);
				if (player.func_82165_m(Potion.field_82731_v.field_76415_H))
					player.func_82170_o(Potion.field_82731_v.field_76415_H);
				
				if (!world.field_72995_K)
				{
					// Berserker mode forces the claws out and plays the sound once, because claws
					// becomes true and is stored.
					if (!claws)
					{
						player.field_70170_p.func_72956_a(player, "herosuits:wolverineClaws", 0.5f, 1.0f);
						claws = true;
					}
					// Fury is held at 0 for the whole berserker period. berserkerCD counts up from
					// the 0 set when the mode started.
					fury = 0;
					berserkerCD++;
					// Berserker mode lasts 600 ticks
					if (berserkerCD >= 600)
					{
						// When the mode ends, Move It becomes ready again, since its counter was
						// set to 0 at the start. berserkerCD stays at 600, so 1800 more
						// normal-mode calls are needed to reach 2400.
						berserker = !berserker;
						moveItCD = moveItBubCD;
					}
					// Recharge runs at double speed here. A counter that reached an odd value in
					// normal mode can overshoot, for example 239 becomes 241, which the >= checks
					// still treat as ready.
					if (eviscerateCD < ItemWolverineArmor.eviscerateCD) eviscerateCD += 2;
					if (bloodySweepCD < ItemWolverineArmor.bloodySweepCD) bloodySweepCD += 2;
				}
			}else
			{
				// The Might amplifier is 9 with claws out and 4 without.
				if (claws)
					player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 9, true));
				else
					player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 4, true));
				player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDefense.field_76415_H, 10, 79, true));
				
				if (!player.func_82165_m(Potion.field_76424_c.field_76415_H))
					player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 2, true));
				
				player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 2, true));
				
				if (!player.func_82165_m(Potion.field_76428_l.field_76415_H))
				{
					// A healthy player gets a short, strong field_76428_l (10, amplifier 4).
					// Otherwise it lasts 25 at amplifier 1.
					if (HeroSuitsUtils.isPlayerHealthy(player))
						player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 10, 4, true));
					else
						player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 25, 1, true));
				}
				
				if (HeroSuitsUtils.isPlayerHealthy(player))
				{
					if (player.func_82165_m(Potion.field_76436_u.field_76415_H))
						player.func_82170_o(Potion.field_76436_u.field_76415_H);
					if (player.func_82165_m(Potion.field_82731_v.field_76415_H))
						player.func_82170_o(Potion.field_82731_v.field_76415_H);
				}
			
				if (!world.field_72995_K)
				{
					if (eviscerateCD < ItemWolverineArmor.eviscerateCD) eviscerateCD++;
					if (moveItCD < moveItBubCD) moveItCD++;
					if (bloodySweepCD < ItemWolverineArmor.bloodySweepCD) bloodySweepCD++;
					if (berserkerCD < ItemWolverineArmor.berserkerCD) berserkerCD++;
					
					// Entering berserker mode needs both a full fury meter and a full berserker
					// cooldown. It plays the sound and zeroes Move It, the berserker cooldown and
					// fury in the same call.
					if (fury >= ItemWolverineArmor.fury && berserkerCD >= ItemWolverineArmor.berserkerCD)
					{
						player.field_70170_p.func_72956_a(player, "herosuits:wolverineBerserker", 0.5f, 1.0f);
						berserker = true;
						moveItCD = 0;
						berserkerCD = 0;
						fury = 0;
					}
				}
			}
			
			// Applied in both modes.
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBlockStep.field_76415_H, 10, 0, true));
			// bloodySweep sets its counter to 0, and the next calls raise it again before this
			// check. With the +1 step, values 1 through 8 pass, giving eight 45-degree turns, a
			// full 360. With the berserker +2 step, values 2, 4, 6 and 8 pass, giving 180.
			if (bloodySweepCD < 9)
			{
				player.field_70125_A = 0.0f;
				player.field_70177_z -= 45.0F;
			}
			
			if (!world.field_72995_K)
			{
				// Fury drops by 1 only when world.func_72820_D() is a multiple of 10. A full meter
				// of 100 therefore drains over 100 such calls if there are no hits.
				if (fury > 0 && world.func_72820_D() % 10 == 0)
				{
					fury--;
				}
			}
			
			// The write-back sits inside the chest check, so nothing changes unless the stack in
			// chest is this armor.
			itemstack.func_77978_p().func_74768_a(eviscerateCDNBT, eviscerateCD);
			itemstack.func_77978_p().func_74768_a(moveItBubCDNBT, moveItCD);
			itemstack.func_77978_p().func_74768_a(bloodySweepCDNBT, bloodySweepCD);
			itemstack.func_77978_p().func_74757_a(clawsNBT, claws);
			itemstack.func_77978_p().func_74768_a(furyNBT, fury);
			itemstack.func_77978_p().func_74757_a(berserkerNBT, berserker);
			itemstack.func_77978_p().func_74768_a(berserkerCDNBT, berserkerCD);
		}
	}
	
	@Override
	public void getAttackEffects(EntityPlayer player, ItemStack heldItem, EntityLivingBase target)
	{
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemWolverineArmor && chest.func_77942_o())
		{
			boolean claws = chest.func_77978_p().func_74767_n(clawsNBT);
			int fury = chest.func_77978_p().func_74762_e(furyNBT);
			boolean berserker = chest.func_77978_p().func_74767_n(berserkerNBT);
			
			// Without claws, hits do nothing, and fury is written back unchanged.
			if (claws)
			{
				player.field_70170_p.func_72956_a(player, "herosuits:wolverineClawL", 1.5F, 1.0F);
				// Each clawed hit adds 1 fury, stopping at 100. No fury is gained in berserker
				// mode.
				if (fury < ItemWolverineArmor.fury && !berserker) fury++;
				
				// A 1-in-8 chance per clawed hit to apply bleed for 100.
				if (random.nextInt(8) == 0)
				{
					target.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBleed.field_76415_H, 100, 0));
					target.field_70172_ad = 0;
					target.field_70737_aN = 1;
				}
			}
			chest.func_77978_p().func_74768_a(furyNBT, fury);
		}
	}
	
	@Override
	public void rightClickBlock(EntityPlayer player, int blockFace, ItemStack held)
	{
		// Only a block within 0.5 of the player counts.
		MovingObjectPosition hit = HeroSuitsUtils.getBlockMoveObjPos(player, 0.5D, false);
		ItemStack chest = player.func_82169_q(2);
		
		if (chest != null && chest.func_77973_b() instanceof ItemWolverineArmor && chest.func_77942_o())
		{
			boolean claws = chest.func_77978_p().func_74767_n(clawsNBT);
			if (hit != null && hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
			{
				if (claws)
				{
					if (blockFace == 0 || blockFace == 1)
					{
						
					}else
					{
						// With claws, a side face sets field_70181_x to 0.55, or to 0.7 of its
						// value when func_70093_af is true. field_70143_R is reset to 0.
						if (player.func_70093_af())
							player.field_70181_x *= 0.7D;
						else
							player.field_70181_x = 0.55D;
						player.field_70170_p.func_72956_a(player, "herosuits:wolverineClawR", 1.5F, 1.0F);
						player.func_71038_i();
						player.field_70143_R = 0;
					}
					
					// The velocity packet is sent whenever claws hit a block, including faces 0
					// and 1.
					if (player instanceof EntityPlayerMP)
					{
						EntityPlayerMP mp = (EntityPlayerMP) player;
						mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
					}
				}
			}
		}
	}
	
	/**
	 * The three abilities map to eviscerate, moveItBub and bloodySweep, and the utility ability
	 * maps to toggleClaws.
	 */
	@Override
	public void abilityOne(EntityPlayer player)
	{
		eviscerate(player);
	}
	
	@Override
	public void abilityTwo(EntityPlayer player)
	{
		moveItBub(player);
	}
	
	@Override
	public void abilityThree(EntityPlayer player)
	{
		bloodySweep(player);
	}
	
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		toggleClaws(player);
	}
	
	public void eviscerate(EntityPlayer player)
	{
		Entity targetEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0.0D, 1.0D, 0.0F);
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemWolverineArmor && chest.func_77942_o())
		{
			int eviscerateCooldown = chest.func_77978_p().func_74762_e(eviscerateCDNBT);
			boolean claws = chest.func_77978_p().func_74767_n(clawsNBT);
			int fury = chest.func_77978_p().func_74762_e(furyNBT);
			boolean berserker = chest.func_77978_p().func_74767_n(berserkerNBT);
			
			// The cooldown and fury are written back only when a living target is found.
			// Eviscerate also needs a full cooldown and claws out.
			if (targetEntity != null && targetEntity instanceof EntityLivingBase)
			{
				if (eviscerateCooldown >= eviscerateCD && claws)
				{
					EntityLivingBase target = (EntityLivingBase) targetEntity;
					// Berserker mode doubles the damage to 8 and raises the bleed amplifier from 1
					// to 4.
					target.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBleed.field_76415_H, 200, berserker ? 4 : 1));
					target.func_70097_a(DamageSource.func_76365_a(player), berserker ? 8f : 4f);
					target.field_70172_ad = 0;
					target.field_70737_aN = 1;
					player.field_70170_p.func_72956_a(player, "herosuits:wolverineEviscerate", 0.5f, 1.0f);
					
					// Adds 10 fury outside berserker mode and clamps it: 95 becomes 105, then 100.
					if (fury < ItemWolverineArmor.fury && !berserker)
						fury += 10;
					if (fury > ItemWolverineArmor.fury)
						fury = ItemWolverineArmor.fury;
					swingFist(player);
					
					eviscerateCooldown = 0;
				}
				chest.func_77978_p().func_74768_a(eviscerateCDNBT, eviscerateCooldown);
				chest.func_77978_p().func_74768_a(furyNBT, fury);
			}
		}
	}
	
	public void moveItBub(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemWolverineArmor && chest.func_77942_o())
		{
			int moveItCooldown = chest.func_77978_p().func_74762_e(moveItBubCDNBT);
			boolean claws = chest.func_77978_p().func_74767_n(clawsNBT);
			
			// Once the counter is ready it is reset to 0 in both branches. This includes sneaking
			// without claws or while field_70122_E is false, where nothing else happens.
			if (moveItCooldown >= moveItBubCD)
			{
				if (player.func_70093_af())
				{
					if (claws && player.field_70122_E)
					{
						double motion = 2.4;
						// The dash adds 2.4 along field_70759_as + 90 degrees. At field_70759_as =
						// 0, cos is 0 and sin is 1, so only z gains 2.4.
						double x = Math.cos(Math.toRadians(player.field_70759_as + 90.0F)) * motion;
						double z = Math.sin(Math.toRadians(player.field_70759_as + 90.0F)) * motion;
						player.field_70159_w += x;
						player.field_70179_y += z;
						
						if (player instanceof EntityPlayerMP)
						{
							EntityPlayerMP mp = (EntityPlayerMP) player;
							mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
						}
						
						// The box grows 2 on x and z, and the squared-distance check below narrows
						// it to a radius of 2. Only entities that HeroSuitsUtils.isEntityInFront
						// accepts are hit.
						AxisAlignedBB area = player.field_70121_D.func_72314_b(2D, 0D, 2D);
						List entities = player.field_70170_p.func_72872_a(EntityLivingBase.class, area);
						if (entities != null && !entities.isEmpty())
						{
							Iterator iterator = entities.iterator();
							while (iterator.hasNext())
							{
								EntityLivingBase entity = (EntityLivingBase) iterator.next();
								double distanceSq = player.func_70068_e(entity);
								
								if (distanceSq < 4D && entity != player)
								{
									if (HeroSuitsUtils.isEntityInFront(entity, player))
									{
										entity.func_70097_a(DamageSource.func_76365_a(player), 4f);
										entity.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBleed.field_76415_H, 100, 2, true));
									}
								}
							}
						}
					}
				}else
				{
					// Without sneaking, Move It plays its sound and gives field_76424_c at
					// amplifier 9 for 200.
					player.field_70170_p.func_72956_a(player, "herosuits:wolverineMoveIt", 0.5f, 1.0f);
					player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 200, 9));
				}
				moveItCooldown = 0;
			}
			
			chest.func_77978_p().func_74768_a(moveItBubCDNBT, moveItCooldown);
		}
	}
	
	public void bloodySweep(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		
		if (chest != null && chest.func_77973_b() instanceof ItemWolverineArmor && chest.func_77942_o())
		{
			int bloodySweepCD = chest.func_77978_p().func_74762_e(bloodySweepCDNBT);
			boolean claws = chest.func_77978_p().func_74767_n(clawsNBT);
			
			// Needs claws out and a full cooldown of 160. Resetting to 0 starts the spin in
			// onArmorTick.
			if (bloodySweepCD >= ItemWolverineArmor.bloodySweepCD && claws)
			{
				// Unlike the sneaking Move It, this hits every living entity within a radius of 2,
				// whichever way it faces, except the player.
				AxisAlignedBB area = player.field_70121_D.func_72314_b(2D, 0D, 2D);
				List entities = player.field_70170_p.func_72872_a(EntityLivingBase.class, area);
				if (entities != null && !entities.isEmpty())
				{
					Iterator iterator = entities.iterator();
					while (iterator.hasNext())
					{
						EntityLivingBase entity = (EntityLivingBase) iterator.next();
						double distanceSq = player.func_70068_e(entity);
						
						if (distanceSq < 4D && entity != player)
						{
							entity.func_70097_a(DamageSource.func_76365_a(player), 4f);
							entity.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBleed.field_76415_H, 160, 1, true));
						}
					}
				}
				swingFist(player);
				bloodySweepCD = 0;
			}
			
			chest.func_77978_p().func_74768_a(bloodySweepCDNBT, bloodySweepCD);
		}
	}
	
	public void toggleClaws(EntityPlayer player)
	{
		// The toggle runs only while world.field_72995_K is false. It has no cooldown, and each
		// call flips the flag and plays the sound.
		if (!player.field_70170_p.field_72995_K)
		{
			ItemStack chest = player.func_82169_q(2);
			if (chest != null && chest.func_77973_b() instanceof ItemWolverineArmor && chest.func_77942_o())
			{
				boolean claws = chest.func_77978_p().func_74767_n(clawsNBT);
				claws = !claws;
				player.field_70170_p.func_72956_a(player, "herosuits:wolverineClaws", 0.5f, 1.0f);
				chest.func_77978_p().func_74757_a(clawsNBT, claws);
			}
		}
	}
}
