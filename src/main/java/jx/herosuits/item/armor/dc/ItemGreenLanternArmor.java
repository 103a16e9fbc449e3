/*
 * Defines a suit item whose tag data holds three ability cooldowns, an energy meter from 0 to 100,
 * the block position of a light it places, and three construct values. setTags writes these once
 * and is called from both the update hook and onArmorTick. While armor slot 2 holds this armor and
 * energy is above zero, each armor tick grants effects and clears fall distance. On the client it
 * also makes a block light follow the player through addLight and removeLight, which share the
 * stored LightX/LightY/LightZ position. Sneaking drains energy and otherwise it refills, and
 * getArmorTexture and renderAbilityIcons read the same energy tag to pick the skin and size the
 * bar.
 */
package jx.herosuits.item.armor.dc;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

public class ItemGreenLanternArmor extends ItemPointArmor
{
	//Icon X Coordinate
	private static final int iconX = 48;
	private static final int iconY = 0;

	//Ability cooldown tag names
	private static final String ability1CDNBT = "Ability1Cooldown";
	/**
	 * The caps differ per ability, so 80, 200 and 1400 armor ticks are needed to refill from 0.
	 */
	private static final int ability1CD = 80;

	private static final String ability2CDNBT = "Ability2Cooldown";
	private static final int ability2CD = 200;

	private static final String ability3CDNBT = "Ability3Cooldown";
	private static final int ability3CD = 1400;

	//Item tag names
	private static final String energyNBT = "Energy";
	/**
	 * Energy cap, which is also the starting value and the divisor for the HUD bar.
	 */
	private static final int energy = 100;
	/**
	 * Tag names for the stored light position that addLight writes and removeLight reads.
	 */
	private static final String lightX = "LightX";
	private static final String lightY = "LightY";
	private static final String lightZ = "LightZ";

	public ItemGreenLanternArmor(String unlocalizedName, int id, boolean isSpecial) 
	{
		super(unlocalizedName, id, isSpecial);

		this.func_77655_b(unlocalizedName);
		this.func_77637_a(HeroSuits.tabDC);
		this.func_111206_d("HeroSuits:" + unlocalizedName);
	}

	@Override
	public String getArmorInfo() 
	{
		return "Hello there. This feature is not finished.";
	}

