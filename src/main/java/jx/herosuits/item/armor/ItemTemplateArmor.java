/*
 * Defines an armor item that keeps three ability cooldown counters in the stack's compound,
 * refills them while worn and draws them as bars on the ability display. setTags seeds the
 * counters at their caps the first time a stack is seen with func_77942_o() false, and both
 * func_77663_a and onArmorTick call it before anything reads the counters. onArmorTick then raises
 * each counter by one per tick, up to its cap, on the side where world.field_72995_K is false.
 * renderAbilityIcons reads the counters from the chest slot to size each bar.
 */
package jx.herosuits.item.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.client.model.accessory.ModelCape;
import jx.herosuits.gui.GUIAbilityDisplay;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemTemplateArmor extends ItemPointArmor implements ICapeArmor, IJumpAction {

    // Below is the icon location.
    private static final int iconX = 0;
    /**
     * Together with iconX, this is the top-left of the icon in the bound sheet; every bar below is
     * cut from this same spot.
     */
    private static final int iconY = 0;

    // The start of the cooldown NBT's

    private static final String ability1CDNBT = "Ability1Cooldown";
    /**
     * Cap for the counter stored under ability1CDNBT; counters climb one per tick toward it and
     * stop there, so a counter at 0 takes 20 ticks to refill.
     */
    private static final int ability1CD = 20;

    private static final String ability2CDNBT = "Ability2Cooldown";
    private static final int ability2CD = 20;

    private static final String ability3CDNBT = "Ability3Cooldown";
    private static final int ability3CD = 20;


    /**
     * Passes the unlocalized name to func_77655_b, puts the item in HeroSuits.tabMarvel, and
     * builds the texture name by prefixing "HeroSuits:" to the same name.
     */
    public ItemTemplateArmor(String unlocalizedName, int id, boolean isSpecial) {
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
        return "";
    }

    @Override
    public ModelCape getCapeModel(ItemStack itemstack)
    {
        return HeroSuits.proxy.getCapeModel(0);
    }

    @Override
    public ResourceLocation getCapeTexture(ItemStack itemstack)
    {
        // The path joins field_77774_bZ with "Cape.png" under armor/capes/ in the herosuits
        // domain, so each value of that field needs its own image.
        return new ResourceLocation("herosuits", "armor/capes/" + this.field_77774_bZ + "Cape" + ".png");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY)
    {
        // Slot 2 of func_82169_q is the slot every method here treats as the chest; bars show only
        // while it holds an ItemTemplateArmor with func_77942_o() true.
        ItemStack chest = player.func_82169_q(2);

        if (chest != null && chest.func_77973_b() instanceof ItemTemplateArmor)
        {
            if (chest.func_77942_o())
            {
                // Calculate the ability cooldowns.
                int ability1Cooldown = chest.func_77978_p().func_74762_e(ability1CDNBT);
                int ability2Cooldown = chest.func_77978_p().func_74762_e(ability2CDNBT);
                int ability3Cooldown = chest.func_77978_p().func_74762_e(ability3CDNBT);

                // Bar length is the refilled fraction times 16: a counter of 10 against a cap of
                // 20 gives 0.5 × 16 = 8, a full counter gives 16 and 0 gives 0. The float cast
                // keeps integer division from flooring every partial value to 0.
                int ability1 = (int) (((float) ability1Cooldown / ability1CD) * 16);
                int ability2 = (int) (((float) ability2Cooldown / ability2CD) * 16);
                int ability3 = (int) (((float) ability3Cooldown / ability3CD) * 16);

                // Change this path.
                gui.minecraft.func_110434_K().func_110577_a(marvelIcons);

                // Rows sit 20 pixels apart at 60, 40 and 20 above posY, each passing its computed
                // length next to a fixed 16.
                gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, ability1, 16);
                gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, ability2, 16);
                gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, ability3, 16);
            }
        }
    }

    @Override
    public void setTags(ItemStack itemstack, World world)
    {
        // Runs only while func_77942_o() is false, so counters are seeded once and later calls
        // leave running values alone; they start at their caps, so a new stack is ready at once.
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
        // Calling setTags here gives a stack its counters whenever this hook runs, whether or not
        // it is worn.
        this.setTags(itemstack, world);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
    {
        super.onArmorTick(world, player, itemstack);
        // setTags must run first, because the reads below call func_77978_p() on this stack and
        // expect the three entries to exist.
        this.setTags(itemstack, world);

        ItemStack chest = player.func_82169_q(2);
        // Counters come from the stack being ticked, while the gate below checks the chest slot;
        // nothing is written back unless that slot holds this class.
        int ability1Cooldown = itemstack.func_77978_p().func_74762_e(ability1CDNBT);
        int ability2Cooldown = itemstack.func_77978_p().func_74762_e(ability2CDNBT);
        int ability3Cooldown = itemstack.func_77978_p().func_74762_e(ability3CDNBT);

        if (chest != null && chest.func_77973_b() instanceof ItemTemplateArmor)
        {
            // Counting happens only where world.field_72995_K is false; the other side writes back
            // the values it read, unchanged.
            if (!world.field_72995_K)
            {
                // A counter below its cap gains one per tick and stops at 20, never passing it.
                if (ability1Cooldown < ability1CD) ability1Cooldown++;
                if (ability2Cooldown < ability2CD) ability2Cooldown++;
                if (ability3Cooldown < ability3CD) ability3Cooldown++;
            }
            itemstack.func_77978_p().func_74768_a(ability1CDNBT, ability1Cooldown);
            itemstack.func_77978_p().func_74768_a(ability2CDNBT, ability2Cooldown);
            itemstack.func_77978_p().func_74768_a(ability3CDNBT, ability3Cooldown);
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
    public void getJumpAction(EntityPlayer player) {
    }

    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List tooltip, boolean advanced)
    {
        super.func_77624_a(itemstack, player, tooltip, advanced);

        if (itemstack.func_77942_o())
        {
            int suit = itemstack.func_77978_p().func_74762_e(suitNBT);
        }
    }
}
