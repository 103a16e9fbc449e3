/*
 * Turns a chest armor item into a suit with three cooldown abilities, a summonable sword and a
 * rage mode fed by a sanity meter, all kept as integer and boolean tags on the chest stack. Each
 * worn tick, onArmorTick refreshes status effects and moves every counter one step, and only on
 * the server side. The ability entry points read a counter, fire only when it is at its maximum,
 * reset it to zero and write it back to the stack. The item held in hand picks the variant: any
 * item other than the sword, or an empty hand, switches abilities one and two to the lasso
 * versions, and the HUD draws bars from the same counters.
 */
package jx.herosuits.item.armor.dc;

import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsAchievements;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.entity.projectile.EntityLassoOfTruth;
import jx.herosuits.entity.projectile.EntityLassoOfTruthProjectile;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.ItemWonderWomanSword;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemWonderWomanArmor extends ItemPointArmor {

    /**
     * Source coordinates on the dcIcons sheet for the cooldown bar graphic, shared by all three
     * bars.
     */
    private static final int iconX = 32;
    private static final int iconY = 0;

    public static final ResourceLocation lasso = new ResourceLocation("herosuits", "armor/other/lassoOfTruth.png");

    /**
     * Cooldown counters count up from zero to their maximum, one per tick, and an ability is ready
     * only when its counter has reached the maximum; the values below are those maxima in ticks.
     */
    private static final String spinSlashCDNBT = "SpinSlashCooldown";
    private static final int spinSlashCD = 200;
    private static final String tauntCDNBT = "TauntCooldown";
    private static final int tauntCD = 80;
    private static final String toggleRageCDNBT = "ToggleRageCooldown";
    private static final int toggleRageCD = 40;
    private static String rageNBT = "Rage";
    private static final String sanityNBT = "Sanity";
    /**
     * Full sanity, reached when rage is off; rage drains it one point per tick.
     */
    private static final int sanity = 1000;
    private static final String swordNBT = "Sword";
    private static final String swordCDNBT = "SwordCooldown";
    /**
     * Summoning the sword sets this counter to zero, so the next summon needs 6000 ticks unless
     * the sword is put away first, which sets it back to full.
     */
    private static final int swordCD = 6000;

    public ItemWonderWomanArmor(String name, int id, boolean isSpecial) {
        super(name, id, isSpecial);
        func_77655_b(name);
        func_77637_a(HeroSuits.tabDC);
        func_111206_d("HeroSuits:" + name);
    }

    @Override
    public String getArmorInfo() {
        return "Hello there. This feature is not finished.";
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        // Invisible beats every other state; otherwise the path picks up a special folder and a
        // _rage suffix, e.g. special and raging gives HeroSuits:armor/special/ + field_77774_bZ +
        // _rage.png.
        if (stack.func_77942_o()) {
            boolean special = stack.func_77978_p().func_74767_n("SpecialSuit");
            boolean raging = stack.func_77978_p().func_74767_n(rageNBT);
            boolean invisible = stack.func_77978_p().func_74767_n("Invisible");
            if (invisible) {
                return "HeroSuits:" + "armor/invisible.png";
            }
            return raging ? "HeroSuits:" + "armor/" + (special ? "special/" : "") + field_77774_bZ
                    + "_rage" + ".png"
                : "HeroSuits:" + "armor/" + (special ? "special/" : "") + field_77774_bZ + ".png";
        } else {
            // A stack with no tag data yet gets the plain texture.
            return "HeroSuits:" + "armor/" + field_77774_bZ + ".png";
        }
    }

    @Override
    public String getArmorIndex() {
        return "wonderWoman";
    }

    @Override
    public boolean hasEnergyBar(ItemStack stack) {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY) {

        // Bars are drawn from the chest slot only, so they show whichever suit piece holds the
        // ability tags.
        ItemStack chest = player.func_82169_q(2);
        if (chest != null && chest.func_77973_b() instanceof ItemWonderWomanArmor && chest.func_77942_o()) {

            // Get the cooldowns for Wonder Woman's abilities...
            int spinSlashCooldown = chest.func_77978_p().func_74762_e(spinSlashCDNBT);
            int tauntCooldown = chest.func_77978_p().func_74762_e(tauntCDNBT);
            int toggleRageCooldown = chest.func_77978_p().func_74762_e(toggleRageCDNBT);

            // Determine what length the bars will be...
            int spinSlash = (int) ((spinSlashCooldown / (float) spinSlashCD) * 16);
            int taunt = (int) ((tauntCooldown / (float) tauntCD) * 16);
            int toggleRage = (int) ((toggleRageCooldown / (float) toggleRageCD) * 16);

            // Display the timers for Wonder Woman's abilities...
            gui.minecraft.func_110434_K().func_110577_a(dcIcons);
            gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, spinSlash, 16);
            gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, taunt, 16);
            gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, toggleRage, 16);

            int energy = chest.func_77978_p().func_74762_e(sanityNBT);
            // The sanity bar is 50 pixels at full sanity, e.g. 500 sanity gives 25; it is drawn
            // upward from posY - 7, and the hudLeft setting shifts it 29 pixels right.
            int length = (int) ((energy / (float) sanity) * 50);
            gui.minecraft.func_110434_K().func_110577_a(barIcons);
            gui.func_73729_b(posX - 5 + (HeroSuits.hudLeft ? 29 : 0),
                posY - 7 - length, 21,
                0, 3, length);

        }

    }

    @Override
    public void setTags(ItemStack stack, World world) {
        // Seeds the tags only when the stack has none yet: every cooldown starts at its maximum so
        // abilities are ready at once, sanity starts full, and rage and sword start off.
        if (!stack.func_77942_o()) {
            super.setTags(stack, world);
            stack.func_77978_p().func_74768_a(spinSlashCDNBT, spinSlashCD);
            stack.func_77978_p().func_74768_a(tauntCDNBT, tauntCD);
            stack.func_77978_p().func_74768_a(toggleRageCDNBT, toggleRageCD);
            stack.func_77978_p().func_74768_a(sanityNBT, sanity);
            stack.func_77978_p().func_74757_a(rageNBT, false);
            stack.func_77978_p().func_74757_a(swordNBT, false);
            stack.func_77978_p().func_74768_a(swordCDNBT, swordCD);
        }
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slotIndex, boolean isHeld) {
        super.func_77663_a(stack, world, entity, slotIndex, isHeld);
        // Seeding on each inventory tick means the tags exist before any ability or HUD code reads
        // them.
        setTags(stack, world);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {

        super.onArmorTick(world, player, stack);
        setTags(stack, world);

        ItemStack chest = player.func_82169_q(2);

        // Counters come from the stack being ticked, while the effects below only apply when a
        // suit chest piece is worn; the values are written back to the same stack at the end.
        int spinSlashCD = stack.func_77978_p().func_74762_e(spinSlashCDNBT);
        int tauntCD = stack.func_77978_p().func_74762_e(tauntCDNBT);
        int toggleRageCD = stack.func_77978_p().func_74762_e(toggleRageCDNBT);
        int sanity = stack.func_77978_p().func_74762_e(sanityNBT);
        boolean raging = stack.func_77978_p().func_74767_n(rageNBT);
        int swordCD = stack.func_77978_p().func_74762_e(swordCDNBT);

        if (chest != null && chest.func_77973_b() instanceof ItemWonderWomanArmor) {

            player.func_71029_a(HeroSuitsAchievements.achievementWonderWoman);

            if (raging) {

                // Fog grows as sanity falls, using integer division by 100, e.g. sanity 750 gives
                // (1000 - 750) / 100 = 2, and sanity above 900 gives no fog.
                int fogLevel = Math.round((ItemWonderWomanArmor.sanity - sanity) / 100);
                if (fogLevel > 0) {
                    player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionFogOfWar.field_76415_H, 10,
                        fogLevel, true));
                }

                // While sanity remains, rage grants stronger buffs; once it reaches zero the
                // player loses control instead.
                if (sanity > 0) {
                    player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 4, true));
                    player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 0, true));
                } else {

                    // At zero sanity the player is pushed forward at one unit per tick along their
                    // facing, e.g. yaw 90 gives motion -1 on X and about 0 on Z.
                    float forwardSpeed = 1F;
                    player.field_70159_w = -Math.sin(player.field_70177_z * 3.1415927F / 180.0F) * forwardSpeed;
                    player.field_70179_y = Math.cos(player.field_70177_z * 3.1415927F / 180.0F) * forwardSpeed;

                    // Every tenth tick of the player's age the suit swings at whatever is in front
                    // of it.
                    if (player.field_70173_aa % 10 == 0) {
                        autoAttack(player);
                    }

                }
            } else {
                // Without rage the same effect as the raging buff is applied at a lower amplifier.
                player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 2, true));
            }
            player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 1, true));
            player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 10, 3, true));
            player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 10, 0, true));
            player.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, 10, 0, true));
            player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBlockStep.field_76415_H, 10, 0, true));
            player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionFlight.field_76415_H, 10, 0, true));

            // Only reapplied once the current effect ends, so the 25 tick effect is not restarted
            // every tick.
            if (!player.func_82165_m(Potion.field_76428_l.field_76415_H)) {
                player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 25, 1, true));
            }

            // Health boost upkeep...
            if (!player.func_82165_m(Potion.field_76434_w.field_76415_H)) {
                player.func_70690_d(new PotionEffect(Potion.field_76434_w.field_76415_H, 10, 4, true));
            } else {
                // When the effect is already active it is combined in place with a fresh copy,
                // rather than added again.
                PotionEffect potionEffect = player.func_70660_b(Potion.field_76434_w);
                potionEffect.func_76452_a(new PotionEffect(Potion.field_76434_w.field_76415_H, 10, 4, true));
            }

            // Prevent poison and wither effects...
            if (player.func_82165_m(Potion.field_76436_u.field_76415_H)) {
                player.func_82170_o(Potion.field_76436_u.field_76415_H);
            }
            if (player.func_82165_m(Potion.field_82731_v.field_76415_H)) {
                player.func_82170_o(Potion.field_82731_v.field_76415_H);
            }

            // Fast fly...
            if (player.field_71075_bZ.field_75100_b && !player.func_70055_a(Material.field_151586_h)
                    && player.field_70701_bs > 0.0F) {
                // Extra forward push while flying outside water with forward input held.
                player.func_70060_a(0F, 1F, 0.02F);
            }

            // Negate fall damage...
            player.field_70143_R = 0F;

            // Spin the player around while Wonder Woman's spin slash ability is active...
            if (renderLasso(player)) {

            } else if (spinSlashCD < 9) {
                // Right after a spin slash the counter is below 9, so for nine ticks the player is
                // turned 45 degrees per tick with pitch levelled, 405 degrees in all.
                player.field_70125_A = 0F;
                player.field_70177_z -= 45F;
            }

            // Counters move only on the server; the client keeps the values it reads and writes
            // them back unchanged.
            if (!world.field_72995_K) {
                if (spinSlashCD < ItemWonderWomanArmor.spinSlashCD) spinSlashCD++;
                if (tauntCD < ItemWonderWomanArmor.tauntCD) tauntCD++;
                if (toggleRageCD < ItemWonderWomanArmor.toggleRageCD) toggleRageCD++;
                // Sanity drains while raging and refills otherwise, staying within 0 to the
                // maximum; rage itself is only cleared by rage().
                if (raging && sanity > 0) sanity--;
                if (!raging && sanity < ItemWonderWomanArmor.sanity) sanity++;
                if (swordCD < ItemWonderWomanArmor.swordCD) swordCD++;
            }

            stack.func_77978_p().func_74768_a(spinSlashCDNBT, spinSlashCD);
            stack.func_77978_p().func_74768_a(tauntCDNBT, tauntCD);
            stack.func_77978_p().func_74768_a(toggleRageCDNBT, toggleRageCD);
            stack.func_77978_p().func_74768_a(sanityNBT, sanity);
            stack.func_77978_p().func_74757_a(rageNBT, raging);
            stack.func_77978_p().func_74768_a(swordCDNBT, swordCD);

        }

    }

    private static void autoAttack(EntityPlayer player) {

        // The swing animation plays on both sides, but damage is dealt only on the server, to a
        // living entity found within 3 blocks.
        player.func_71038_i();
        Entity targetEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0D, 3D, 0.25F);
        if (!player.field_70170_p.field_72995_K && targetEntity != null && targetEntity instanceof EntityLivingBase) {
            EntityLivingBase target = (EntityLivingBase) targetEntity;
            target.func_70097_a(DamageSource.func_76365_a(player), 8.0F);
        }

    }

    @Override
    public void getAttackEffects(EntityPlayer player, ItemStack heldItem, EntityLivingBase target) {

    }

    @Override
    public void rightClickBlock(EntityPlayer player, int blockFace, ItemStack held) {

    }

    @Override
    public void abilityOne(EntityPlayer player) {
        // The held item decides the variant: holding the sword gives spin slash, anything else or
        // an empty hand gives the lasso whip.
        if (renderLasso(player)) {
            lassoWhip(player);
        } else {
            spinSlash(player);
        }

    }

    @Override
    public void abilityTwo(EntityPlayer player) {
        // Same selection as abilityOne: the lasso pull and spin slash share nothing, as the lasso
        // pull uses the taunt counter.
        if (renderLasso(player)) {
            lassoPull(player);
        } else {
            taunt(player);
        }
    }

    @Override
    public void abilityThree(EntityPlayer player) {
        rage(player);
    }

    @Override
    public void utilityAbility(EntityPlayer player) {
        sword(player);
    }

    public void spinSlash(EntityPlayer player) {

        ItemStack chest = player.func_82169_q(2);
        if (chest != null && chest.func_77973_b() instanceof ItemWonderWomanArmor && chest.func_77942_o()) {

            int spinSlashCooldown = chest.func_77978_p().func_74762_e(spinSlashCDNBT);

            // Besides a full counter, the sword must be in hand and the player on the ground.
            if (spinSlashCooldown >= spinSlashCD && player.func_71045_bC() != null
                    && player.func_71045_bC().func_77973_b() instanceof ItemWonderWomanSword && player.field_70122_E) {

                // The search box reaches 6 blocks horizontally but not vertically beyond the
                // player's box, and the squared distance check below then trims it to about 3.46
                // blocks.
                AxisAlignedBB area = player.field_70121_D.func_72314_b(6D, 0D, 6D);
                List nearby = player.field_70170_p.func_72872_a(EntityLivingBase.class, area); // Get all entities nearby
                if (nearby != null && !nearby.isEmpty()) { // If the list is not empty...
                    Iterator iterator = nearby.iterator(); // Use an iterator to scan through the list...
                    while (iterator.hasNext()) {

                        EntityLivingBase entity = (EntityLivingBase) iterator.next(); // Get the current entity

                        // If the entity is nearby, then damage it...
                        double distSq = player.func_70068_e(entity);
                        // The user is excluded; every other living entity in range takes 6 damage
                        // and a 100 tick bleed.
                        if (distSq < 12D && entity != player) {
                            entity.func_70097_a(DamageSource.func_76365_a(player), 6.0F);
                            entity.func_70690_d(
                                new PotionEffect(HeroSuitsPotion.potionBleed.field_76415_H, 100, 1, true));
                        }

                    }
                }

                swingFist(player);
                player.field_70170_p.func_72956_a(player, "herosuits:leap", 1.0F, 1.5F);
                spinSlashCooldown = 0;

            }

            // Written back either way, so a failed attempt leaves the counter unchanged.
            chest.func_77978_p().func_74768_a(spinSlashCDNBT, spinSlashCooldown);

        }

    }

    public void lassoWhip(EntityPlayer player) {

        ItemStack chest = player.func_82169_q(2);
        if (chest != null && chest.func_77973_b() instanceof ItemWonderWomanArmor && chest.func_77942_o()) {

            int spinSlashCooldown = chest.func_77978_p().func_74762_e(spinSlashCDNBT);

            if (spinSlashCooldown >= spinSlashCD) {

                // The lasso is built on both sides but only spawned, and the counter only reset,
                // on the server.
                EntityLassoOfTruth lasso = new EntityLassoOfTruth(player.field_70170_p, player, 15D, 3D, 40D);

                if (!player.field_70170_p.field_72995_K) {
                    player.field_70170_p.func_72956_a(player, "herosuits:captainAmericaShieldThrow", 1.0F, 1.0F);
                    player.field_70170_p.func_72838_d(lasso);
                    spinSlashCooldown = 0;
                }

            }

            // The swing plays even when the ability is not ready.
            swingFist(player);
            chest.func_77978_p().func_74768_a(spinSlashCDNBT, spinSlashCooldown);

        }

    }

    public void taunt(EntityPlayer player) {

        ItemStack chest = player.func_82169_q(2);
        if (chest != null && chest.func_77973_b() instanceof ItemWonderWomanArmor && chest.func_77942_o()) {

            int tauntCooldown = chest.func_77978_p().func_74762_e(tauntCDNBT);

            if (tauntCooldown >= tauntCD) {

                // The counter is reset and stored before the search, so the taunt goes on cooldown
                // even when no mob is found.
                tauntCooldown = 0;
                chest.func_77978_p().func_74768_a(tauntCDNBT, tauntCooldown);

                double range = 10D;
                // The box spans 10 blocks each way from the player's position, plus one extra
                // block on the positive side of each axis.
                List<IMob> mobs = player.field_70170_p.func_72872_a(IMob.class,
                    AxisAlignedBB.func_72330_a(player.field_70165_t - range, player.field_70163_u - range,
                        player.field_70161_v - range, player.field_70165_t + range + 1,
                        player.field_70163_u + range + 1, player.field_70161_v + range + 1));
                if (mobs.size() > 0) {
                    for (IMob mob : mobs) {
                        // Only mobs that are EntityLiving have AI tasks to redirect; each of them
                        // also gets a 100 tick effect.
                        if (mob instanceof EntityLiving) {
                            EntityLiving entity = (EntityLiving) mob;
                            tauntEntity(player, entity);
                            entity.func_70690_d(
                                new PotionEffect(Potion.field_76437_t.field_76415_H, 100, 1, true));
                        }
                    }

                    // The sound plays once, and only when at least one mob was in range.
                    player.field_70170_p.func_72956_a(player, "herosuits:wonderWomanTaunt", 1.0F, 1.0F);
                }

            }

        }

    }

    public static void tauntEntity(EntityPlayer player, EntityLiving entity) {
        EntityLivingBase target = entity.func_70638_az();
        // Mobs already targeting this player are left as they are.
        if (player != null && target != player) {
            // Both task lists are copied into one new list, and every nearest-target task found in
            // it is pointed at the player.
            List<EntityAITasks.EntityAITaskEntry> entries = new ArrayList(entity.field_70714_bg.field_75782_a);
            entries.addAll(new ArrayList(entity.field_70715_bh.field_75782_a));
            for (EntityAITasks.EntityAITaskEntry entry : entries) {
                if (entry.field_75733_a instanceof EntityAINearestAttackableTarget) {
                    setAITarget((EntityAINearestAttackableTarget) entry.field_75733_a, player);
                    entity.func_70604_c(player);
                    entity.func_70624_b(player);
                }
            }

        }
    }

    // Field names tried in order until one is found: deobfuscated, SRG and obfuscated name...
    public static final String[] TARGET_CLASS = new String[] { "targetClass", "field_75307_b", "a" };

    // Field names tried in order until one is found: deobfuscated, SRG and obfuscated name...
    public static final String[] TARGET_ENTITY = new String[] { "targetEntity", "field_75309_a", "g" };

    /**
     * Forces the task to look for players and fixes its chosen target to the given entity;
     * ReflectionHelper tries each listed field name until one matches.
     */
    private static void setAITarget(EntityAINearestAttackableTarget aiEntry, EntityLivingBase target) {
        ReflectionHelper.setPrivateValue(EntityAINearestAttackableTarget.class, aiEntry, EntityPlayer.class,
            TARGET_CLASS);
        ReflectionHelper.setPrivateValue(EntityAINearestAttackableTarget.class, aiEntry, target, TARGET_ENTITY);
    }

    public void lassoPull(EntityPlayer player) {

        ItemStack chest = player.func_82169_q(2);
        if (chest != null && chest.func_77973_b() instanceof ItemWonderWomanArmor && chest.func_77942_o()) {

            // The lasso pull spends the taunt counter, so it and the taunt share one cooldown.
            int tauntCD = chest.func_77978_p().func_74762_e(tauntCDNBT);

            if (tauntCD >= ItemWonderWomanArmor.tauntCD) {

                EntityLassoOfTruthProjectile lasso = new EntityLassoOfTruthProjectile(player.field_70170_p, player);

                if (!player.field_70170_p.field_72995_K) {
                    player.field_70170_p.func_72956_a(player, "herosuits:captainAmericaShieldThrow", 1.0F, 1.0F);
                    player.field_70170_p.func_72838_d(lasso);
                    tauntCD = 0;
                }

            }

            swingFist(player);
            chest.func_77978_p().func_74768_a(tauntCDNBT, tauntCD);

        }

    }

    public void rage(EntityPlayer player) {

        // Rage is only toggled on the server, where the tick code also runs the counters.
        if (!player.field_70170_p.field_72995_K) {

            ItemStack chest = player.func_82169_q(2);
            if (chest != null && chest.func_77973_b() instanceof ItemWonderWomanArmor && chest.func_77942_o()) {

                int rageCD = chest.func_77978_p().func_74762_e(toggleRageCDNBT);
                int sanity = chest.func_77978_p().func_74762_e(sanityNBT);
                boolean rage = chest.func_77978_p().func_74767_n(rageNBT);

                if (rageCD >= toggleRageCD) {

                    // Rage can be turned on, or toggled off, only with sanity of at least 700;
                    // below that the press always turns it off, which is how a player at zero
                    // sanity leaves rage.
                    if (sanity >= 700) {
                        rage = !rage;
                    } else {
                        rage = false;
                    }
                    // Any press that gets past the cooldown resets it, even one that only forces
                    // rage off.
                    rageCD = 0;

                    chest.func_77978_p().func_74768_a(toggleRageCDNBT, rageCD);
                    chest.func_77978_p().func_74757_a(rageNBT, rage);

                }

            }

        }

    }

    public boolean renderLasso(EntityPlayer player) {

        ItemStack held = player.func_71045_bC();
        // Returns false only when the sword is in hand; an empty hand or any other item returns
        // true, which selects the lasso abilities and skips the spin.
        if (held != null && (held == null || held.func_77973_b() instanceof ItemWonderWomanSword)) {
            return false;
        }
        return true;

    }

    public void sword(EntityPlayer player) {

        ItemStack chest = player.func_82169_q(2);
        if (chest != null && chest.func_77973_b() instanceof ItemWonderWomanArmor && chest.func_77942_o()) {

            boolean sword = chest.func_77978_p().func_74767_n(swordNBT);
            int swordCD = chest.func_77978_p().func_74762_e(swordCDNBT);

            // This test passes only when the sword is in hand, so the first branch puts the sword
            // away.
            if (player.func_71045_bC() != null && (player.func_71045_bC() == null
                || player.func_71045_bC().func_77973_b() instanceof ItemWonderWomanSword)) {

                if (player.func_71045_bC() != null
                    && player.func_71045_bC().func_77973_b() instanceof ItemWonderWomanSword) {
                    // Removes the sword from the inventory and sets the counter to full, so it can
                    // be summoned again at once.
                    player.field_71071_by.func_146026_a(player.func_71045_bC().func_77973_b());
                    sword = false;
                    swordCD = ItemWonderWomanArmor.swordCD;
                }

            } else if (swordCD >= ItemWonderWomanArmor.swordCD) {
                if (player.func_71045_bC() != null) {
                    ItemStack held = player.func_71045_bC();
                    HeroSuitsUtils.dropItemOnPlayer(player, held);
                    player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                }
                sword = true;
                swordCD = 0;

                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c,
                    new ItemStack(HeroSuitsItems.itemWonderWomanSword));
            }

            // Both values are stored even when neither branch ran.
            chest.func_77978_p().func_74757_a(swordNBT, sword);
            chest.func_77978_p().func_74768_a(swordCDNBT, swordCD);

        }

    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltipList, boolean advanced) {
        super.func_77624_a(stack, player, tooltipList, advanced);

        // Suit ids 0 to 3 each add one label line; any other id adds nothing.
        if (stack.func_77942_o()) {
            int suitId = stack.func_77978_p().func_74762_e("Suit");
            switch (suitId) {
            case 0:
                tooltipList.add(EnumChatFormatting.AQUA + "Classic");
                break;
            case 1:
                tooltipList.add(EnumChatFormatting.AQUA + "Justice Lords");
                break;
            case 2:
                tooltipList.add(EnumChatFormatting.AQUA + "David Finch");
                break;
            case 3:
                tooltipList.add(EnumChatFormatting.AQUA + "Custom");
                break;
            }
        }

    }

}