	@Override
	public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type) 
	{
		if(itemstack.func_77942_o())
		{
			boolean special = itemstack.func_77978_p().func_74767_n("SpecialSuit");
			boolean invisible = itemstack.func_77978_p().func_74767_n("Invisible");
			int energy = itemstack.func_77978_p().func_74762_e(energyNBT);
			// The Invisible flag takes precedence over both energy and the SpecialSuit flag.
			if(invisible)
			{
				return "HeroSuits:armor/invisible.png";
			}
			// With energy 5 and no special flag, the path is "HeroSuits:armor/" + field_77774_bZ +
			// "_energy.png". With energy 0 the "_energy" part is dropped.
			return energy > 0 ? "HeroSuits:armor/" + (special ? "special/" : "") + this.field_77774_bZ + "_energy" + ".png" : "HeroSuits:armor/" + (special ? "special/" : "") + this.field_77774_bZ + ".png";
		}
		else
		{
			// Untagged stacks get the plain texture, whatever their special flag.
			return "HeroSuits:armor/" + this.field_77774_bZ + ".png";
		}
	}

	@Override
	public String getArmorIndex()
	{
		return "greenLantern";
	}

	@Override
	public boolean hasEnergyBar(ItemStack itemstack) 
	{
		return true;
	}

	@Override
	public boolean hasItemCounter(ItemStack itemstack) 
	{
		return true;
	}

	@SuppressWarnings("static-access")
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemGreenLanternArmor && chest.func_77942_o())
		{
			int ability1Cooldown = chest.func_77978_p().func_74762_e(ability1CDNBT);
			int ability2Cooldown = chest.func_77978_p().func_74762_e(ability2CDNBT);
			int ability3Cooldown = chest.func_77978_p().func_74762_e(ability3CDNBT);
			// The width is the cooldown's share of its own cap. For example, ability 3 at 700 of
			// 1400 gives (700/1400)*16 = 8 pixels.
			int ability1 = (int)(((float)ability1Cooldown / ability1CD) * 16F);
			int ability2 = (int)(((float)ability2Cooldown / ability2CD) * 16F);
			int ability3 = (int)(((float)ability3Cooldown / ability3CD) * 16F);
			gui.minecraft.func_110434_K().func_110577_a(dcIcons);
			gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, ability1, 16);
			gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, ability2, 16);
			gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, ability3, 16);

			int energy = chest.func_77978_p().func_74762_e(energyNBT);
			// Bar height is energy/100 of 50 pixels, so energy 50 gives 25.
			int length = (int)(((float)energy / this.energy) * 50F);
			gui.minecraft.func_110434_K().func_110577_a(barIcons);
			// The bar grows upward from posY - 7, because its top y is moved up by its length. It
			// shifts right by 29 pixels when HeroSuits.hudLeft is set.
			gui.func_73729_b(posX - 5 + (HeroSuits.hudLeft ? 29 : 0), posY - 7 - length, 15, 0, 3, length);
		}
	}

	@Override
	public void setTags(ItemStack itemstack, World world) 
	{
		if(!itemstack.func_77942_o())
		{
			super.setTags(itemstack, world);
			itemstack.func_77978_p().func_74768_a(ability1CDNBT, ability1CD);
			itemstack.func_77978_p().func_74768_a(ability2CDNBT, ability2CD);
			itemstack.func_77978_p().func_74768_a(ability3CDNBT, ability3CD);
			itemstack.func_77978_p().func_74768_a(energyNBT, energy);
			// The light position starts at 0,0,0, so the first client tick away from that block
			// triggers a move of the light.
			itemstack.func_77978_p().func_74768_a(lightX, 0);
			itemstack.func_77978_p().func_74768_a(lightY, 0);
			itemstack.func_77978_p().func_74768_a(lightZ, 0);
			itemstack.func_77978_p().func_74768_a("Construct1", 0);
			itemstack.func_77978_p().func_74768_a("Construct2", 1);
			itemstack.func_77978_p().func_74768_a("Construct3", 2);
		}
	}

	public int getEnergy(ItemStack itemstack)
	{
		// Returns 0 for an untagged stack rather than the starting value of 100.
		if(itemstack.func_77942_o())
		{
			return itemstack.func_77978_p().func_74762_e(energyNBT);
		}
		else
		{
			return 0;
		}
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected)
	{
		super.func_77663_a(itemstack, world, entity, slot, selected);
		this.setTags(itemstack, world);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		super.onArmorTick(world, player, itemstack);
		// setTags must run before the tag reads below, so the compound exists.
		this.setTags(itemstack, world);

		ItemStack chest = player.func_82169_q(2);
		int ability1CD = itemstack.func_77978_p().func_74762_e(ability1CDNBT);
		int ability2CD = itemstack.func_77978_p().func_74762_e(ability2CDNBT);
		int ability3CD = itemstack.func_77978_p().func_74762_e(ability3CDNBT);
		int energy = itemstack.func_77978_p().func_74762_e(this.energyNBT);
		int lightX = itemstack.func_77978_p().func_74762_e(this.lightX);
		int lightY = itemstack.func_77978_p().func_74762_e(this.lightY);
		int lightZ = itemstack.func_77978_p().func_74762_e(this.lightZ);
		if(chest != null && chest.func_77973_b() instanceof ItemGreenLanternArmor)
		{
			if(energy > 0)
			{
				// Each effect lasts 10 ticks and is applied again on every armor tick while energy
				// is above zero, so it stops soon after energy runs out or the armor comes off.
				player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 0, true));
				player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 10, 2, true));
				player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 10, 0, true));
				player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionFlight.field_76415_H, 10, 0, true));
				// Applies func_70060_a(0, 1, 0.02) only while field_75100_b is set, the player is
				// out of water and forward input is positive.
				if(player.field_71075_bZ.field_75100_b && !player.func_70055_a(Material.field_151586_h) && player.field_70701_bs > 0.0F)
				{
					player.func_70060_a(0.0F, 1F, 0.02F);
				}
				// Zeroing fall distance every powered tick means landing does no fall damage.
				player.field_70143_R = 0.0F;

				// Relights only on the client, and only when the floored position differs from the
				// stored one. For example, moving from x 10.7 to 11.2 changes the floor from 10 to
				// 11 and triggers a move.
				if(world.field_72995_K && (lightX != MathHelper.func_76128_c(player.field_70165_t) || lightY != MathHelper.func_76128_c(player.field_70163_u) || lightZ != MathHelper.func_76128_c(player.field_70161_v)))
				{
					this.removeLight(player);
					this.addLight(player, world, MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v));
				}
			}
			else if(world.field_72995_K)
			{
				// With no energy left, the client recomputes light at the stored spot and at the
				// player's block on every tick.
				this.removeLight(player);
			}

			// Cooldowns count up only when field_72995_K is false.
			if(!world.field_72995_K)
			{
				// The locals here hide the caps of the same names, so the caps are named through
				// the class.
				if(ability1CD < ItemGreenLanternArmor.ability1CD)
				{
					ability1CD++;
				}
				if(ability2CD < ItemGreenLanternArmor.ability2CD)
				{
					ability2CD++;
				}
				if(ability3CD < ItemGreenLanternArmor.ability3CD)
				{
					ability3CD++;
				}
			}
			// Energy changes on both sides. For example, sneaking from 100 empties it in 100
			// ticks, and standing for 100 ticks refills it.
			if(player.func_70093_af())
			{
				if(energy > 0)
				{
					energy--;
				}
			}
			else
			{
				if(energy < this.energy)
				{
					energy++;
				}
			}
			// These writes happen only inside the slot 2 check, so a stack ticking without this
			// armor in slot 2 keeps its tags.
			itemstack.func_77978_p().func_74768_a(ability1CDNBT, ability1CD);
			itemstack.func_77978_p().func_74768_a(ability2CDNBT, ability2CD);
			itemstack.func_77978_p().func_74768_a(ability3CDNBT, ability3CD);
			itemstack.func_77978_p().func_74768_a(energyNBT, energy);
		}
	}

	/**
	 * Sets full block light at the given spot, then recomputes light around the stored position
	 * and stores the new spot. Does nothing unless the slot 2 stack is tagged.
	 */
	@SideOnly(Side.CLIENT)
	private void addLight(EntityPlayer player, World world, int x, int y, int z)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77942_o())
		{
			int lightX = chest.func_77978_p().func_74762_e(this.lightX);
			int lightY = chest.func_77978_p().func_74762_e(this.lightY);
			int lightZ = chest.func_77978_p().func_74762_e(this.lightZ);
			// Light level 15 is written directly at the player's block.
			world.func_72915_b(EnumSkyBlock.Block, x, y, z, 15);
			for(int i = -1; i < 2; i++)
			{
				for(int j = -1; j < 2; j++)
				{
					for(int k = -1; k < 2; k++)
					{
						// When an offset cell is not the stored position, or the player's
						// field_70128_L is set, light is recomputed there and (x, y, z) is saved.
						// After the first such cell, lightX/Y/Z hold the new spot, so later
						// offsets are taken around it.
						if(!(x + i == lightX && y + j == lightY && z + k == lightZ) || player.field_70128_L)
						{
							world.func_147463_c(EnumSkyBlock.Block, lightX + i, lightY + j, lightZ + k);
							lightX = x;
							lightY = y;
							lightZ = z;
							chest.func_77978_p().func_74768_a(this.lightX, lightX);
							chest.func_77978_p().func_74768_a(this.lightY, lightY);
							chest.func_77978_p().func_74768_a(this.lightZ, lightZ);
						}
					}
				}
			}
		}
	}

	/**
	 * Recomputes light at the stored position and at the player's current floored block. The
	 * stored position itself is left unchanged, so a later addLight still finds it.
	 */
	@SideOnly(Side.CLIENT)
	private void removeLight(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77942_o())
		{
			int lightX = chest.func_77978_p().func_74762_e(this.lightX);
			int lightY = chest.func_77978_p().func_74762_e(this.lightY);
			int lightZ = chest.func_77978_p().func_74762_e(this.lightZ);
			player.field_70170_p.func_147463_c(EnumSkyBlock.Block, lightX, lightY, lightZ);
			player.field_70170_p.func_147463_c(EnumSkyBlock.Block, MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v));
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

	}

	@Override
	public void abilityTwo(EntityPlayer player) 
	{

	}

	@Override
	public void abilityThree(EntityPlayer player) 
	{

	}

	@Override
	public void utilityAbility(EntityPlayer player) 
	{
		
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List tooltip, boolean advanced)
	{
		super.func_77624_a(itemstack, player, tooltip, advanced);
		// The parent's tooltip lines come first, and the red line is appended after them.
		tooltip.add(EnumChatFormatting.RED + "I DON'T WORK YET!!");

		if(itemstack.func_77942_o())
		{
			itemstack.func_77978_p().func_74762_e("Suit");
		}
	}
}
