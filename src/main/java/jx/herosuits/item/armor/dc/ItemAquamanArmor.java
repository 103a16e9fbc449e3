/*
 * Defines the "aquaman" armor item, which keeps three cooldown counters in the stack's compound
 * and shows them as bars. setTags seeds the counters at their caps; func_77663_a and onArmorTick
 * call it before reading. onArmorTick refills the counters by one per tick on the side where
 * world.field_72995_K is false. renderAbilityIcons scales each counter, read from the chest slot,
 * into a bar 0 to 16 long.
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

public class ItemAquamanArmor extends ItemPointArmor {
    // Below is the icon location.
    private static final int iconX = 0;
    /**
     * With iconX, the spot in the bound sheet from which all three bars are cut.
     */
    private static final int iconY = 0;

    // The start of the cooldown NBT's

    private static final String ability1CDNBT = "Ability1Cooldown";
    /**
     * Cap for the first counter: refilling climbs one per tick to 20 and stops, so a counter at 20
     * reads as ready.
     */
    private static final int ability1CD = 20;

    private static final String ability2CDNBT = "Ability2Cooldown";
    private static final int ability2CD = 20;

    private static final String ability3CDNBT = "Ability3Cooldown";
    private static final int ability3CD = 20;

    /**
     * Puts the item in HeroSuits.tabDC and reuses the unlocalized name for the texture name,
     * prefixed with "HeroSuits:".
     */
    public ItemAquamanArmor(String unlocalizedName, int id, boolean isSpecial) {
        super(unlocalizedName, id, isSpecial);
        this.func_77655_b(unlocalizedName);
        this.func_77637_a(HeroSuits.tabDC);
        this.func_111206_d("HeroSuits:" + unlocalizedName);
    }

    @Override
    public String getArmorInfo() {
        return "Hello there. This feature is not finished.";
    }

    @Override
    public String getArmorIndex()
    {
        return "aquaman";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY)
    {
        // The chest is slot 2 of func_82169_q; bars are drawn only while that slot holds an
        // ItemAquamanArmor whose func_77942_o() is true.
        ItemStack chest = player.func_82169_q(2);

        if (chest != null && chest.func_77973_b() instanceof ItemAquamanArmor)
        {
            if (chest.func_77942_o())
            {
                // Calculate the ability cooldowns.
                int ability1Cooldown = chest.func_77978_p().func_74762_e(ability1CDNBT);
                int ability2Cooldown = chest.func_77978_p().func_74762_e(ability2CDNBT);
                int ability3Cooldown = chest.func_77978_p().func_74762_e(ability3CDNBT);

                // Length is the refilled fraction times 16, and the float cast keeps partial
                // values from truncating to 0: a counter of 5 gives 5/20 × 16 = 4.
                int ability1 = (int) (((float) ability1Cooldown / ability1CD) * 16);
                int ability2 = (int) (((float) ability2Cooldown / ability2CD) * 16);
                int ability3 = (int) (((float) ability3Cooldown / ability3CD) * 16);

                // Change this path.
                gui.minecraft.func_110434_K().func_110577_a(dcIcons);

                // Three rows 20 pixels apart, from 60 down to 20 above posY, each passing its
                // computed length beside a fixed 16.
                gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, ability1, 16);
                gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, ability2, 16);
                gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, ability3, 16);
            }
        }
    }

    @Override
    public void setTags(ItemStack itemstack, World world)
    {
        // Counters are only created when func_77942_o() is false, on either side. They start at
        // their caps, so abilities begin ready.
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
        // Seeding the counters here means a stack has them whenever this hook runs, worn or not.
        this.setTags(itemstack, world);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
    {
        super.onArmorTick(world, player, itemstack);
        // Must come before the reads below, which call func_77978_p() on this stack and expect the
        // three entries.
        this.setTags(itemstack, world);

        ItemStack chest = player.func_82169_q(2);
        // These locals shadow the static caps of the same names, so the comparisons below reach
        // the constants through ItemAquamanArmor.
        int ability1CD = itemstack.func_77978_p().func_74762_e(ability1CDNBT);
        int ability2CD = itemstack.func_77978_p().func_74762_e(ability2CDNBT);
        int ability3CD = itemstack.func_77978_p().func_74762_e(ability3CDNBT);

        // Counters are read from the ticked stack but written back only when the chest slot holds
        // this class.
        if (chest != null && chest.func_77973_b() instanceof ItemAquamanArmor)
        {
            // Only the side where world.field_72995_K is false advances the counters; the other
            // side writes back what it read.
            if (!world.field_72995_K)
            {
                // Each counter rises by one per tick until it equals its cap of 20, then holds
                // there.
                if (ability1CD < ItemAquamanArmor.ability1CD) ability1CD++;
                if (ability2CD < ItemAquamanArmor.ability2CD) ability2CD++;
                if (ability3CD < ItemAquamanArmor.ability3CD) ability3CD++;
            }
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
    }

    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List tooltip, boolean advanced)
    {
        super.func_77624_a(itemstack, player, tooltip, advanced);
        // Added after the lines super contributes, so it comes last in the tooltip.
        tooltip.add(EnumChatFormatting.RED + "I DON'T WORK YET!!");

        if (itemstack.func_77942_o())
        {
            int suit = itemstack.func_77978_p().func_74762_e("Suit");
        }
    }
}
