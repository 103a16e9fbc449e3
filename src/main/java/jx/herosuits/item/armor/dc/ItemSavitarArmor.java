/*
 * ItemSavitarArmor is a point armor that keeps three ability cooldown counters in the stack's tag
 * data. setTags seeds them at 20, and the server-side part of onArmorTick raises each by one per
 * call until it reaches 20 again. While the func_82169_q(2) stack is this armor class, each
 * onArmorTick also reapplies a potion effect. When field_70701_bs or field_70702_br is nonzero, it
 * spawns an EntityAfterImage, and on the client lightningFX then scatters EntityMobBeamFX
 * particles around nearby after-images. renderAbilityIcons reads the same three counters to size
 * its icon strips.
 */
package jx.herosuits.item.armor.dc;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.client.particle.EntityMobBeamFX;
import jx.herosuits.entity.EntityAfterImage;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemSavitarArmor extends ItemPointArmor
{
	private static final int iconX = 0;
	private static final int iconY = 0;
	private static final String ability1CDNBT = "Ability1Cooldown";
	private static final int ability1CD = 20;
	private static final String ability2CDNBT = "Ability2Cooldown";
	private static final int ability2CD = 20;
	private static final String ability3CDNBT = "Ability3Cooldown";
	private static final int ability3CD = 20;
	public ItemSavitarArmor(String unlocalizedName, int id, boolean isSpecial)
	{
		super(unlocalizedName, id, isSpecial);
		this.func_77655_b(unlocalizedName);
		func_77637_a(HeroSuits.tabDC);
		this.func_111206_d("HeroSuits:" + unlocalizedName);
	}
	public String getArmorInfo(){return "Hello there. This feature is not finished.";};
	public String getArmorIndex(){return "savitar";}
	@SideOnly(Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemSavitarArmor)
		{
			if(chest.func_77942_o())
			{
				int ability1Cooldown = chest.func_77978_p().func_74762_e(ability1CDNBT);
				int ability2Cooldown = chest.func_77978_p().func_74762_e(ability2CDNBT);
				int ability3Cooldown = chest.func_77978_p().func_74762_e(ability3CDNBT);
				// The float cast avoids integer division, which would give 0 until the counter is
				// full. A stored 5 gives 5/20*16 = 4 pixels, and a stored 3 gives 2.4, cut to 2.
				int ability1 = (int)((float)ability1Cooldown/ability1CD * 16.0F);
				int ability2 = (int)((float)ability2Cooldown/ability2CD * 16.0F);
				int ability3 = (int)((float)ability3Cooldown/ability3CD * 16.0F);
				gui.minecraft.func_110434_K().func_110577_a(dcIcons);
				gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, ability1, 16);
				gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, ability2, 16);
				gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, ability3, 16);
			}
			
		}
		
	}
	public void setTags(ItemStack itemstack, World world)
	{
		// Defaults go in only when func_77942_o is false, so counters already stored are not reset
		// on each call from func_77663_a or onArmorTick.
		if(!itemstack.func_77942_o())
		{
			super.setTags(itemstack, world);
			itemstack.func_77978_p().func_74768_a(ability1CDNBT, ability1CD);
			itemstack.func_77978_p().func_74768_a(ability2CDNBT, ability2CD);
			itemstack.func_77978_p().func_74768_a(ability3CDNBT, ability3CD);
		}
	}
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int itemSlot, boolean isSelected) 
    {
		super.func_77663_a(itemstack, world, entity, itemSlot, isSelected);
		this.setTags(itemstack, world);
    }
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) 
	{
		super.onArmorTick(world, player, itemstack);
		this.setTags(itemstack, world);
		ItemStack chest = player.func_82169_q(2);
		// These locals shadow the static maximums of the same names, so the comparisons below must
		// name them as ItemSavitarArmor.ability1CD and so on.
		int ability1CD = itemstack.func_77978_p().func_74762_e(ability1CDNBT);
		int ability2CD = itemstack.func_77978_p().func_74762_e(ability2CDNBT);
		int ability3CD = itemstack.func_77978_p().func_74762_e(ability3CDNBT);
		if(chest != null && chest.func_77973_b() instanceof ItemSavitarArmor)
		{
			// The effect is rebuilt on every call with duration 10, amplifier 24 and the ambient
			// flag set, so it lasts only as long as this branch keeps running.
			player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 24, true));
			// leave an after-image while moving, unless invisible
			if(((player.field_70701_bs != 0) || (player.field_70702_br != 0)) && !player.func_82150_aj())
			{
				// A new after-image is created on each qualifying call on either side. It is
				// placed through func_70012_b from the player's field_70169_q, field_70167_r,
				// field_70166_s, field_70126_B and field_70127_C.
				EntityAfterImage afterImage = new EntityAfterImage(world, player, false);
				afterImage.func_70012_b(player.field_70169_q, player.field_70167_r, player.field_70166_s, player.field_70126_B, player.field_70127_C);
				world.func_72838_d(afterImage);
				// Level 1 gives one beam per after-image in range, drawn on the client.
				if(world.field_72995_K)
					lightningFX(world, player, 1);
			}
				//server-side stuff here
			if(!world.field_72995_K)
			{
				// Each counter grows by one per call and stops at 20. A stored 19 becomes 20, and
				// a stored 20 stays put.
				if(ability1CD < ItemSavitarArmor.ability1CD)
				{
					ability1CD++;
				}
				if(ability2CD < ItemSavitarArmor.ability2CD)
				{
					ability2CD++;
				}
				if(ability3CD < ItemSavitarArmor.ability3CD)
				{
					ability3CD++;
				}
			}
			//regardless of server/client
			itemstack.func_77978_p().func_74768_a(ability1CDNBT, ability1CD);
			// These writes are inside the chest-slot check. When that check fails, the values read
			// above are dropped and the stack keeps what it had.
			itemstack.func_77978_p().func_74768_a(ability2CDNBT, ability2CD);
			itemstack.func_77978_p().func_74768_a(ability3CDNBT, ability3CD);
		}
	}
	@SideOnly(Side.CLIENT)
	private void lightningFX(World world, EntityPlayer player, int speedLevel)
	{

        // The box grows by 12 on each axis around field_70121_D, which is far wider than the
        // distance window below, so the box only narrows the candidate list.
        AxisAlignedBB searchArea = player.field_70121_D.func_72314_b(6.0F * 2.0F, 6.0F * 2.0F, 6.0F * 2.0F);
        List afterImages = world.func_72872_a(EntityAfterImage.class, searchArea);
        if(afterImages != null && !afterImages.isEmpty()) {
            Iterator iterator = afterImages.iterator();
            while(iterator.hasNext()) {
                EntityAfterImage afterImage = (EntityAfterImage)iterator.next();
                double distanceSq = player.func_70068_e(afterImage);

                // distanceSq is squared, so the window is roughly 0.71 to 4.9 blocks. An
                // after-image 3 blocks away (9) qualifies, one 5 away (25) does not, and one under
                // 0.5 from the player is skipped. func_70089_S must also be true.
                if(distanceSq > 0.5D && distanceSq < 24.0D && afterImage.func_70089_S()) {
                	// speedLevel sets how many beams each qualifying after-image gets, and the
                	// call in onArmorTick passes 1.
                	for(int i = 0; i < speedLevel; i++)
                	{
                		// skip the local player's own effects in first-person view
                		if(player != null && (player != Minecraft.func_71410_x().field_71439_g || 
                				player == Minecraft.func_71410_x().field_71439_g && 
                				Minecraft.func_71410_x().field_71474_y.field_74320_O != 0))
                		{
                			// The beam point is the after-image's field_70165_t, field_70163_u and
                			// field_70161_v, each shifted by a random amount in [-1, 1), so
                			// repeated calls scatter beams around the image.
                			EntityMobBeamFX lightning = new EntityMobBeamFX(world, player, 2, afterImage.field_70165_t + (random.nextDouble() * 2 - 1), afterImage.field_70163_u + (random.nextDouble() * 2 - 1), afterImage.field_70161_v + (random.nextDouble() * 2 - 1), 0.45098039F, 0.82352941F, 0.8980392156955F, 4);
                        	lightning.setType(5);
                        	lightning.setEndMod(2);
                        	lightning.setReverse(false); //lightning effect
                        	// The particle goes to the field_71452_i of the client that
                        	// FMLClientHandler returns, which matches the @SideOnly client
                        	// restriction on this method.
                        	FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(lightning); 
                		}

                	}


                }
                
            }
        }

	}
	@Override
	public void getAttackEffects(EntityPlayer player, ItemStack heldItem, EntityLivingBase target) 
	{
		//what happens to the target if a suit user attacks
	}
	@Override
	public void rightClickBlock(EntityPlayer player, int blockFace, ItemStack held)
	{
		//what happens when ability is rightclicked
	}
	@Override
	public void abilityOne(EntityPlayer player)
	{
		
	}
	@Override
	public void abilityTwo(EntityPlayer player)
	{

	}
	
	@Override
	public void abilityThree(EntityPlayer player)
	{
		
	}
	public void utilityAbility(EntityPlayer player)
	{
		
	}
	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) 
	{
		super.func_77624_a(itemstack, player, list, advanced);
		list.add(EnumChatFormatting.RED + "I DON'T WORK YET!!");
		if(itemstack.func_77942_o())
		{
			itemstack.func_77978_p().func_74762_e("Suit");
		}
	}
}
