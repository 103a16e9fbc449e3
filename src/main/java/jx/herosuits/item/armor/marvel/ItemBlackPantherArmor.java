/*
 * Defines a Black Panther armor item whose ability state lives in the stack's NBT tag: tick
 * counters for the pounce, dagger and fury cooldowns, a dagger count, a fury window counter and a
 * swift flag. setTags seeds all of them as ready. onArmorTick applies the worn effects every tick
 * and advances the counters on the server, while the ability methods check the counters and reset
 * them when an ability fires. abilityOne, abilityTwo, abilityThree and utilityAbility reach
 * pounce, dagger, fury and swift. Fury strikes themselves run from onArmorTick during the window
 * that abilityThree opens, and renderAbilityIcons draws its bars from the same counters.
 */
package jx.herosuits.item.armor.marvel;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.client.model.accessory.ModelCape;
import jx.herosuits.entity.projectile.EntityVibraniumDagger;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.armor.ICapeArmor;
import jx.herosuits.item.armor.IJumpAction;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemBlackPantherArmor extends ItemPointArmor implements ICapeArmor, IJumpAction
{
	//Rendering Icons for Abilities
	private static final int iconX = 96;
		
	private static final int iconY = 0;

    /**
     * Pounce counter key; its cap of 20 * 8 = 160 ticks is eight seconds at 20 ticks per second.
     */
    private static final String pounceCDNBT = "PounceCooldown";
    
	private static final int pounceCD = 20 * 8;

	private static final String vibraniumDaggerCDNBT = "VibraniumDaggerCooldown";
    
	private static final int vibraniumDaggerCD = 20 * 5;
    
	/**
	 * Key and starting value of the dagger count; three throws are allowed before the dagger
	 * cooldown restarts.
	 */
	private static final String daggersNBT = "Daggers";
    
	private static final int daggers = 3;
	
	private static final String pantherFuryCDNBT = "PantherFuryCooldown";
    
	private static final int pantherFuryCD = 20 * 15;
	
	/**
	 * Fury window counter key: while it is below 30, strikes are running, and once it reaches 30
	 * the window ends and the fury cooldown can climb.
	 */
	private static final String pantherFuryNBT = "PantherFury";
    
	private static final int pantherFuryDuration = 30;
	
	/**
	 * Boolean key toggled by swiftPanther; onArmorTick reads it to choose the speed amplifier.
	 */
	private static final String swiftPantherNBT = "SwiftPanther";
	
	public ItemBlackPantherArmor(String unlocalizedName, int id, boolean isSpecial)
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
		return "blackPanther";
	}
	
	@Override
	public ModelCape getCapeModel(ItemStack itemstack)
	{
		// Only suit id 3 gets a cape model; a missing tag or any other id gives null.
		if (itemstack.func_77942_o())
		{
			int suitId = itemstack.func_77978_p().func_74762_e("Suit");
			
			if (suitId == 3)
			{
				return HeroSuits.proxy.getCapeModel(0);
			}
		}
		return null;
	}
	
	@Override
	public ResourceLocation getCapeTexture(ItemStack itemstack)
	{
		if (itemstack.func_77942_o())
		{
			int suitId = itemstack.func_77978_p().func_74762_e("Suit");
			
			if(suitId == 3)
			{
				// Suit 3 builds its cape texture path from field_77774_bZ; every other case,
				// including a missing tag, falls back to the invisible texture.
				return new ResourceLocation("herosuits", "armor/capes/" + field_77774_bZ + "Cape" + ".png");
			}
			else
			{
				return new ResourceLocation("herosuits", "armor/invisible.png");
			}
		}
		else
		{
			return new ResourceLocation("herosuits", "armor/invisible.png");
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY)
	{
		ItemStack chest = player.func_82169_q(2);
		
		// Draws nothing unless armor slot 2 holds a Black Panther piece that already carries its
		// tag.
		if (chest != null && chest.func_77973_b() instanceof ItemBlackPantherArmor && chest.func_77942_o())
		{
			int pounceCD = chest.func_77978_p().func_74762_e(pounceCDNBT);
			
			int vibraniumDaggerCD = chest.func_77978_p().func_74762_e(vibraniumDaggerCDNBT);
			
			int pantherFuryCD = chest.func_77978_p().func_74762_e(pantherFuryCDNBT);
			
			// Each bar is counter / cap scaled to 16 pixels, and the float casts keep the division
			// from truncating. For example, a pounce counter of 40 out of 160 gives 0.25 * 16 = 4
			// pixels.
			int pounce = (int)(((float)pounceCD / (float)this.pounceCD) * 16.0F);
			
			int vibraniumDagger = (int)(((float)vibraniumDaggerCD / (float)this.vibraniumDaggerCD) * 16.0F);
			
			int pantherFury = (int)(((float)pantherFuryCD / (float)this.pantherFuryCD) * 16.0F);
			
			gui.minecraft.func_110434_K().func_110577_a(marvelIcons);
			
			gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, pounce, 16);
			
			gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, vibraniumDagger, 16);
			
			gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, pantherFury, 16);
			
			int daggers = chest.func_77978_p().func_74762_e(this.daggersNBT);
			
			// The dagger count is drawn in green beside the second bar, whose top sits at posY -
			// 40.
			gui.minecraft.field_71466_p.func_78261_a("" + daggers, posX + 15, posY - 42, 0x23FF00);
		}
	}
	
	@Override
	public void setTags(ItemStack itemstack, World world)
	{
		if (!itemstack.func_77942_o())
		{
			super.setTags(itemstack, world);
			// Seeds a tagless stack as fully ready: all three cooldowns at their caps, three
			// daggers, the fury counter at 30 so no window is open, and swift off.
			itemstack.func_77978_p().func_74768_a(pounceCDNBT, pounceCD);
			
			itemstack.func_77978_p().func_74768_a(vibraniumDaggerCDNBT, vibraniumDaggerCD);
			
			itemstack.func_77978_p().func_74768_a(pantherFuryCDNBT, pantherFuryCD);
			
			itemstack.func_77978_p().func_74768_a(daggersNBT, daggers);
			
			itemstack.func_77978_p().func_74768_a(pantherFuryNBT, pantherFuryDuration);
			
			itemstack.func_77978_p().func_74757_a(swiftPantherNBT, false);
		}
	}
	
	@Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
    {
		super.func_77663_a(itemstack, world, entity, slot, isSelected);
		// Seeding from this hook as well as from onArmorTick gives the stack its state through
		// either path.
		this.setTags(itemstack, world);
    }
	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		super.onArmorTick(world, player, itemstack);
		// Seeding first ensures the reads below find a tag on a fresh stack.
		this.setTags(itemstack, world);
		
		ItemStack chest = player.func_82169_q(2);
		
		// These locals hide the static caps of the same names, so the caps are reached through
		// this below.
		int pounceCD = itemstack.func_77978_p().func_74762_e(this.pounceCDNBT);
			
		int vibraniumDaggerCD = itemstack.func_77978_p().func_74762_e(this.vibraniumDaggerCDNBT);
		
		int pantherFuryCD = itemstack.func_77978_p().func_74762_e(this.pantherFuryCDNBT);
		
		int daggers = itemstack.func_77978_p().func_74762_e(this.daggersNBT);
		
		int pantherFury = itemstack.func_77978_p().func_74762_e(this.pantherFuryNBT);
		
		boolean swiftPanther = itemstack.func_77978_p().func_74767_n(this.swiftPantherNBT);
		
		// Effects and counters apply only while armor slot 2 holds a Black Panther piece;
		// otherwise nothing is written back.
		if (chest != null && chest.func_77973_b() instanceof ItemBlackPantherArmor)
		{	
			// Each effect lasts 10 ticks and is reapplied every tick, so it holds while the armor
			// is worn and lapses within 10 ticks once slot 2 stops qualifying. The final true
			// marks the effect as ambient.
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 6, true));
			
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDefense.field_76415_H, 10, 79, true));
			
			player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 2, true));
			
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBlockStep.field_76415_H, 10, 11, true));
			
			// The swift flag raises the amplifier of this effect from 3 to 11.
			if (swiftPanther)
			{
				player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 11, true));
			}
			else
			{
				player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 3, true));
			}
			
			// During a fury window a strike fires on every fifth world tick, which gives six
			// strikes across the 30-tick window. The check uses the counter as read, before this
			// tick's increment.
			if (world.func_72820_D() % 5L == 0 && pantherFury < pantherFuryDuration)
			{
				this.pantherFury(player);
			}
			

			// Clearing the fall distance every tick keeps the wearer from taking fall damage.
			player.field_70143_R = 0.0F;
			
			// Only the server advances the counters, and each one stops at its cap.
			if (!world.field_72995_K) 
			{
				if (pounceCD < this.pounceCD)
		        {
		           pounceCD++;
		        }
				if (vibraniumDaggerCD < this.vibraniumDaggerCD)
		        {
		           vibraniumDaggerCD++;

		           // Refill the daggers just before the cooldown completes
		           if (vibraniumDaggerCD == this.vibraniumDaggerCD - 1)
		           {
		        	   // With a cap of 100, the daggers return to 3 when the counter goes from 98
		        	   // to 99, one tick before throws are allowed again at 100.
		        	   daggers = this.daggers;
		           }
		        }
				if (pantherFury < pantherFuryDuration)
		        {
		           pantherFury++;
		        }
				// The fury cooldown waits until the window has run out, so an activation gives 30
				// ticks of strikes followed by 300 ticks of recharge.
				if (pantherFuryCD < this.pantherFuryCD && pantherFury >= pantherFuryDuration)
		        {
		           pantherFuryCD++;
		        }
					
			}
			
			// These are written back on both sides; on the client they are the values read above,
			// unchanged.
			itemstack.func_77978_p().func_74768_a(this.pounceCDNBT, pounceCD);
			
			itemstack.func_77978_p().func_74768_a(this.vibraniumDaggerCDNBT, vibraniumDaggerCD);
			
			itemstack.func_77978_p().func_74768_a(this.pantherFuryCDNBT, pantherFuryCD);
			
			itemstack.func_77978_p().func_74768_a(this.daggersNBT, daggers);
			
			itemstack.func_77978_p().func_74768_a(this.pantherFuryNBT, pantherFury);
		}
	}
	
	@Override
	public void getAttackEffects(EntityPlayer player, ItemStack heldItem, EntityLivingBase target) {
	}

	@Override
	public void rightClickBlock(EntityPlayer player, int blockFace,
			ItemStack held) {
	}
	
	@Override
	public void abilityOne(EntityPlayer player)
	{
		this.pounce(player);
	}
	
	@Override
	public void abilityTwo(EntityPlayer player)
	{
		this.vibraniumDagger(player);
	}

	@Override
	public void abilityThree(EntityPlayer player)
	{
		// Activation needs only a full cooldown and no open window. It zeroes both counters, which
		// opens the window that onArmorTick turns into strikes.
		ItemStack chest = player.func_82169_q(2);
		
		if (chest.func_77942_o())
		{	
			int pantherFuryCD = chest.func_77978_p().func_74762_e(this.pantherFuryCDNBT);
			
			int pantherFury  = chest.func_77978_p().func_74762_e(this.pantherFuryNBT);
			
			if (pantherFuryCD >= this.pantherFuryCD && pantherFury >= pantherFuryDuration)
			{
				pantherFuryCD = 0;
				
				pantherFury = 0;
				
				chest.func_77978_p().func_74768_a(this.pantherFuryCDNBT, pantherFuryCD);
				
				chest.func_77978_p().func_74768_a(this.pantherFuryNBT, pantherFury);
			}
		}
	}

	@Override
	public void utilityAbility(EntityPlayer player) {
		this.swiftPanther(player);
		
	}
	
	@Override
	public void getJumpAction(EntityPlayer player)
	{
		// A dash is added to the jump only while the player is sneaking; sidesteps follow the
		// head-yaw axis and straight moves follow the facing direction.
		if (player.func_70093_af())
		{
			if (player.field_70701_bs >= 0.0F)
			{
				double sideMotion = 0.8D;
				
				// Plain cos and sin of the yaw give the sideways axis. At yaw 0 this is (0.8, 0),
				// so positive strafe adds 0.8 to motion X and negative strafe takes it off.
				// Sidesteps are skipped while moving backward.
				double xSide = Math.cos(Math.toRadians(player.field_70759_as)) * sideMotion;
				double zSide = Math.sin(Math.toRadians(player.field_70759_as)) * sideMotion;
				
				if (player.field_70702_br > 0.0F)
				{
					player.field_70159_w += xSide;
					player.field_70179_y += zSide;
				}
		        else if (player.field_70702_br < 0.0F)
		        {
		        player.field_70159_w -= xSide;
		        player.field_70179_y -= zSide;
		        }
			}
			
			// With no strafe input the dash goes straight, and with no forward input either
			// nothing is added.
			if (player.field_70702_br == 0.0F)
			{
				double motion = player.field_70701_bs > 0.0F ? 1.2D : 0.8D;
				
				// With yaw + 90, cos and sin give the direction the player is facing, so 1.2 is
				// added along it going forward and 0.8 taken off going back.
				double x = Math.cos(Math.toRadians(player.field_70759_as + 90.0F)) * motion;
				double z = Math.sin(Math.toRadians(player.field_70759_as + 90.0F)) * motion;

		        if (player.field_70701_bs > 0.0F)
		        {
		        	player.field_70159_w += x;
		           	player.field_70179_y += z;
		        }
		        if (player.field_70701_bs < 0.0F)
		        {   
		        	player.field_70159_w -= x;
		           	player.field_70179_y -= z;
		        }
			}
		}
	}
	
	public void pounce(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		
		if (chest != null && chest.func_77973_b() instanceof ItemBlackPantherArmor && chest.func_77942_o())
		{
			int pounceCD = chest.func_77978_p().func_74762_e(this.pounceCDNBT);
			
			// A ready pounce always resets the counter, even when the player is airborne and no
			// leap happens.
			if (pounceCD >= this.pounceCD)
			{			
				if (player.field_70122_E)
				{
					// The leap adds 1.8 along the facing direction and 1.8 / 4 = 0.45 upward.
					double motion = 1.8D;
					
					double x = Math.cos(Math.toRadians(player.field_70759_as + 90.0F)) * motion;
					double z = Math.sin(Math.toRadians(player.field_70759_as + 90.0F)) * motion;
			
					player.field_70159_w += x;
					player.field_70181_x += motion / 4D;
					player.field_70179_y += z;
			
					player.field_70170_p.func_72956_a(player, "herosuits:blackPantherPounce", 1.0F, 1.0F);
			
					// The motion is set on the server, so this velocity packet carries the new
					// motion to the player's client.
					if (player instanceof EntityPlayerMP)
					{
						EntityPlayerMP mp = (EntityPlayerMP)player;
						mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
					}
			
					// Candidates come from the player's box widened by 4 horizontally and not at
					// all vertically, then are kept only if their squared distance is below 8,
					// about 2.83 blocks.
					AxisAlignedBB area = player.field_70121_D.func_72314_b(4.0D, 0.0D, 4.0D);
			
					List entities = player.field_70170_p.func_72872_a(EntityLivingBase.class, area);
			
					if (entities != null && !entities.isEmpty())
					{
						Iterator iterator = entities.iterator();
			
						while (iterator.hasNext())
						{
							EntityLivingBase entity = (EntityLivingBase)iterator.next();
							double distanceSq = player.func_70068_e(entity);
			
							if (distanceSq < 8.0D)
							{
								if (entity != player)
								{
									// Each kept living entity other than the player takes 8 damage
									// credited to the player, plus bleed for 100 ticks at
									// amplifier 2.
									entity.func_70097_a(DamageSource.func_76365_a(player), 8.0F);
									entity.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBleed.field_76415_H, 100, 2, true));
								}
							}
						}
					}
				}
				
				pounceCD = 0;
	        }
			
			chest.func_77978_p().func_74768_a(this.pounceCDNBT, pounceCD);
		}
	}
	
	public void vibraniumDagger(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		
		if (chest != null && chest.func_77973_b() instanceof ItemBlackPantherArmor && chest.func_77942_o())
		{
			int vibraniumDaggerCD = chest.func_77978_p().func_74762_e(this.vibraniumDaggerCDNBT);
			
			int daggers = chest.func_77978_p().func_74762_e(this.daggersNBT);
			
			// A throw needs a full cooldown and at least one dagger; the counter stays full
			// between throws until the last dagger is spent.
			if (vibraniumDaggerCD >= this.vibraniumDaggerCD && daggers > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.field_70170_p.func_72956_a(player, "herosuits:blackPantherDagger", 1.0F, 1.0F);
					
					// The dagger stuns when it is thrown while airborne with pitch above 25
					// degrees, that is, looking downward.
					boolean stun = player.field_70125_A > 25.0F && !player.field_70122_E;
					
					EntityVibraniumDagger dagger = new EntityVibraniumDagger(player.field_70170_p, player, 4.0F, stun);
						
					player.field_70170_p.func_72838_d(dagger);
				}
					
				// The count drops on both sides, while the sound and the dagger entity come from
				// the server only.
				daggers--;
					
				swingFist(player);
					
				// Spending the last dagger zeroes the counter, and onArmorTick refills three
				// daggers once the counter reaches 99.
				if (daggers <= 0)
				{
					vibraniumDaggerCD = 0;
				}
				
				chest.func_77978_p().func_74768_a(this.vibraniumDaggerCDNBT, vibraniumDaggerCD);
				
				chest.func_77978_p().func_74768_a(this.daggersNBT, daggers);
				
			}
		}
	}
	
	public void pantherFury(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemBlackPantherArmor && chest.func_77942_o())
		{
			// Strikes only a living entity returned by getTargetEntity; if none is returned, the
			// strike does nothing.
			Entity targetEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0.0D, 2.5D, 0.0F);
			if (targetEntity != null && targetEntity instanceof EntityLivingBase)
			{
				EntityLivingBase target = (EntityLivingBase)targetEntity;
				
				player.field_70170_p.func_72956_a(player, "herosuits:blackPantherFury", 1.5F, 1.0F);
					
				boolean bleed = target.func_70644_a(HeroSuitsPotion.potionBleed);
					
				// A target that is already bleeding takes 2 damage instead of 1.
				target.func_70097_a(DamageSource.func_76365_a(player), bleed ? 2.0F : 1.0F);
					
				// Zeroing the hurt-resistance timer lets the next strike, five ticks later, deal
				// its damage.
				target.field_70172_ad = 0;
				target.field_70737_aN = 1;
				
				if (target.field_70122_E)
				{
					// A target standing on the ground has 1 taken off its vertical motion.
					target.field_70181_x -= 1.0D;
				}
				
				// nextInt(12) == 0 gives a one-in-twelve chance of 60 ticks of bleed at amplifier
				// 1.
				if (random.nextInt(12) == 0)
				{
					target.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBleed.field_76415_H, 60, 1));
				}
				
				player.func_71038_i();
			}
		}
	}
	
	public void swiftPanther(EntityPlayer player)
	{
		// The flag is toggled only on the server, and the sound plays only when swift is being
		// turned on.
		if (!player.field_70170_p.field_72995_K)
		{
			ItemStack chest = player.func_82169_q(2);
			
			if (chest != null && chest.func_77973_b() instanceof ItemBlackPantherArmor && chest.func_77942_o())
			{
				boolean swiftPanther = chest.func_77978_p().func_74767_n(this.swiftPantherNBT);
				
				swiftPanther = !swiftPanther;
				
				if (swiftPanther)
				{
					player.field_70170_p.func_72956_a(player, "herosuits:blackPantherSwift", 1.0F, 1.0F);
				}
				
				chest.func_77978_p().func_74757_a(this.swiftPantherNBT, swiftPanther);
			}
		}
	}
	
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
	{
		super.func_77624_a(itemstack, player, list, advanced);
		if (itemstack.func_77942_o())
		{
			itemstack.func_77978_p().func_74762_e("Suit");
		}
	}
}
