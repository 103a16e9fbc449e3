/*
 * Defines a suit item that keeps its state in the stack's tag data: three ability cooldowns, an
 * arrow count, a bow flag and a bow cooldown. setTags writes the starting values once. Both the
 * update hook (func_77663_a) and onArmorTick call it before anything reads those tags. While armor
 * slot 2 holds this armor, onArmorTick counts the cooldowns back up toward their caps, and
 * renderAbilityIcons draws them as partly filled icons next to the arrow count. The utility
 * ability moves a bow into and out of the selected hotbar slot, and hasArrow, consumeArrow and
 * getArrow let other code read and spend the stack's arrows.
 */
package jx.herosuits.item.armor.dc;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.ItemGreenArrowBow;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemGreenArrowArmor extends ItemPointArmor
{
	//Icon X Coordinate
	private static final int iconX = 80;
	private static final int iconY = 0;

	//Ability cooldown tag names
	private static final String ability1CDNBT = "Ability1Cooldown";
	/**
	 * Each ability counter counts up to its cap, and a stored value equal to the cap means the
	 * ability is ready.
	 */
	private static final int ability1CD = 20;

	private static final String ability2CDNBT = "Ability2Cooldown";
	private static final int ability2CD = 20;

	private static final String ability3CDNBT = "Ability3Cooldown";
	private static final int ability3CD = 20;

	//Item tag names
	private static final String bowNBT = "Bow";
	private static final String arrowNBT = "Arrows";
	private static final int arrows = 24;
	/**
	 * getArrow reads this tag, but setTags never writes it.
	 */
	private static final String arrowType = "ArrowType";
	private static final String reloadNBT = "ReloadArrows";
	private static final int reloadCD = 80;
	private static final String bowCDNBT = "BowCooldown";
	/**
	 * bow() hands out a bow only when the stored bow cooldown is at least this cap.
	 */
	private static final int bowCD = 6000;

	public ItemGreenArrowArmor(String unlocalizedName, int id, boolean isSpecial) 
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
	public String getArmorIndex()
	{
		return "greenArrow";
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
		if(chest != null && chest.func_77973_b() instanceof ItemGreenArrowArmor && chest.func_77942_o())
		{
			int ability1Cooldown = chest.func_77978_p().func_74762_e(ability1CDNBT);
			int ability2Cooldown = chest.func_77978_p().func_74762_e(ability2CDNBT);
			int ability3Cooldown = chest.func_77978_p().func_74762_e(ability3CDNBT);
			// Scales a counter to an icon width from 0 to 16 pixels. For example, 10 of 20 gives
			// (10/20)*16 = 8, so half the icon shows. The float cast keeps the integer division
			// from truncating to 0.
			int ability1 = (int)(((float)ability1Cooldown / ability1CD) * 16F);
			int ability2 = (int)(((float)ability2Cooldown / ability2CD) * 16F);
			int ability3 = (int)(((float)ability3Cooldown / ability3CD) * 16F);
			gui.minecraft.func_110434_K().func_110577_a(dcIcons);
			// The three ability icons are stacked 60, 40 and 20 pixels above posY and share the
			// same source region at iconX, iconY.
			gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, ability1, 16);
			gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, ability2, 16);
			gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, ability3, 16);
			
			// setTags starts the count at 24.
			int arrows = chest.func_77978_p().func_74762_e(arrowNBT);
			// Draws the counter icon below the ability column and writes the arrow number over it.
			gui.minecraft.func_110434_K().func_110577_a(utilityIcons);
			gui.func_73729_b(posX + 3, posY + 3, 0, 0, 16, 16);
			gui.minecraft.field_71466_p.func_78261_a("" + arrows, posX + 5, posY + 12, 2359040);
		}
	}
	
	@Override
	public void setTags(ItemStack itemstack, World world) 
	{
		// Starting values are written only once, when the stack has no tags yet. Cooldowns start
		// full (20, and 6000 for the bow), so the abilities begin ready, with 24 arrows.
		if(!itemstack.func_77942_o())
		{
			// The parent's setTags runs first, and the writes below go into the tag compound the
			// stack holds once it returns.
			super.setTags(itemstack, world);
			itemstack.func_77978_p().func_74768_a(ability1CDNBT, ability1CD);
			itemstack.func_77978_p().func_74768_a(ability2CDNBT, ability2CD);
			itemstack.func_77978_p().func_74768_a(ability3CDNBT, ability3CD);
			itemstack.func_77978_p().func_74768_a(arrowNBT, arrows);
			itemstack.func_77978_p().func_74768_a(bowCDNBT, bowCD);
		}
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected)
	{
		super.func_77663_a(itemstack, world, entity, slot, selected);
		// Calling setTags on every update gives a stack its starting tags even before it is worn.
		this.setTags(itemstack, world);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		super.onArmorTick(world, player, itemstack);
		// setTags must come before the reads below, because an untagged stack would have no
		// compound to read from.
		this.setTags(itemstack, world);

		ItemStack chest = player.func_82169_q(2);
		int ability1CD = itemstack.func_77978_p().func_74762_e(ability1CDNBT);
		int ability2CD = itemstack.func_77978_p().func_74762_e(ability2CDNBT);
		int ability3CD = itemstack.func_77978_p().func_74762_e(ability3CDNBT);
		// Cooldowns are read from the ticking stack, but they are written back only when armor
		// slot 2 holds this class's armor.
		if(chest != null && chest.func_77973_b() instanceof ItemGreenArrowArmor)
		{
			// Counters advance only when world.field_72995_K is false. For example, a counter at 5
			// reaches the cap of 20 after 15 such ticks, and after that it stays put.
			if(!world.field_72995_K)
			{
				// The locals here hide the caps of the same names, so the caps are named through
				// the class.
				if(ability1CD < ItemGreenArrowArmor.ability1CD)
				{
					ability1CD++;
				}
				if(ability2CD < ItemGreenArrowArmor.ability2CD)
				{
					ability2CD++;
				}
				if(ability3CD < ItemGreenArrowArmor.ability3CD)
				{
					ability3CD++;
				}
			}

			// These writes run on both sides. Where field_72995_K is true, they store the values
			// exactly as read.
			itemstack.func_77978_p().func_74768_a(ability1CDNBT, ability1CD);
			itemstack.func_77978_p().func_74768_a(ability2CDNBT, ability2CD);
			itemstack.func_77978_p().func_74768_a(ability3CDNBT, ability3CD);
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
		// The utility ability does nothing but toggle the bow.
		bow(player);
	}

	/**
	 * Toggles the bow through the selected hotbar slot. The result is kept in the Bow flag and the
	 * BowCooldown tag of the armor in slot 2, and nothing happens if that stack is missing, of
	 * another type or untagged.
	 */
	public void bow(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemGreenArrowArmor && chest.func_77942_o())
		{
			boolean bow = chest.func_77978_p().func_74767_n(bowNBT);
			int bowCD = chest.func_77978_p().func_74762_e(bowCDNBT);
			// This test reduces to "the held stack is non-null and an ItemGreenArrowBow", because
			// the null check inside the parentheses can only be reached with a non-null stack.
			if(player.func_71045_bC() != null && (player.func_71045_bC() == null || (player.func_71045_bC().func_77973_b() instanceof ItemGreenArrowBow)))
			{
				if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemGreenArrowBow)
				{
					// Removes the bow item from the inventory and refills the bow cooldown to its
					// cap, so the bow can be summoned again right away.
					player.field_71071_by.func_146026_a(player.func_71045_bC().func_77973_b());
					bow = false;
					bowCD = ItemGreenArrowArmor.bowCD;
				}
			}
			else
			{
				// onArmorTick never advances BowCooldown. After a summon it stays at 0, and only
				// putting the bow away, which sets it to 6000, allows the next summon.
				if(bowCD >= ItemGreenArrowArmor.bowCD)
				{
					if(player.func_71045_bC() != null)
					{
						ItemStack held = player.func_71045_bC();
						// Whatever was held is dropped at the player and its slot cleared before
						// the new bow takes that slot.
						HeroSuitsUtils.dropItemOnPlayer(player, held);
						player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
					}
					bow = true;
					bowCD = 0;
					player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(HeroSuitsItems.itemGreenArrowBow));

				}
			}
			// Both tags are written back on every path, including when neither branch changed
			// them.
			chest.func_77978_p().func_74757_a(bowNBT, bow);
			chest.func_77978_p().func_74768_a(bowCDNBT, bowCD);
		}
	}

	public boolean hasArrow(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemGreenArrowArmor && chest.func_77942_o())
		{
			int arrows = chest.func_77978_p().func_74762_e(arrowNBT);
			if(arrows > 0)
			{
				return true;
			}
		}
		return false;
	}

	public boolean consumeArrow(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemGreenArrowArmor && chest.func_77942_o())
		{
			int arrows = chest.func_77978_p().func_74762_e(arrowNBT);
			// The count never goes below 0. For example, 24 becomes 23 and true is returned, while
			// at 0 the tag is left alone and false is returned.
			if(arrows > 0)
			{
				arrows--;
				chest.func_77978_p().func_74768_a(arrowNBT, arrows);
				return true;
			}
		}
		return false;
	}

	public int getArrow(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemGreenArrowArmor && chest.func_77942_o())
		{
			// Returns 0 when the slot 2 stack is missing, of another type or untagged.
			return chest.func_77978_p().func_74762_e(arrowType);
		}
		return 0;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List tooltip, boolean advanced)
	{
		// The parent's tooltip lines come first, and the red line is appended after them.
		super.func_77624_a(itemstack, player, tooltip, advanced);
		tooltip.add(EnumChatFormatting.RED + "I DON'T WORK YET!!");

		if(itemstack.func_77942_o())
		{
			itemstack.func_77978_p().func_74762_e("Suit");
		}
	}
}
