/*
 * Turns a worn armor piece into a set of powers. While the chest slot holds it, each armor tick
 * reapplies short potion effects, drives hammer flight and advances ability cooldowns. All state
 * lives in the suit stack's NBT compound under the shared key constants. setTags seeds that
 * compound once with full cooldowns and empty energy; onArmorTick, the ability methods and the
 * client HUD then read and write it. The four ability hooks route to throwMjolnir,
 * lightningStrike, bringTheThunder and a summon, dismiss or recall utility, and each checks its
 * counter against a cap, acts, resets the counter and may spend energy.
 */
package jx.herosuits.item.armor.marvel;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsAchievements;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.client.model.accessory.ModelCape;
import jx.herosuits.entity.EntityLightningBoltPS;
import jx.herosuits.entity.projectile.EntityMjolnir;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.ItemMjolnir;
import jx.herosuits.item.armor.ICapeArmor;
import jx.herosuits.item.armor.ItemPointArmor;
import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketBeamParticle;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemThorFosterArmor extends ItemPointArmor implements ICapeArmor 
{
	/**
	 * Source position of the cooldown overlay in the marvelIcons texture; all three icons use the
	 * same square and only its drawn width changes.
	 */
	private static final int iconX = 16;
	private static final int iconY = 0;

	/**
	 * Each cooldown is a counter stored under its key that counts up by one per armor tick to its
	 * cap; an ability is ready once the counter has reached the cap, and using it resets the
	 * counter to 0.
	 */
	private static final String mjolnirThrowCDNBT = "MjolnirThrowCooldown";
	private static final int mjolnirThrowCD = 40;
	private static final String lightningStrikeCDNBT = "LightningStrikeCooldown";
	private static final int lightningStrikeCD = 160;
	private static final String bringTheThunderCDNBT = "BringTheThunderCooldown";
	private static final int bringTheThunderCD = 400;
	/**
	 * Cleared by onArmorTick whenever field_70122_E is true or no Mjolnir is held.
	 */
	public static final String flyingNBT = "Flying";
	
	/**
	 * Energy counter; 100 is both the full bar and the level lightningStrike needs for its
	 * empowered form, while throwMjolnir spends 50 and bringTheThunder turns it into extra bolts.
	 */
	public static final String odinforceNBT = "Odinforce";
	public static final int odinforce = 100;
	
	/**
	 * True after the hammer is thrown or summoned, false after it is dismissed.
	 */
	private static final String mjolnirNBT = "Mjolnir";
	private static final String mjolnirCDNBT = "MjolnirCooldown";
	/**
	 * Summon cooldown: a throw or summon restarts it, and mjolnir() can create a new hammer only
	 * after it is full again; dismissing sets it straight back to full.
	 */
	private static final int mjolnirCD = 6000;
	
	public ItemThorFosterArmor(String unlocalizedName, int id, boolean isSpecial) 
	{
		super(unlocalizedName,id,isSpecial);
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
		return "thorFoster";
	}
	@Override
	public boolean hasEnergyBar(ItemStack itemstack)
	{
		return true;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player,GUIAbilityDisplay gui, int posX, int posY)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemThorFosterArmor && chest.func_77942_o())
		{
			int mjolnirThrowCooldown = chest.func_77978_p().func_74762_e(mjolnirThrowCDNBT);
			int lightningStrikeCooldown = chest.func_77978_p().func_74762_e(lightningStrikeCDNBT);
			int bringTheThunderCooldown = chest.func_77978_p().func_74762_e(bringTheThunderCDNBT);

			// Scales each counter to a 16-pixel width: a throw counter of 20 out of 40 gives 8, a
			// ready one gives 16; the float cast keeps the division from truncating to 0.
			int mjolnirThrow = (int)((mjolnirThrowCooldown/(float)(mjolnirThrowCD)) * 16);
			int lightningStrike = (int)((lightningStrikeCooldown/(float)lightningStrikeCD) * 16);
			int bringTheThunder = (int)((bringTheThunderCooldown/(float)bringTheThunderCD) * 16);

 			gui.minecraft.func_110434_K().func_110577_a(marvelIcons);
			// The three icons sit 20 pixels apart above posY, in ability order.
			gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, mjolnirThrow, 16);
			gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, lightningStrike, 16);
			gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, bringTheThunder, 16);

			int energy = chest.func_77978_p().func_74762_e(odinforceNBT);
			// Bar height out of 50 pixels: 40 energy gives 20, drawn upward so its bottom stays at
			// posY - 7.
			int length = (int)((energy/(float)odinforce)*50);
			gui.minecraft.func_110434_K().func_110577_a(barIcons);
			// With hudLeft set, the bar moves 29 pixels to the right.
			gui.func_73729_b(posX - 5
					+ (HeroSuits.hudLeft ? 29 : 0), posY - 7 - length, 0, 0, 3, length);
		}
	}
	
	@Override
	public ModelCape getCapeModel(ItemStack itemstack)
	{
		if(itemstack.func_77942_o())
		{
			int suitId = itemstack.func_77978_p().func_74762_e("Suit");
			// Suit value 2 selects cape model 3; a missing tag or any other value falls back to
			// model 0.
			if(suitId == 2) return HeroSuits.proxy.getCapeModel(3);
		}
		return HeroSuits.proxy.getCapeModel(0);
	}
	
	@Override
	public ResourceLocation getCapeTexture(ItemStack itemstack)
	{
		return new ResourceLocation("herosuits", "armor/capes/" + field_77774_bZ + "Cape" + ".png");
	}
	
	@Override
	public void setTags(ItemStack itemstack,World world)
	{
		// Defaults are written only to a stack with no tag compound, so stored progress is never
		// overwritten.
		if(itemstack.func_77942_o() == false)
		{
			super.setTags(itemstack,world);
			// Cooldown counters start at their caps, so every ability is ready on a new suit,
			// while energy starts empty.
			itemstack.func_77978_p().func_74768_a(mjolnirThrowCDNBT, mjolnirThrowCD);
			itemstack.func_77978_p().func_74768_a(lightningStrikeCDNBT, lightningStrikeCD);
			itemstack.func_77978_p().func_74768_a(bringTheThunderCDNBT, bringTheThunderCD);
			itemstack.func_77978_p().func_74757_a(flyingNBT,false);
			itemstack.func_77978_p().func_74768_a(odinforceNBT, 0);
			itemstack.func_77978_p().func_74757_a(mjolnirNBT, false);
			itemstack.func_77978_p().func_74768_a(mjolnirCDNBT, mjolnirCD);
			

		}
	}
	@Override
	public void func_77663_a(ItemStack itemstack,World world,Entity entity,int slot,boolean isHeld)
	{
		super.func_77663_a(itemstack, world, entity, slot, isHeld);	
		// Keeps the defaults in place while the stack sits in an inventory, not only while worn.
		setTags(itemstack,world);
	}
	@Override
	public void onArmorTick(World world,EntityPlayer player,ItemStack itemstack)
	{
		super.onArmorTick(world, player, itemstack);
		// Runs before the reads below so they always find the keys.
		setTags(itemstack,world);
		ItemStack chest = player.func_82169_q(2);
		
		// These locals shadow the static caps of the same names, which is why the caps are reached
		// through the class name further down.
		int mjolnirThrowCD = itemstack.func_77978_p().func_74762_e(this.mjolnirThrowCDNBT);
		int lightningStrikeCD = itemstack.func_77978_p().func_74762_e(this.lightningStrikeCDNBT);
		int bringTheThunderCD = itemstack.func_77978_p().func_74762_e(this.bringTheThunderCDNBT);
		boolean flying = itemstack.func_77978_p().func_74767_n(this.flyingNBT);
		int mjolnirCD = itemstack.func_77978_p().func_74762_e(this.mjolnirCDNBT);

		// Effects and cooldown progress apply only when slot 2 holds this suit's piece; otherwise
		// nothing is written back.
		if(chest != null && chest.func_77973_b() instanceof ItemThorFosterArmor)
		{
			player.func_71029_a(HeroSuitsAchievements.achievementThorFoster);
			// Effects of 10 ticks are renewed every tick, so they fade shortly after the suit is
			// removed.
			player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 2,true));
			player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 1,true));
			player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 10, 3,true));
			player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 10, 0,true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBlockStep.field_76415_H, 10, 0,true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 11,true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDefense.field_76415_H, 10, 84,true));

			// This effect and the one below the Resistance block are added only when func_82165_m
			// returns false, so an effect that is already running is left as it is.
			if(!player.func_82165_m(Potion.field_76428_l.field_76415_H)) player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 20, 3,true));

			//Resistance is merged into an already active effect instead of being skipped
			if(!player.func_82165_m(Potion.field_76434_w.field_76415_H)) player.func_70690_d(new PotionEffect(Potion.field_76434_w.field_76415_H, 10, 4,true));
			else
			{
				PotionEffect potionEffect = player.func_70660_b(Potion.field_76434_w);
				potionEffect.func_76452_a(new PotionEffect(Potion.field_76434_w.field_76415_H, 10, 4,true));
			}

			if(!player.func_82165_m(Potion.field_76443_y.field_76415_H)) player.func_70690_d(new PotionEffect(Potion.field_76443_y.field_76415_H, 20, 1,true));

			// Flight needs the stored flag, a held Mjolnir, field_70122_E false and field_75100_b
			// false.
			if(flying && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemMjolnir && !player.field_70122_E && !player.field_71075_bZ.field_75100_b)
			{
				float forwardSpeed = 1.2f;
				float verticalSpeed = .9f;
				// Degrees become radians and the motion is set outright each tick: an angle of 0
				// gives 0 and 1.2 on the two horizontal axes, 90 gives -1.2 and about 0, and a
				// pitch of -90 gives +0.9 vertically.
				player.field_70159_w = -Math.sin(player.field_70177_z * (float)Math.PI / 180.0F) * forwardSpeed;
				player.field_70179_y = Math.cos(player.field_70177_z * (float)Math.PI / 180.0F) * forwardSpeed;
				player.field_70181_x = -Math.sin(player.field_70125_A * (float)Math.PI / 180.0F) * verticalSpeed;

			}
			if(player.field_70122_E || player.func_71045_bC() == null || !(player.func_71045_bC().func_77973_b() instanceof ItemMjolnir)) flying = false;

			player.field_70143_R = 0;

			// Counters advance only where field_72995_K is false, one per tick up to the cap; 160
			// such ticks after a lightning strike it is ready again.
			if(!world.field_72995_K)
			{
				if(mjolnirThrowCD < ItemThorFosterArmor.mjolnirThrowCD) mjolnirThrowCD++;
				if(lightningStrikeCD < ItemThorFosterArmor.lightningStrikeCD) lightningStrikeCD++;
				if(bringTheThunderCD < ItemThorFosterArmor.bringTheThunderCD) bringTheThunderCD++;
				if(mjolnirCD < ItemThorFosterArmor.mjolnirCD) mjolnirCD++;
			}
			// Values are written back on both sides; where field_72995_K is true, only the flight
			// flag can have changed.
			itemstack.func_77978_p().func_74768_a(mjolnirThrowCDNBT, mjolnirThrowCD);
			itemstack.func_77978_p().func_74768_a(lightningStrikeCDNBT, lightningStrikeCD);
			itemstack.func_77978_p().func_74768_a(bringTheThunderCDNBT, bringTheThunderCD);
			itemstack.func_77978_p().func_74757_a(this.flyingNBT, flying);
			itemstack.func_77978_p().func_74768_a(mjolnirCDNBT, mjolnirCD);
		}
	}
	
	@Override
	public void getAttackEffects(EntityPlayer player,ItemStack heldItem,EntityLivingBase target){
		
	}
	
	@Override
	public void rightClickBlock(EntityPlayer player,  int blockFace, ItemStack held)
	{
	}
	
	@Override
	public void abilityOne(EntityPlayer player) 
	{
		throwMjolnir(player);
	}

	@Override
	public void abilityTwo(EntityPlayer player) 
	{
		lightningStrike(player);
	}

	@Override
	public void abilityThree(EntityPlayer player) 
	{
		bringTheThunder(player);
	}

	@Override
	public void utilityAbility(EntityPlayer player) 
	{
		// When func_70093_af() is true the hammer is recalled; otherwise it is summoned or
		// dismissed.
		if(player.func_70093_af()) 
		{
			retrieveMjolnir(player);
		}
		else mjolnir(player);
	}

	public void throwMjolnir(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemThorFosterArmor && chest.func_77942_o())
		{
			int mjolnirThrow = chest.func_77978_p().func_74762_e(mjolnirThrowCDNBT);
			int odinforce = chest.func_77978_p().func_74762_e(this.odinforceNBT);
			boolean mjolnir = chest.func_77978_p().func_74767_n(this.mjolnirNBT);
			int mjolnirCD = chest.func_77978_p().func_74762_e(mjolnirCDNBT);

			// Ready only after 40 counted ticks and with a Mjolnir in hand; otherwise the values
			// are written back unchanged.
			if(mjolnirThrow >= mjolnirThrowCD && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemMjolnir)
			{
				// At least 50 energy makes the throw empowered and costs 50: 70 leaves 20, while
				// 40 gives an ordinary throw and keeps all 40.
				boolean empowered = (odinforce >= 50);
				EntityMjolnir mjolnirE = new EntityMjolnir(player.field_70170_p,player,HeroSuitsItems.itemMjolnir,empowered);
				// Spawning and every state change happen only where field_72995_K is false.
				if(!player.field_70170_p.field_72995_K)
				{
					player.field_70170_p.func_72956_a(player,"herosuits:thorThrowMjolnir",1.0f, 1.0f);
					player.field_70170_p.func_72838_d(mjolnirE);
					mjolnir = true;
					// A throw also restarts the 6000-tick summon cooldown, so a new hammer cannot
					// be summoned right after throwing.
					mjolnirCD = 0;
					player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
					this.swingFist(player);
					mjolnirThrow = 0;
					if(empowered) odinforce -= 50;
					if(odinforce < 0) odinforce = 0;
				}
			}

			chest.func_77978_p().func_74768_a(this.mjolnirThrowCDNBT,mjolnirThrow);
			chest.func_77978_p().func_74768_a(this.odinforceNBT,odinforce);
			chest.func_77978_p().func_74757_a(this.mjolnirNBT,mjolnir);
			chest.func_77978_p().func_74768_a(this.mjolnirCDNBT,mjolnirCD);

		}
	}
	public void lightningStrike(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemThorFosterArmor && chest.func_77942_o())
		{
			int lightningStrike = chest.func_77978_p().func_74762_e(lightningStrikeCDNBT);
			int odinforce = chest.func_77978_p().func_74762_e(this.odinforceNBT);
			boolean mjolnirFlag = player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemMjolnir;
			boolean odinforceFlag = (odinforce >= ItemThorFosterArmor.odinforce);

			// Once ready, the counter resets whether or not a target is hit.
			if(lightningStrike >= lightningStrikeCD)
			{
				double range = 15;
				
				if(player != null)
				{
					// The larger beam and sound need both a held Mjolnir and full energy; the
					// packet goes to players within 32 blocks.
					if(mjolnirFlag && odinforceFlag)
					{
						HeroSuitsPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle(player,4,5,
								255F,200F,60F,range,8,false,false,false), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32));
						player.field_70170_p.func_72956_a(player,"herosuits:thorLightningStrikeBig",1.0f, 1.0f);

					}
					else
					{
						HeroSuitsPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle(player,2,5,
								207F,251F,255F,range,2,false,false,false), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32));
						player.field_70170_p.func_72956_a(player,"herosuits:thorLightningStrike",1.0f, 1.0f);
					}
				}
				// Target lookup uses the same 15-block range as the beam.
				Entity targetEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0, range, 0);
				if(!player.field_70170_p.field_72995_K && targetEntity != null && targetEntity instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase)targetEntity;
					// Damage starts at 6, gains 2 with Mjolnir, then doubles at full energy: 6, 8,
					// 12, or 16 with both.
					float damage = 6;
					if(mjolnirFlag) damage += 2;
					if(odinforceFlag) damage *= 2;
					target.func_70097_a(DamageSource.func_76365_a(player), damage);
				}

				lightningStrike = 0;
				// Only the empowered strike spends energy; below 100 it is kept.
				if(odinforceFlag) odinforce = 0;
			}

			chest.func_77978_p().func_74768_a(this.lightningStrikeCDNBT,lightningStrike);
			chest.func_77978_p().func_74768_a(this.odinforceNBT,odinforce);
		}
	}
	
	public void bringTheThunder(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemThorFosterArmor && chest.func_77942_o())
		{
			int bringTheThunder = chest.func_77978_p().func_74762_e(bringTheThunderCDNBT);
			int odinforce = chest.func_77978_p().func_74762_e(this.odinforceNBT);

			if(bringTheThunder >= bringTheThunderCD)
			{
				// Without a held Mjolnir, the cooldown and energy are written back unchanged.
				if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemMjolnir)
				{
					// One bolt plus one per 10 energy, rounded: 0 gives 1, 45 gives 6 since 4.5
					// rounds up, and 100 gives 11.
					int bolts = Math.round(odinforce / 10.0F) + 1;
					// An entity within 25 blocks takes priority over a block hit within 64,
					// because its coordinates overwrite the block's.
					Entity targetEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0, 25, 0);
					MovingObjectPosition hit = HeroSuitsUtils.getBlockMoveObjPos(player, 64D, false);

					// Starting values only: whether a target was found is checked below.
					int x = -1;
					int y = -1;
					int z = -1;
					boolean blockHit = hit != null && hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK;
					if(blockHit)
					{
						x = hit.field_72311_b;
						y = hit.field_72312_c;
						z = hit.field_72309_d;
					}
					if(targetEntity != null)
					{
						// Adding 0.5 before flooring rounds to the nearest whole coordinate, so
						// 10.6 becomes 11 and -10.6 becomes -11.
						x = (int)Math.floor(targetEntity.field_70165_t + 0.5);
						y = (int)Math.floor(targetEntity.field_70163_u + 0.5);
						z = (int)Math.floor(targetEntity.field_70161_v + 0.5);
					}

					// With neither found, no bolts fall and the cooldown and energy stay as they
					// were.
					if(targetEntity != null || blockHit)
					{
						for(int i = 0; i < bolts; i++)
						{
							// All bolts are placed at the same x, y and z.
							player.field_70170_p.func_72942_c(new EntityLightningBoltPS(
									player.field_70170_p,player,x,y,z));
						}
						bringTheThunder = 0;
						odinforce = 0;
					}
				}
			}
			chest.func_77978_p().func_74768_a(bringTheThunderCDNBT, bringTheThunder);
			chest.func_77978_p().func_74768_a(this.odinforceNBT,odinforce);
		}
	}
	
	public void retrieveMjolnir(EntityPlayer player)
	{
		// Recall works only when the hand is empty or holds something other than a Mjolnir.
		if(player.func_71045_bC() == null || (player.func_71045_bC() != null && !(player.func_71045_bC().func_77973_b() instanceof ItemMjolnir)))
		{
			// The search box is a one-block cube at the rounded position, with y lowered by
			// func_70047_e(), grown by 64 each way to 129 blocks across.
			float x = Math.round(player.field_70165_t);
			float y = (float)(player.field_70163_u-player.func_70047_e());
			float z = Math.round(player.field_70161_v);

			List<EntityMjolnir> hammers = player.field_70170_p.func_72872_a(EntityMjolnir.class,AxisAlignedBB.func_72330_a(x - 0.5f, y - 0.5f, z - 0.5f, x + 0.5f, y + 0.5f, z + 0.5f).func_72314_b(64, 64, 64));
			player.field_70170_p.func_72956_a(player,"herosuits:thorRetrieveMjolnir",1.0f, 1.0f);
			for (EntityMjolnir mjolnir : hammers) {
				mjolnir.returning = true;
			}
			List<EntityItem> items = player.field_70170_p.func_72872_a(EntityItem.class,AxisAlignedBB.func_72330_a(x - 0.5f, y - 0.5f, z - 0.5f, x + 0.5f, y + 0.5f, z + 0.5f).func_72314_b(64, 64, 64));
			for (EntityItem item : items) {
				// Dropped Mjolnir items are passed to func_70100_b_ with the player, only where
				// field_72995_K is false.
				if (!player.field_70170_p.field_72995_K && item != null && item.func_92059_d().func_77973_b() instanceof ItemMjolnir) {
					item.func_70100_b_(player);
				}
			}
		}
	}
	
	public void mjolnir(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);

		if(chest != null && chest.func_77973_b() instanceof ItemThorFosterArmor && chest.func_77942_o())
		{
			boolean mjolnir = chest.func_77978_p().func_74767_n(this.mjolnirNBT);
			int mjolnirCD = chest.func_77978_p().func_74762_e(mjolnirCDNBT);
			
				// True exactly when a stack is held and its item is a Mjolnir, so this branch
				// dismisses and the else branch summons.
				if(player.func_71045_bC() != null && (player.func_71045_bC() == null || player.func_71045_bC().func_77973_b() instanceof ItemMjolnir))
				{
					if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemMjolnir)
					{
						// Removal goes by item; the summon cooldown is then set full so the hammer
						// can be called back at once.
						player.field_71071_by.func_146026_a(player.func_71045_bC().func_77973_b());
						mjolnir = false;
						mjolnirCD = ItemThorFosterArmor.mjolnirCD;
					}
				}
				else
				{	
					// Summoning waits for the full 6000 counted ticks since the last summon or
					// throw.
					if(mjolnirCD >= ItemThorFosterArmor.mjolnirCD)
					{
						if(player.func_71045_bC() != null)
						{
							// Any other held stack is dropped on the player first so the new
							// hammer does not replace it.
							HeroSuitsUtils.dropItemOnPlayer(player, player.func_71045_bC());
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
						}
						mjolnir = true;
						mjolnirCD = 0;
						player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(HeroSuitsItems.itemMjolnir));
					}
				}

				chest.func_77978_p().func_74757_a(mjolnirNBT,mjolnir);
				chest.func_77978_p().func_74768_a(mjolnirCDNBT,mjolnirCD);

		}
	}
	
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
