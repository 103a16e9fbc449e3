/*
 * Gives a wearable suit whose chestplate keeps its state as tags: cooldown counters, a solar
 * energy pool, a kryptonite level, a beam-tick counter and a speed flag. setTags seeds those tags
 * once. Each tick, onArmorTick reads them, applies either the powered or the weakened effect set,
 * refills energy, lowers or raises kryptonite, advances the counters and writes every value back.
 * The ability methods check the same tags, spend energy and reset counters for the tick loop to
 * refill; abilityOne only starts a beam, which the tick loop then fires over many ticks. On the
 * client, renderAbilityIcons and drawHUD show the tag values as icons, bars and a tinted overlay.
 */
package jx.herosuits.item.armor.dc;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.client.model.accessory.ModelCape;
import jx.herosuits.entity.EntityAfterImage;
import jx.herosuits.entity.projectile.EntityFreezeBlast;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.armor.ICapeArmor;
import jx.herosuits.item.armor.ItemPointArmor;
import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketEyeBeamParticle;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * All fields are static constants, so every per-suit value lives in the stack's tag data and not
 * in the item instance.
 */
public class ItemSupermanArmor extends ItemPointArmor implements ICapeArmor
{
    /**
     * Texture that drawHUD stretches over the whole scaled screen, fading it in as kryptonite
     * rises.
     */
    public static final ResourceLocation kryptoniteOverlay = new ResourceLocation("herosuits", "textures/gui/kryptoniteOverlay.png");

    //ability display icons location
    private static final int iconX = 0;
    /**
     * Shared source corner in dcIcons for all three ability icons; only the drawn width changes
     * with each cooldown.
     */
    private static final int iconY = 0;

    //cool down and energy bar stuff
    private static final String heatVisionCDNBT = "HeatVisionCooldown";
    /**
     * Full cooldown in ticks for heat vision: the stored counter climbs by one per tick up to this
     * value, and abilityOne only fires once the counter has reached it.
     */
    private static final int heatVisionCD = 20;
    private static final String freezeBreathCDNBT = "FreezeBreathCooldown";
    private static final int freezeBreathCD = 20;
    private static final String superThrowCDNBT = "SuperThrowCooldown";
    private static final int superThrowCD = 20;
    private static final String heatVision = "HeatVision";
    /**
     * Length of one heat-vision burst in ticks; the HeatVision tag counts from 0 up to this value
     * while the beam fires, so a stored 80 means no burst is running.
     */
    private static final int heatVisionDuration = 80;

    //super speed stuff
    private static final String superSpeedNBT = "SuperSpeed";

    //solar energy/kryptonite
    private static final String solarEnergyNBT = "SolarEnergy";
    /**
     * Energy cap: refilling stops once the stored value reaches 1000, and the HUD bar is 50 pixels
     * tall at this value.
     */
    private static final int solarEnergy = 1000;
    private static final String kryptoniteNBT = "Kryptonite";
    /**
     * Kryptonite cap for the increase from nearby ItemBatmanArmor wearers; a fifth of it (20) is
     * the level at or above which abilities and the speed toggle are refused.
     */
    private static final int kryptonite = 100;

    public ItemSupermanArmor(String unlocalizedName, int id,boolean isSpecial)
    {
        super(unlocalizedName, id,isSpecial);
        // Applies the name, passes HeroSuits.tabDC to func_77637_a and builds a texture key of the
        // form HeroSuits:name.
        this.func_77655_b(unlocalizedName);
        this.func_77637_a(HeroSuits.tabDC);
        this.func_111206_d("HeroSuits" + ":" + unlocalizedName);

    }

    @Override
    public String getArmorInfo()
    {
        return "Hello there. This feature is not finished.";
    }

    @Override
    public String getArmorIndex()
    {
        return "superman";
    }

    @Override
    public boolean hasEnergyBar(ItemStack itemstack)
    {
        return true;
    }

    @Override
    public ModelCape getCapeModel(ItemStack itemstack)
    {
        // Every stack uses proxy cape model 0; only the texture differs.
        return HeroSuits.proxy.getCapeModel(0);
    }

