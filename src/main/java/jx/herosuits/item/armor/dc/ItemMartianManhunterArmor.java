/*
 * ItemMartianManhunterArmor is a cape-bearing point armor that keeps three ability cooldown
 * counters in the stack's tag data under the Ability1/2/3Cooldown keys. setTags seeds each counter
 * at its maximum of 20. onArmorTick raises each one by one per call until it is back at 20, but
 * only while world.field_72995_K is false. renderAbilityIcons turns each counter into the width of
 * a 16-pixel icon strip. The cape model is picked per stack from its "Suit" value, and the cape
 * texture path is built from field_77774_bZ.
 */
package jx.herosuits.item.armor.dc;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.client.model.accessory.ModelCape;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.armor.ICapeArmor;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemMartianManhunterArmor extends ItemPointArmor implements ICapeArmor
{
	private static final int iconX = 0;
	private static final int iconY = 0;
	private static final String ability1CDNBT = "Ability1Cooldown";
	private static final int ability1CD = 20;
	private static final String ability2CDNBT = "Ability2Cooldown";
	private static final int ability2CD = 20;
	private static final String ability3CDNBT = "Ability3Cooldown";
	private static final int ability3CD = 20;
	public ItemMartianManhunterArmor(String unlocalizedName, int id, boolean isSpecial)
	{
		super(unlocalizedName, id, isSpecial);
		this.func_77655_b(unlocalizedName);
		func_77637_a(HeroSuits.tabDC);
		this.func_111206_d("HeroSuits:" + unlocalizedName);
	}
	public String getArmorInfo(){return "Hello there. This feature is not finished.";};
	public String getArmorIndex(){return "martianManhunter";}
	public ModelCape getCapeModel(ItemStack itemstack) 
    {
		// Only a stack that passes func_77942_o can carry a "Suit" value. A value of 3 yields null
		// instead of a model, and every other stack, including one that fails that check, falls
		// through to proxy cape model 0.
		if(itemstack.func_77942_o())
		{
			int suitId = itemstack.func_77978_p().func_74762_e("Suit");
			if(suitId == 3)
			{
				return null;
			}
		}
        return HeroSuits.proxy.getCapeModel(0);
    }
	
	public ResourceLocation getCapeTexture(ItemStack itemstack)
	{
		// The texture is in the "herosuits" domain under armor/capes/, and its file name is
		// field_77774_bZ followed by "Cape.png".
		return new ResourceLocation("herosuits", "armor/capes/" + field_77774_bZ + "Cape" + ".png");
	}

	@SideOnly(Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY)
	{
		// The icons follow the stack from func_82169_q(2), so nothing is drawn unless that slot
		// holds this armor class and passes func_77942_o.
		ItemStack chest = player.func_82169_q(2);
		if(chest != null && chest.func_77973_b() instanceof ItemMartianManhunterArmor)
		{
			if(chest.func_77942_o())
			{
				int ability1Cooldown = chest.func_77978_p().func_74762_e(ability1CDNBT);
				int ability2Cooldown = chest.func_77978_p().func_74762_e(ability2CDNBT);
				int ability3Cooldown = chest.func_77978_p().func_74762_e(ability3CDNBT);
				// The float cast keeps the division from truncating to zero. A stored 10 gives
				// 10/20*16 = 8 pixels, a stored 3 gives 2.4, which is cut to 2, and a full 20
				// gives the whole 16.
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
		// Defaults are written only when func_77942_o is false, so repeated calls from
		// func_77663_a and onArmorTick leave counters that are already stored alone.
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
		// These locals shadow the static maximums of the same names, which is why the comparisons
		// below spell out ItemMartianManhunterArmor.ability1CD and so on.
		int ability1CD = itemstack.func_77978_p().func_74762_e(ability1CDNBT);
		int ability2CD = itemstack.func_77978_p().func_74762_e(ability2CDNBT);
		int ability3CD = itemstack.func_77978_p().func_74762_e(ability3CDNBT);
		if(chest != null && chest.func_77973_b() instanceof ItemMartianManhunterArmor)
		{
			// Counters grow by one per call and stop at 20. A stored 19 becomes 20, and a stored
			// 20 stays 20.
			if(!world.field_72995_K)
			{
				if(ability1CD < ItemMartianManhunterArmor.ability1CD)
				{
					ability1CD++;
				}
				if(ability2CD < ItemMartianManhunterArmor.ability2CD)
				{
					ability2CD++;
				}
				if(ability3CD < ItemMartianManhunterArmor.ability3CD)
				{
					ability3CD++;
				}
			}
			// The write-back runs on both branches of the field_72995_K check, so when that field
			// is true the values are stored back unchanged. When the chest check fails, nothing is
			// written.
			itemstack.func_77978_p().func_74768_a(ability1CDNBT, ability1CD);
			itemstack.func_77978_p().func_74768_a(ability2CDNBT, ability2CD);
			itemstack.func_77978_p().func_74768_a(ability3CDNBT, ability3CD);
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
