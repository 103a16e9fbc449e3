/*
 * Defines the "blackCanary" armor item with two working abilities, a sustained cry and a leg
 * sweep, driven by counters kept in the chest stack's compound. setTags seeds four counters at
 * their caps. On each armor tick, onArmorTick advances the counters and, while the cry counter is
 * below its 40-tick duration, spawns an EntityCanaryCry every tick on the side where
 * world.field_72995_K is false. abilityOne starts a cry by zeroing the cry cooldown and duration
 * counters. abilityTwo runs legSweep, which damages and throws nearby living entities and then
 * zeroes its own counter.
 */
package jx.herosuits.item.armor.dc;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.entity.projectile.EntityCanaryCry;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemBlackCanaryArmor extends ItemPointArmor {
    // Below is the icon location.
    private static final int iconX = 96;
    /**
     * The icon region starts 96 pixels across the bound sheet, and all three bars are cut from it.
     */
    private static final int iconY = 0;

    // The start of the cooldown NBT's

    private static final String canaryCryCDNBT = "CanaryCryCooldown";
    /**
     * Cry cooldown cap of 80; this counter starts refilling only once the cry has run its full
     * duration, so a cry is ready again 40 + 80 = 120 ticks after it starts.
     */
    private static final int canaryCryCD = 80;

    private static final String legSweepCDNBT = "LegSweepCooldown";
    /**
     * Leg sweep cap of 120 ticks from use to ready; values 0 through 8 of this counter also drive
     * the spin in onArmorTick.
     */
    private static final int legSweepCD = 120;

    private static final String ability3CDNBT = "Ability3Cooldown";
    /**
     * The third counter refills like the others but is only displayed, since abilityThree does
     * nothing with it.
     */
    private static final int ability3CD = 20;

    private static final String canaryCry = "CanaryCry";
    /**
     * The counter stored under "CanaryCry" counts the ticks of an active cry and reads 40 when no
     * cry is running.
     */
    private static final int canaryCryDuration = 40;

    /**
     * Puts the item in HeroSuits.tabDC and builds the texture name from "HeroSuits:" plus the
     * unlocalized name.
     */
    public ItemBlackCanaryArmor(String unlocalizedName, int id, boolean isSpecial) {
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
        return "blackCanary";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY)
    {
        ItemStack chest = player.func_82169_q(2);

        if (chest != null && chest.func_77973_b() instanceof ItemBlackCanaryArmor)
        {
            if (chest.func_77942_o())
            {
                // Calculate the ability cooldowns.
                int canaryCryCooldown = chest.func_77978_p().func_74762_e(canaryCryCDNBT);
                int legSweepCooldown = chest.func_77978_p().func_74762_e(legSweepCDNBT);
                int ability3Cooldown = chest.func_77978_p().func_74762_e(ability3CDNBT);

                // Each bar is counter / cap × 16, with a different cap per bar: a cry cooldown of
                // 40 gives 40/80 × 16 = 8, and a leg sweep counter of 30 gives 30/120 × 16 = 4.
                // While a cry runs, its cooldown stays at 0, so its bar is empty.
                int canaryCry = (int) (((float) canaryCryCooldown / canaryCryCD) * 16);
                int legSweep = (int) (((float) legSweepCooldown / legSweepCD) * 16);
                int ability3 = (int) (((float) ability3Cooldown / ability3CD) * 16);

                gui.minecraft.func_110434_K().func_110577_a(dcIcons);

                // Rows are 20 pixels apart, from 60 to 20 above posY, in the order cry, leg sweep,
                // third counter.
                gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, canaryCry, 16);
                gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, legSweep, 16);
                gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, ability3, 16);
            }
        }
    }

    @Override
    public void setTags(ItemStack itemstack, World world)
    {
        // Every counter starts at its cap, so both abilities are ready and no cry runs on a new
        // stack.
        if(!itemstack.func_77942_o()) //Just in case
        {
            super.setTags(itemstack, world);
            itemstack.func_77978_p().func_74768_a(canaryCryCDNBT, canaryCryCD);
            itemstack.func_77978_p().func_74768_a(legSweepCDNBT, legSweepCD);
            itemstack.func_77978_p().func_74768_a(ability3CDNBT, ability3CD);
            // The duration counter starts at 40 rather than 0; at 0, onArmorTick would fire a
            // 40-tick cry the moment the stack is first worn.
            itemstack.func_77978_p().func_74768_a(canaryCry, canaryCryDuration);
        }
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
    {
        super.func_77663_a(itemstack, world, entity, slot, isSelected);
        // Seeding here gives the stack its counters whenever this hook runs, worn or not.
        this.setTags(itemstack, world);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
    {
        super.onArmorTick(world, player, itemstack);
        // Runs before the reads below so that the four entries exist on this stack.
        this.setTags(itemstack, world);

        ItemStack chest = player.func_82169_q(2);
        // These locals shadow the static fields, which is why the caps below are named through
        // ItemBlackCanaryArmor.
        int canaryCryCD = itemstack.func_77978_p().func_74762_e(canaryCryCDNBT);
        int legSweepCD = itemstack.func_77978_p().func_74762_e(legSweepCDNBT);
        int ability3CD = itemstack.func_77978_p().func_74762_e(ability3CDNBT);
        int canaryCry = itemstack.func_77978_p().func_74762_e(ItemBlackCanaryArmor.canaryCry);

        if (chest != null && chest.func_77973_b() instanceof ItemBlackCanaryArmor)
        {
            // Spin the player during the first ticks after a leg sweep.
            if (legSweepCD < 9)
            {
                // field_70125_A is pinned to 0 and field_70177_z drops by 45 per tick. On the side
                // that counts, values 0 to 8 last nine ticks, so the total is 9 × 45 = 405.
                player.field_70125_A = 0;
                player.field_70177_z -= 45;
            }

            if (!world.field_72995_K)
            {
                // While a cry is active, one EntityCanaryCry is spawned each tick until the
                // counter reaches 40, which makes 40 per cry.
                if (canaryCry < canaryCryDuration)
                {
                    this.canaryCry(player);
                    canaryCry++;
                }

                // The cooldown waits until canaryCry reaches its duration, so it cannot refill
                // while the cry is still running.
                if (canaryCryCD < ItemBlackCanaryArmor.canaryCryCD && canaryCry >= ItemBlackCanaryArmor.canaryCryDuration) canaryCryCD++;
                if (legSweepCD < ItemBlackCanaryArmor.legSweepCD) legSweepCD++;
                if (ability3CD < ItemBlackCanaryArmor.ability3CD) ability3CD++;
            }
            // All four values are written back every tick that the chest slot holds this class,
            // including on the side that did not change them.
            itemstack.func_77978_p().func_74768_a(canaryCryCDNBT, canaryCryCD);
            itemstack.func_77978_p().func_74768_a(legSweepCDNBT, legSweepCD);
            itemstack.func_77978_p().func_74768_a(ability3CDNBT, ability3CD);
            itemstack.func_77978_p().func_74768_a(ItemBlackCanaryArmor.canaryCry, canaryCry);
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
        ItemStack chest = player.func_82169_q(2);
        if (chest.func_77942_o())
        {
            int canaryCryCD = chest.func_77978_p().func_74762_e(ItemBlackCanaryArmor.canaryCryCDNBT);
            int canaryCry = chest.func_77978_p().func_74762_e(ItemBlackCanaryArmor.canaryCry);

            // Both counters must be full, the cooldown at 80 and the duration at 40, so a cry
            // cannot restart while one is running or before the cooldown has refilled.
            if (canaryCryCD >= ItemBlackCanaryArmor.canaryCryCD && canaryCry >= ItemBlackCanaryArmor.canaryCryDuration)
            {
                player.field_70170_p.func_72956_a(player, "herosuits:blackCanaryCry", 1.0F, 1.0F);
                // Zeroing both starts the cry: onArmorTick then spawns projectiles for 40 ticks
                // before the cooldown begins to climb from 0.
                canaryCryCD = 0;
                canaryCry = 0;
                chest.func_77978_p().func_74768_a(ItemBlackCanaryArmor.canaryCryCDNBT, canaryCryCD);
                chest.func_77978_p().func_74768_a(ItemBlackCanaryArmor.canaryCry, canaryCry);
            }
        }
    }

    @Override
    public void abilityTwo(EntityPlayer player)
    {
        // Readiness is checked inside legSweep, so calling this before the sweep is ready leaves
        // the stored counter as it was.
        this.legSweep(player);
    }

    @Override
    public void abilityThree(EntityPlayer player)
    {
    }

    @Override
    public void utilityAbility(EntityPlayer player)
    {
    }

    public void canaryCry(EntityPlayer player)
    {
        // Uses slot 2, the chest, and spawns nothing unless that slot holds this class with
        // func_77942_o() true.
        ItemStack chest = player.func_82169_q(2);
        if (chest != null && chest.func_77973_b() instanceof ItemBlackCanaryArmor)
        {
            if (chest.func_77942_o())
            {
                EntityCanaryCry canaryCry = new EntityCanaryCry(player.field_70170_p, player);
                // The projectile starts at the player's x and z, 0.1 below eye height.
                canaryCry.func_70107_b(player.field_70165_t, player.field_70163_u + player.eyeHeight - 0.1, player.field_70161_v);
                player.field_70170_p.func_72838_d(canaryCry);
            }
        }
    }

    public void legSweep(EntityPlayer player)
    {
        ItemStack chest = player.func_82169_q(2);
        if (chest != null && chest.func_77973_b() instanceof ItemBlackCanaryArmor)
        {
            if (chest.func_77942_o())
            {
                int legSweepCooldown = chest.func_77978_p().func_74762_e(ItemBlackCanaryArmor.legSweepCDNBT);

                // Needs the counter at its cap of 120 and player.field_70122_E true; otherwise the
                // counter is written back as it was read.
                if (legSweepCooldown >= ItemBlackCanaryArmor.legSweepCD && player.field_70122_E)
                {
                    // func_72314_b gets 6, 0, 6, leaving y unchanged; the squared-distance test
                    // below then narrows down the hits.
                    AxisAlignedBB area = player.field_70121_D.func_72314_b(6, 0, 6);
                    List targets = player.field_70170_p.func_72872_a(EntityLivingBase.class, area);
                    if (targets != null && !targets.isEmpty())
                    {
                        Iterator it = targets.iterator();
                        while (it.hasNext())
                        {
                            EntityLivingBase victim = (EntityLivingBase) it.next();
                            double distanceSq = player.func_70068_e(victim);
                            // A squared distance below 12 means closer than the square root of 12,
                            // about 3.46, and the player's own entry is skipped.
                            if (distanceSq < 12 && victim != player)
                            {
                                // Each entity hit takes 6 from a damage source built from the
                                // player.
                                victim.func_70097_a(DamageSource.func_76365_a(player), 6);

                                //Knockback calculations.
                                double dx = victim.field_70165_t - player.field_70165_t;
                                double dz = victim.field_70161_v - player.field_70161_v;
                                // If the victim sits almost on the player's x and z (squared
                                // offset under 0.0001, so closer than 0.01), the offset is
                                // re-rolled as a random pair within ±0.25 until it is long enough
                                // to give a direction.
                                while (dx * dx + dz * dz < 0.0001)
                                {
                                    dx = (Math.random() - Math.random()) * 0.25;
                                    dz = (Math.random() - Math.random()) * 0.25;
                                }
                                // The offset is passed negated, with the victim given as its own
                                // first argument.
                                victim.func_70653_a(victim, 0.0F, -dx, -dz); //Knockback
                                // 0.2 is added on top of whatever field_70181_x holds after the
                                // knockback call.
                                victim.field_70181_x += 0.2f; //Knock them into the air

                                // Send the new velocity to the client.
                                if (victim instanceof EntityPlayerMP)
                                {
                                    EntityPlayerMP mp = (EntityPlayerMP) victim;
                                    mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
                                }
                            }
                        }
                    }
                    // The sound and the reset happen whenever the sweep was ready, even if no
                    // entity was in range.
                    player.field_70170_p.func_72956_a(player, "herosuits:leap", 1.0F, 1.5F);
                    legSweepCooldown = 0;
                }
                // Written back in every case; after a sweep the counter is 0, and onArmorTick
                // refills it to 120 over 120 ticks.
                chest.func_77978_p().func_74768_a(ItemBlackCanaryArmor.legSweepCDNBT, legSweepCooldown);
            }
        }
    }

    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List tooltip, boolean advanced)
    {
        super.func_77624_a(itemstack, player, tooltip, advanced);
        // Appended after the lines super contributes.
        tooltip.add(EnumChatFormatting.RED + "I'M NOT FINISHED!!");

        if (itemstack.func_77942_o())
        {
            int suit = itemstack.func_77978_p().func_74762_e("Suit");
        }
    }
}