    @Override
    public ResourceLocation getCapeTexture(ItemStack itemstack)
    {
        // The path is built from field_77774_bZ, so a value of red would give
        // armor/capes/redCape.png in the herosuits domain.
        return new ResourceLocation("herosuits", "armor/capes/" + field_77774_bZ + "Cape" + ".png");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY)
    {
        // Precondition: func_82169_q(2) must return a stack, because its tag is read before any
        // null test.
        ItemStack chest = player.func_82169_q(2);

        if (chest.func_77942_o())
        {
            int heatVisionCooldown = chest.func_77978_p().func_74762_e(heatVisionCDNBT);
            int freezeBreathCooldown = chest.func_77978_p().func_74762_e(freezeBreathCDNBT);
            int superThrowCooldown = chest.func_77978_p().func_74762_e(superThrowCDNBT);

            // Icon width is the counter's share of 16 pixels; for example, a heat-vision counter
            // of 10 gives 10/20*16 = 8. Icons therefore widen as they recharge and are full width
            // when the ability is ready.
            int heatVision = (int) ((heatVisionCooldown / (float) heatVisionCD) * 16);
            int freezeBreath = (int) ((freezeBreathCooldown / (float) freezeBreathCD) * 16);
            int superThrow = (int) ((superThrowCooldown / (float) superThrowCD) * 16);

            gui.minecraft.func_110434_K().func_110577_a(dcIcons);

            // Icons are stacked 20 pixels apart above posY, with heat vision at the top.
            gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, heatVision, 16);
            gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, freezeBreath, 16);
            gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, superThrow, 16);

            int energy = chest.func_77978_p().func_74762_e(solarEnergyNBT);
            // Bar height is the energy's share of 50 pixels; for example, 500 energy gives 25.
            // Subtracting the length from the top coordinate makes the bar grow upward from posY -
            // 7.
            int length = (int) ((energy / (float) solarEnergy) * 50);

            gui.minecraft.func_110434_K().func_110577_a(barIcons);
            // hudLeft shifts both bars 29 pixels to the right.
            gui.func_73729_b(posX - 5 + (HeroSuits.hudLeft ? 29 : 0), posY - 7 - length, 12, 0, 3, length);

            int kryptonite = chest.func_77978_p().func_74762_e(kryptoniteNBT);
            // Uses the same 50-pixel scale against the cap of 100 (for example, 40 gives 20), but
            // the top is fixed at posY - 57, so this bar grows downward.
            int lengthK = (int) ((kryptonite / (float) ItemSupermanArmor.kryptonite) * 50);

            gui.func_73729_b(posX - 5 + (HeroSuits.hudLeft ? 29 : 0), posY - 57, 24, 0, 3, lengthK);
            // The overlay is drawn last, over the icons and bars, from the same chest tags.
            drawHUD(player, gui, posX, posY);
        }
    }

    @SideOnly(Side.CLIENT)
    public void drawHUD(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY)
    {
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        ItemStack chest = player.func_82169_q(2);
        if (chest.func_77942_o())
        {
            int kryptonite = chest.func_77978_p().func_74762_e(kryptoniteNBT);
            if (kryptonite > 0)
            {
                // Integer division makes opacity rise in steps of 0.1 per 10 kryptonite; for
                // example, 35 gives 3 * 0.1 = 0.3 and 9 gives 0. The clamp keeps the value at or
                // below 1.
                float opacity = ((kryptonite / 10) * 0.1F);
                if (opacity > 1) opacity = 1.0F;

                // The overlay is drawn only while gui.minecraft.field_71415_G is true.
                if (gui.minecraft.field_71415_G)
                {
                    // Source-alpha blending, no depth test and no depth writes let the translucent
                    // quad cover everything already drawn. The blend, depth, alpha-test and colour
                    // states changed here are restored after the draw so later HUD drawing is
                    // unaffected.
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0D);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, opacity);
                    Minecraft.func_71410_x().func_110434_K().func_110577_a(kryptoniteOverlay);

                    Tessellator tessellator = Tessellator.field_78398_a;
                    tessellator.func_78382_b();
                    // One quad spans the scaled width and height at depth -90, with texture
                    // coordinates running 0 to 1 so the whole image stretches to fit the screen.
                    tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                    tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                    tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                    tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                    tessellator.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_BLEND);
                }
            }
        }
    }

    @Override
    public void setTags(ItemStack itemstack, World world)
    {
        // Seeds tags only on a stack that has none, so existing values are never overwritten.
        // super.setTags runs first and must leave a tag compound for the writes below.
        if (!itemstack.func_77942_o())
        {
            super.setTags(itemstack, world);

            // Cooldowns start full, energy starts full, kryptonite at zero and the heat-vision
            // counter at its duration, so a new suit is ready at once with no beam running and
            // speed off.
            itemstack.func_77978_p().func_74768_a(heatVisionCDNBT, heatVisionCD);
            itemstack.func_77978_p().func_74768_a(freezeBreathCDNBT, freezeBreathCD);
            itemstack.func_77978_p().func_74768_a(superThrowCDNBT, superThrowCD);
            itemstack.func_77978_p().func_74768_a(solarEnergyNBT, solarEnergy);
            itemstack.func_77978_p().func_74768_a(kryptoniteNBT, 0);
            itemstack.func_77978_p().func_74768_a(heatVision, heatVisionDuration);
            itemstack.func_77978_p().func_74757_a(superSpeedNBT, false);
        }
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected)
    {
        super.func_77663_a(itemstack, world, entity, slot, selected);
        // Runs setTags from this hook as well, so tags can be created here and not only in
        // onArmorTick.
        setTags(itemstack, world);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
    {
        super.onArmorTick(world, player, itemstack);
        // setTags must run before the reads below, which expect the tag compound to exist.
        setTags(itemstack, world);
        // Counters are read from and written to the itemstack being ticked, while the decision to
        // act at all depends on the stack in chest.
        ItemStack chest = player.func_82169_q(2);
        int heatVisionCD = itemstack.func_77978_p().func_74762_e(heatVisionCDNBT);
        int freezeBreathCD = itemstack.func_77978_p().func_74762_e(freezeBreathCDNBT);
        int heatVision = itemstack.func_77978_p().func_74762_e(ItemSupermanArmor.heatVision);
        boolean speed = itemstack.func_77978_p().func_74767_n(superSpeedNBT);
        int solarEnergy = itemstack.func_77978_p().func_74762_e(solarEnergyNBT);
        int kryptonite = itemstack.func_77978_p().func_74762_e(kryptoniteNBT);

        // Nothing is applied or written back unless chest holds this item.
        if (chest != null && chest.func_77973_b() instanceof ItemSupermanArmor)
        {
            // The suit is powered only with some energy and no kryptonite at all; even 1
            // kryptonite switches to the weakened branch.
            if (solarEnergy > 0 && kryptonite <= 0)
            {
                // Each effect lasts 10 ticks, is marked ambient and is reapplied every tick. It
                // therefore holds while powered and runs out within 10 ticks after the suit stops
                // renewing it.
                player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 10, 0, true));
                player.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, 10, 0, true));
                player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBlockStep.field_76415_H, 10, 0, true));
                player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionFlight.field_76415_H, 10, 0, true));
                player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 12, true));
                player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDefense.field_76415_H, 10, 89, true));

                // Strips this effect whenever it shows up while powered.
                if (player.func_82165_m(Potion.field_82731_v.field_76415_H))
                {
                    player.func_82170_o(Potion.field_82731_v.field_76415_H);
                }

                if (speed)
                {
                    // With speed on, every tick the player moves forward (field_70701_bs above 0)
                    // spawns an EntityAfterImage, leaving a trail.
                    if (player.field_70701_bs > 0)
                    {
                        EntityAfterImage afterImage = new EntityAfterImage(world, player, false);
                        afterImage.func_70012_b(player.field_70169_q, player.field_70167_r, player.field_70166_s, player.field_70126_B, player.field_70127_C);
                        world.func_72838_d(afterImage);
                    }

                    // Speed on uses amplifier 97 in place of the amplifier 2 from the else branch.
                    player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 97, true));
                }


                else
                {
                    player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 2, true));
                }
                // While field_75100_b is set, the player is not inside the checked material and is
                // moving forward, func_70060_a adds an extra push each tick: 0.1 with speed on,
                // 0.02 without.
                if ((player.field_71075_bZ.field_75100_b) && (!player.func_70055_a(Material.field_151586_h)) && (player.field_70701_bs > 0))
                {
                    if (speed)
                        player.func_70060_a(0.0F, 1.0F, 0.1F);
                    else
                        player.func_70060_a(0.0F, 1.0F, 0.02F);
                }

                // Added only when absent, so its 20-tick timer runs out before it is renewed
                // instead of restarting every tick.
                if (!player.func_82165_m(Potion.field_76428_l.field_76415_H))
                    player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 20, 2, true));

                if (!player.func_82165_m(Potion.field_76434_w.field_76415_H))
                    player.func_70690_d(new PotionEffect(Potion.field_76434_w.field_76415_H, 10, 4, true));

                else
                {
                    // When the effect is already active, the fresh 10-tick effect is merged into
                    // it through func_76452_a instead of being added again.
                    PotionEffect potionEffect = player.func_70660_b(Potion.field_76434_w);
                    potionEffect.func_76452_a(new PotionEffect(Potion.field_76434_w.field_76415_H, 10, 4, true));
                }
                // Reset on every powered tick.
                player.field_70143_R = 0;
            }

            else
            {
                // Any kryptonite applies four effects each tick; at 70 or more a fifth, lasting 20
                // ticks, is added when absent.
                if (kryptonite > 0)
                {
                    player.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 10, 0, true));
                    player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 10, 3, true));
                    player.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H, 10, 1, true));
                    player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, -1, true));

                    if (kryptonite >= 70 && !player.func_82165_m(Potion.field_76436_u.field_76415_H))
                    {
                        player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 20, 1, true));
                    }
                }
                // Losing power forces speed off and stores it, so speed has to be toggled again
                // after power returns.
                speed = false;
                itemstack.func_77978_p().func_74757_a(superSpeedNBT, speed);
            }

            // Energy, kryptonite and cooldowns change only where field_72995_K is false; the other
            // side writes back the values it read.
            if (!world.field_72995_K)
            {
                int x = (int) Math.floor(player.field_70165_t);
                int y = (int) (player.field_70163_u - player.func_70033_W());
                int z = (int) Math.floor(player.field_70161_v);
                int regenAmount = 1;

                // Above y 200, energy refills five times faster and kryptonite drops every tick.
                // For example, 600 energy reaches the 1000 cap in 80 ticks there, against 400
                // ticks lower down.
                if (y > 200)
                {
                    regenAmount = 5;
                }
                // Energy refills only below the cap, when the dimension check,
                // HeroSuitsUtils.checkForDay and the sky check at x, y, z all pass.
                if (solarEnergy < ItemSupermanArmor.solarEnergy && world.field_73011_w.func_76569_d() && HeroSuitsUtils.checkForDay(world) && world.func_72937_j(x, y, z))
                {
                    solarEnergy += regenAmount;
                }

                // Kryptonite drops by one on each world time that is a multiple of 5, or every
                // tick above y 200; for example, 50 kryptonite clears in about 250 ticks on the
                // ground.
                if ((world.func_72820_D() % 5 == 0 || y > 200) && kryptonite > 0)
                {
                    kryptonite--;
                }

                // Every other living entity within 8 blocks on each axis that wears
                // ItemBatmanArmor in func_71124_b(3) with its Gadget tag set to KRYPTONITE adds
                // one kryptonite per tick, up to 100. Several such wearers each add one.
                AxisAlignedBB searchBox = player.field_70121_D.func_72314_b(8, 8, 8);
                List nearbyList = world.func_72872_a(EntityLivingBase.class, searchBox);

                if (nearbyList != null && !nearbyList.isEmpty())
                {
                    Iterator iterator = nearbyList.iterator();
                    while (iterator.hasNext())
                    {
                        EntityLivingBase nearby = (EntityLivingBase) iterator.next();
                        ItemStack entityChest = nearby.func_71124_b(3);
                        if (nearby != player && entityChest != null && entityChest.func_77942_o() && entityChest.func_77973_b() instanceof ItemBatmanArmor)
                        {
                            int gadget = entityChest.func_77978_p().func_74762_e("Gadget");
                            if (gadget == ItemBatmanArmor.KRYPTONITE && kryptonite < ItemSupermanArmor.kryptonite)
                                kryptonite++;
                        }
                    }
                }

                // A counter below the duration means a burst started by abilityOne is still
                // running, so heatVision fires once per tick until the counter reaches 80.
                if (heatVision < heatVisionDuration)
                {
                    heatVision(player);
                    heatVision++;
                }

                // The heat-vision cooldown only refills after the burst ends, so one full cycle is
                // 80 beam ticks plus 20 cooldown ticks.
                if (heatVisionCD < ItemSupermanArmor.heatVisionCD && heatVision >= heatVisionDuration)
                    heatVisionCD++;

                if (freezeBreathCD < ItemSupermanArmor.freezeBreathCD)
                    freezeBreathCD++;
            }

            // Stores the updated counters on itemstack; the speed flag is stored separately, in
            // the weakened branch.
            itemstack.func_77978_p().func_74768_a(heatVisionCDNBT, heatVisionCD);
            itemstack.func_77978_p().func_74768_a(freezeBreathCDNBT, freezeBreathCD);
            itemstack.func_77978_p().func_74768_a(ItemSupermanArmor.heatVision, heatVision);
            itemstack.func_77978_p().func_74768_a(solarEnergyNBT, solarEnergy);
            itemstack.func_77978_p().func_74768_a(kryptoniteNBT, kryptonite);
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
        // Same precondition as renderAbilityIcons: func_82169_q(2) must return a stack.
        ItemStack chest = player.func_82169_q(2);
        if (chest.func_77942_o())
        {
            int heatVisionCD = chest.func_77978_p().func_74762_e(heatVisionCDNBT);
            int heatVision = chest.func_77978_p().func_74762_e(ItemSupermanArmor.heatVision);
            int solarEnergy = chest.func_77978_p().func_74762_e(solarEnergyNBT);
            int kryptonite = chest.func_77978_p().func_74762_e(kryptoniteNBT);

            // Starts a burst rather than firing it. With a full cooldown, no burst running, at
            // least 5 energy and kryptonite below 20, it pays 5 energy (1000 becomes 995) and
            // zeroes the cooldown and counter, which onArmorTick then advances.
            if (heatVisionCD >= ItemSupermanArmor.heatVisionCD && heatVision >= heatVisionDuration && solarEnergy >= 5 && kryptonite < ItemSupermanArmor.kryptonite / 5)
            {
                player.field_70170_p.func_72956_a(player, "herosuits:supermanHeatVision", 0.5F, 1);

                heatVisionCD = 0;
                heatVision = 0;
                solarEnergy -= 5;

                chest.func_77978_p().func_74768_a(heatVisionCDNBT, heatVisionCD);
                chest.func_77978_p().func_74768_a(ItemSupermanArmor.heatVision, heatVision);
                chest.func_77978_p().func_74768_a(solarEnergyNBT, solarEnergy);
            }
        }
    }

    @Override
    public void abilityTwo(EntityPlayer player)
    {
        freezeBreath(player);
    }

    @Override
    public void abilityThree(EntityPlayer player)
    {
        superThrow(player);
    }

    @Override
    public void utilityAbility(EntityPlayer player)
    {
        toggleSuperSpeed(player);
    }

    /**
     * Fires one tick of the beam. Particles go to clients within 32 blocks in the player's
     * dimension. Where field_72995_K is false, it hurts a living target and may change the block
     * hit, both looked up at range 25.
     */
    public static void heatVision(EntityPlayer player)
    {
        if (player != null)
        {
            HeroSuitsPacketHandler.INSTANCE.sendToAllAround(new PacketEyeBeamParticle(player, 0, 255, 33, 13), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32));
        }

        Entity targetEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0, 25, 0);
        MovingObjectPosition hit = HeroSuitsUtils.getBlockMoveObjPos(player, 25, false);

        if (!player.field_70170_p.field_72995_K)
        {
            // Blocks are changed only while player.func_70093_af() is true, HeroSuits.destruction
            // is enabled and the ray stopped on a block.
            if (player.func_70093_af() && HeroSuits.destruction && hit != null && hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
            {
                int blockX = hit.field_72311_b;
                int blockY = hit.field_72312_c;
                int blockZ = hit.field_72309_d;

                Block block = player.field_70170_p.func_147439_a(blockX, blockY, blockZ);
                Random random = player.field_70170_p.field_73012_v;

                // A hardness of -1 keeps a block from being changed.
                if (!block.isAir(player.field_70170_p, blockX, blockY, blockZ) && block.func_149712_f(player.field_70170_p, blockX, blockY, blockZ) != -1)
                {
                    float hardness = block.func_149712_f(player.field_70170_p, blockX, blockY, blockZ);
                    // Hardness sets a 1-in-breakSpeed chance per beam tick for the first two
                    // material cases; for example, hardness 1.5 rounds to 2, giving 1 in 5. The
                    // other cases apply on every tick the beam hits.
                    int breakSpeed = Math.round(hardness) + 3;
                    // melt, burn or evaporate the targeted block depending on its material
                    if (block.func_149688_o() == Material.field_151576_e && random.nextInt(breakSpeed) == 0)
                    {
                        player.field_70170_p.func_147465_d(blockX, blockY, blockZ, Blocks.field_150356_k, 7, 3);
                    }
                    if (block.func_149688_o() == Material.field_151573_f && random.nextInt(breakSpeed) == 0)
                    {
                        player.field_70170_p.func_147465_d(blockX, blockY, blockZ, Blocks.field_150356_k, 1, 3);
                    }
                    if (block.func_149688_o() == Material.field_151575_d || block.func_149688_o() == Material.field_151580_n || block.func_149688_o() == Material.field_151584_j || block.func_149688_o() == Material.field_151593_r || block.func_149688_o() == Material.field_151585_k)
                    {
                        // These materials are replaced outright with Blocks.field_150480_ab.
                        player.field_70170_p.func_147449_b(blockX, blockY, blockZ, Blocks.field_150480_ab);
                    }
                    if (block.func_149688_o() == Material.field_151595_p)
                    {
                        player.field_70170_p.func_147465_d(blockX, blockY, blockZ, Blocks.field_150359_w, 1, 2);
                    }
                    if (block.func_149688_o() == Material.field_151588_w || block.func_149688_o() == Material.field_151598_x || block.func_149688_o() == Material.field_151597_y || block.func_149688_o() == Material.field_151596_z)
                    {
                        player.field_70170_p.func_147465_d(blockX, blockY, blockZ, Blocks.field_150358_i, 0, 3);
                    }
                    if (block.func_149688_o() == Material.field_151586_h)
                    {
                        // Blocks of this material are removed.
                        player.field_70170_p.func_147468_f(blockX, blockY, blockZ);
                    }
                }
            }

            if (targetEntity != null && targetEntity instanceof EntityLivingBase)
            {
                EntityLivingBase target = (EntityLivingBase) targetEntity;
                // Each beam tick attempts 4 damage credited to the player, up to 80 attempts per
                // burst, with a 1 in 8 chance of also calling func_70015_d(2).
                target.func_70097_a(DamageSource.func_76365_a(player), 4.0F);
                if (target.field_70170_p.field_73012_v.nextInt(8) == 0)
                {
                    target.func_70015_d(2);
                }
            }
        }
    }

    public void freezeBreath(EntityPlayer player)
    {
        ItemStack chest = player.func_82169_q(2);

        if (chest.func_77942_o())
        {
            int freezeBreathCD = chest.func_77978_p().func_74762_e(freezeBreathCDNBT);
            int solarEnergy = chest.func_77978_p().func_74762_e(solarEnergyNBT);
            int kryptonite = chest.func_77978_p().func_74762_e(kryptoniteNBT);

            // Needs a full cooldown, at least 2 energy and kryptonite below 20. The sound plays
            // wherever this runs, but the EntityFreezeBlast is spawned only where field_72995_K is
            // false.
            if (freezeBreathCD >= ItemSupermanArmor.freezeBreathCD && solarEnergy >= 2 && kryptonite < ItemSupermanArmor.kryptonite / 5)
            {
                player.field_70170_p.func_72956_a(player, "herosuits:capeFlap", 0.5F, 1);

                EntityFreezeBlast ice = new EntityFreezeBlast(player.field_70170_p, player, 1.0F, 0.8D);

                if (!player.field_70170_p.field_72995_K)
                {
                    player.field_70170_p.func_72838_d(ice);
                }

                // onArmorTick refills this cooldown by one per tick, so the ability is ready again
                // 20 ticks later.
                freezeBreathCD = 0;
                solarEnergy -= 2;

                chest.func_77978_p().func_74768_a(freezeBreathCDNBT, freezeBreathCD);
                chest.func_77978_p().func_74768_a(solarEnergyNBT, solarEnergy);
            }
        }
    }

    public void superThrow(EntityPlayer player)
    {
        ItemStack chest = player.func_82169_q(2);

        if (chest.func_77942_o())
        {
            int solarEnergy = chest.func_77978_p().func_74762_e(solarEnergyNBT);
            int kryptonite = chest.func_77978_p().func_74762_e(kryptoniteNBT);

            // Needs energy above 0 and kryptonite below 20, and spends neither energy nor a
            // cooldown.
            if (solarEnergy > 0 && kryptonite < ItemSupermanArmor.kryptonite / 5)
            {
                Entity targetEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0, 1, 0);

                // While sneaking: if field_70153_n is empty, a living target is attached with
                // func_70078_a(player) and the fist swings; if that same target is already in
                // field_70153_n, it is released instead.
                if (player.func_70093_af())
                {
                    if (targetEntity != null && targetEntity instanceof EntityLivingBase)
                    {
                        if (player.field_70153_n == null)
                        {
                            targetEntity.func_70078_a(player);
                            swingFist(player);
                        }
                        else if (player.field_70153_n == targetEntity)
                        {
                            targetEntity.func_70078_a(null);
                        }
                    }
                }
                else
                {
                    // When not sneaking, whatever living entity is in field_70153_n is thrown: it
                    // is released first, then given a speed of 4 along the player's facing.
                    if (player.field_70153_n != null && player.field_70153_n instanceof EntityLivingBase)
                {
                    EntityLivingBase entity = (EntityLivingBase)player.field_70153_n;

                    double speed = 4.0D;
                    double x = Math.cos(Math.toRadians(player.field_70759_as + 90.0F)) * speed;
                    double y = Math.cos(Math.toRadians(player.field_70125_A / 180.0F * Math.PI)) * speed;
                    double z = Math.sin(Math.toRadians(player.field_70759_as + 90.0F)) * speed;
                    entity.func_70078_a(null);
                    // Motion follows yaw and pitch; for example, yaw 0 and pitch 0 give x 0, y 0,
                    // z 4, while pitch -90 gives y 4.
                    entity.field_70159_w = -Math.sin(player.field_70177_z * (float)Math.PI / 180.0F) * speed;
                    entity.field_70179_y = Math.cos(player.field_70177_z * (float)Math.PI / 180.0F) * speed;
                    entity.field_70181_x = -Math.sin(player.field_70125_A * (float)Math.PI / 180.0F) * speed;

                    swingFist(player);

                    // A thrown player receives an S12PacketEntityVelocity on its own connection so
                    // its client applies the new motion.
                    if (entity instanceof EntityPlayerMP)
                    {
                        EntityPlayerMP mp = (EntityPlayerMP)entity;
                        mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
                    }
                }
                }
            }
        }
    }

    public void toggleSuperSpeed(EntityPlayer player)
    {
        ItemStack chest = player.func_82169_q(2);

        if (chest.func_77942_o())
        {
            boolean speed = chest.func_77978_p().func_74767_n(superSpeedNBT);
            int kryptonite = chest.func_77978_p().func_74762_e(kryptoniteNBT);

            // Flips and stores the speed flag only while kryptonite is below 20; onArmorTick reads
            // the flag for the speed effect and after-images, and clears it when power is lost.
            if (kryptonite < ItemSupermanArmor.kryptonite / 5)
            {
                speed = !speed;
                chest.func_77978_p().func_74757_a(superSpeedNBT, speed);
            }
        }
    }

    /**
     * allows items to add custom lines of information to the mouseover description
     */
    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
    {
        super.func_77624_a(itemstack, player, list, advanced);

        if (itemstack.func_77942_o())
        {
            int suitId = itemstack.func_77978_p().func_74762_e("Suit");

            // Suit ids 0 to 6 each add one aqua line naming the variant; any other id adds
            // nothing.
            switch (suitId)
            {
                case 0:
                    list.add(EnumChatFormatting.AQUA + "Classic");
                    break;
                case 1:
                    list.add(EnumChatFormatting.AQUA + "First Appearance");
                    break;
                case 2:
                    list.add(EnumChatFormatting.AQUA + "Man of Steel");
                    break;
                case 3:
                    list.add(EnumChatFormatting.AQUA + "Earth 2");
                    break;
                case 4:
                    list.add(EnumChatFormatting.AQUA + "Justice Lords");
                    break;
                case 5:
                    list.add(EnumChatFormatting.AQUA + "Truth");
                    break;
                case 6:
                    list.add(EnumChatFormatting.AQUA + "Custom");
                    break;
            }
        }
    }
}
