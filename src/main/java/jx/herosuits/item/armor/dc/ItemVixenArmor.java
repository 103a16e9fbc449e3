/*
 * Armor item whose chest piece tracks three ability counters in the stack's tag compound, each
 * with a 20-tick maximum. setTags writes the counters at their maximum once, and onArmorTick
 * raises each by one per server tick while a Vixen chest is worn. renderAbilityIcons draws the
 * counters as three bars. The ability, attack and right-click handlers have empty bodies, so
 * nothing in this class lowers the counters, and the tooltip adds a red warning line.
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

public class ItemVixenArmor extends ItemPointArmor
{
    //Ability variables
    private static final int iconX = 16*9;
    private static final int iconY = 0;
    /**
     * Each tag key is paired with its maximum, and all three abilities share the same 20-tick
     * value.
     */
    private static final String ability1CDNBT = "Ability1Cooldown";
    private static final int ability1CD = 20;

    private static final String ability2CDNBT = "Ability2Cooldown";
    private static final int ability2CD = 20;

    private static final String ability3CDNBT = "Ability3Cooldown";
    private static final int ability3CD = 20;

    /**
     * Initialize the Vixen Armor item.
     * @param unlocalizedName - ID
     * @param id              - Item ID
     */
    public ItemVixenArmor(final String unlocalizedName, final int id, final boolean isSpecial)
    {
        super(unlocalizedName, id, isSpecial);
        //Sets the in-game unlocalized name
        this.func_77655_b(unlocalizedName);
        //Sets the creative tab
        this.func_77637_a(HeroSuits.tabDC);
        //Sets the icon texture name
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
        return "vixen";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, final int posX, final int posY)
    {
        ItemStack chest = player.func_82169_q(2);
        if(chest != null && chest.func_77973_b() instanceof ItemVixenArmor && chest.func_77942_o())
        {
            int ability1   = chest.func_77978_p().func_74762_e(ability1CDNBT);
            int ability2        = chest.func_77978_p().func_74762_e(ability2CDNBT);
            int ability3 = chest.func_77978_p().func_74762_e(ability3CDNBT);
            //Ability cooldown icons
            int ability1Progress = (int)((ability1/(float)ability1CD)*16f);
            // Width example: a counter of 10 of 20 gives 8 pixels. The three bars sit 20 pixels
            // apart above posY.
            int ability2Progress = (int)((ability2/(float)ability2CD)*16f);
            int ability3Progress = (int)((ability3/(float)ability3CD)*16f);

            gui.minecraft.func_110434_K().func_110577_a(dcIcons);
            gui.func_73729_b(posX + 3, posY -   60, iconX, iconY, ability1Progress, 16);
            gui.func_73729_b(posX + 3, posY -   40, iconX, iconY, ability2Progress, 16);
            gui.func_73729_b(posX + 3, posY -   20, iconX, iconY, ability3Progress, 16);
        }
    }

    //Overrides

    @Override
    public void setTags(ItemStack itemstack, World world)
    {
        // Defaults are written only on a stack without tags, so stored counters survive later
        // calls.
        if (!itemstack.func_77942_o())
        {
            super.setTags(itemstack, world);
            itemstack.func_77978_p().func_74768_a(ability1CDNBT, ability1CD);
            itemstack.func_77978_p().func_74768_a(ability2CDNBT, ability2CD);
            itemstack.func_77978_p().func_74768_a(ability3CDNBT, ability3CD);

        }
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
    {
        super.func_77663_a(itemstack, world, entity, slot, isSelected);
        // This gives the stack its tags on every inventory tick, before it is worn.
        setTags(itemstack, world);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
    {
        super.onArmorTick(world, player, itemstack);
        // This call must come before the reads below, so a fresh stack already holds its keys.
        setTags(itemstack, world);
        ItemStack chest = player.func_82169_q(2);
        // These locals shadow the static limits: this.ability1CD is the 20-tick maximum, while the
        // bare name is the stored counter.
        int ability1CD = itemstack.func_77978_p().func_74762_e(this.ability1CDNBT);
        int ability2CD = itemstack.func_77978_p().func_74762_e(this.ability2CDNBT);
        int ability3CD = itemstack.func_77978_p().func_74762_e(this.ability3CDNBT);
        if (chest != null && chest.func_77973_b() instanceof ItemVixenArmor)
        {
                // Only the server advances the counters; on the client, the values read above are
                // written back unchanged.
                if (!world.field_72995_K)
                {
                    if (ability1CD < this.ability1CD) ability1CD++;
                    if(ability2CD < this.ability2CD) ability2CD++;
                    if (ability3CD < this.ability3CD) ability3CD++;
                }
            itemstack.func_77978_p().func_74768_a(this.ability1CDNBT, ability1CD);
            itemstack.func_77978_p().func_74768_a(this.ability2CDNBT, ability2CD);
            itemstack.func_77978_p().func_74768_a(this.ability3CDNBT, ability3CD);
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
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
    {
        super.func_77624_a(itemstack, player, list, advanced);
        // The warning is always shown in red, whether or not the stack has tags.
        list.add(EnumChatFormatting.RED + "I DON'T WORK YET!!");
        if (itemstack.func_77942_o())
        {
            itemstack.func_77978_p().func_74762_e("Suit");
        }
    }
}
