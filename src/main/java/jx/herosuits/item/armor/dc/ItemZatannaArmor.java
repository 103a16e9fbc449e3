/*
 * Defines an armor item that keeps three ability cooldown counters in its stack's NBT tag, each
 * counting up in ticks to a cap of 20. setTags seeds every counter at its cap the first time a
 * stack has no tag, and both the update hook and onArmorTick call it before anything reads the
 * tag. On the server, onArmorTick raises each counter by one per tick while armor slot 2 holds a
 * Zatanna piece. renderAbilityIcons reads the same counters from slot 2 to size three icon bars.
 */
package jx.herosuits.item.armor.dc;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemZatannaArmor extends ItemPointArmor
{	
	//Rendering Icons for Abilities
	private static final int iconX = 112;
		
	private static final int iconY = 0;

    /**
     * NBT key for the first counter; its cap below is in ticks, so 20 * 1 is one second at
     * Minecraft's 20 ticks per second.
     */
    private static final String ability1CDNBT = "Ability1Cooldown";
    
	private static final int ability1CD = 20 * 1;

	private static final String ability2CDNBT = "Ability2Cooldown";
    
	private static final int ability2CD = 20 * 1;

	private static final String ability3CDNBT = "Ability3Cooldown";
    
	private static final int ability3CD = 20 * 1;
	
	public ItemZatannaArmor(String unlocalizedName, int id, boolean isSpecial)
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
		return "zatanna";
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY)
	{
		// Reads armor slot 2 and draws nothing unless it holds a Zatanna piece that already
		// carries its tag.
		ItemStack chest = player.func_82169_q(2);
		
		if (chest != null && chest.func_77973_b() instanceof ItemZatannaArmor && chest.func_77942_o())
		{
			int ability1Cooldown = chest.func_77978_p().func_74762_e(ability1CDNBT);
			int ability2Cooldown = chest.func_77978_p().func_74762_e(ability2CDNBT);
			int ability3Cooldown = chest.func_77978_p().func_74762_e(ability3CDNBT);
			
			// Scales each counter to a bar width of 0 to 16 pixels; the float cast keeps the
			// division from truncating to 0 below the cap. For example, a counter of 5 against a
			// cap of 20 gives 0.25 * 16 = 4 pixels, and a full counter gives all 16.
			int ability1 = (int)(((float)ability1Cooldown / ability1CD) * 16.0F);
			int ability2 = (int)(((float)ability2Cooldown / ability2CD) * 16.0F);
			int ability3 = (int)(((float)ability3Cooldown / ability3CD) * 16.0F);
			
			// The sheet is bound before the three draws, which stack the bars 20 pixels apart
			// above posY, each 16 pixels tall and as wide as computed above.
			gui.minecraft.func_110434_K().func_110577_a(dcIcons);
			
			gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, ability1, 16);
			gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, ability2, 16);
			gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, ability3, 16);
		}
	}
	
	@Override
	public void setTags(ItemStack itemstack, World world)
	{
		// Only a stack with no tag is seeded, and every counter starts at its cap so the abilities
		// are ready at once; counters already stored are never reset here.
		if (!itemstack.func_77942_o())
		{
			super.setTags(itemstack, world);
			// These writes expect super.setTags to have left a tag compound on the stack.
			itemstack.func_77978_p().func_74768_a(ability1CDNBT, ability1CD);
			itemstack.func_77978_p().func_74768_a(ability2CDNBT, ability2CD);
			itemstack.func_77978_p().func_74768_a(ability3CDNBT, ability3CD);
		}
	}
	
	@Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
    {
		super.func_77663_a(itemstack, world, entity, slot, isSelected);
		// Seeding from this hook as well as from onArmorTick gives the stack its counters through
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
		
		// These locals hide the constants of the same names, so the caps below are named through
		// the class.
		int ability1CD = itemstack.func_77978_p().func_74762_e(ability1CDNBT);
			
		int ability2CD = itemstack.func_77978_p().func_74762_e(ability2CDNBT);
			
		int ability3CD = itemstack.func_77978_p().func_74762_e(ability3CDNBT);
		
		// The counters are written back only while slot 2 holds Zatanna armor; otherwise the
		// values read above are dropped and the tag is left as it was.
		if (chest != null && chest.func_77973_b() instanceof ItemZatannaArmor)
		{
			// Only the server advances the counters; on the client the same values are written
			// back unchanged. Each stops at its cap, so 19 becomes 20 and then stays at 20.
			if (!world.field_72995_K) 
			{
				if (ability1CD < ItemZatannaArmor.ability1CD)
		        {
		           ability1CD++;
		        }
				if (ability2CD < ItemZatannaArmor.ability2CD)
		        {
		           ability2CD++;
		        }
				if (ability3CD < ItemZatannaArmor.ability3CD)
		        {
		           ability3CD++;
		        }
			}
			
			itemstack.func_77978_p().func_74768_a(ability1CDNBT, ability1CD);
			itemstack.func_77978_p().func_74768_a(ability2CDNBT, ability2CD);
			itemstack.func_77978_p().func_74768_a(ability3CDNBT, ability3CD);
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
	public void abilityOne(EntityPlayer player) {
	}

	@Override
	public void abilityTwo(EntityPlayer player) {
	}

	@Override
	public void abilityThree(EntityPlayer player) {
	}

	@Override
	public void utilityAbility(EntityPlayer player) {
	}
	
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
	{
		super.func_77624_a(itemstack, player, list, advanced);
		list.add(EnumChatFormatting.RED + "I DON'T WORK YET!!");
		if (itemstack.func_77942_o())
		{
			itemstack.func_77978_p().func_74762_e("Suit");
		}
	}
}
