/*
 * Gives the chest piece of this armor four abilities whose state lives in the stack's tag
 * compound: counters for shooting stars, stellar blast, force field and staff summon, a
 * remaining-star count and a staff flag. setTags writes each counter at its maximum once, so a new
 * suit starts with every ability ready. onArmorTick then raises each counter by one per server
 * tick, up to its maximum. Each ability method reads the chest stack from armor slot 2, acts only
 * when its counter has reached the maximum, and writes the counter back, usually reset to 0.
 * renderAbilityIcons draws the same counters as bars, and holding a cosmic staff also grants the
 * flight potion.
 */
package jx.herosuits.item.armor.dc;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.entity.EntityCosmicForceField;
import jx.herosuits.entity.projectile.EntityShootingStar;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.ItemCosmicStaff;
import jx.herosuits.item.armor.ItemPointArmor;
import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketBeamParticle;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemStargirlArmor extends ItemPointArmor
{
    //Ability variables
    private static final int iconX = 128;
    private static final int iconY = 0;

    /**
     * Each tag key is paired with its maximum in ticks, and a counter that has reached its maximum
     * means that ability is ready.
     */
    private static final String shootingStarsCDNBT = "ShootingStarsCooldown";
    private static final int    shootingStarsCD    = 80;
    private static final String stellarBlastCDNBT  = "StellarBlastCooldown";
    private static final int    stellarBlastCD     = 160;
    private static final String cosmicForceFieldCDNBT  = "CosmicForceFieldCooldown";
    private static final int    cosmicForceFieldCD     = 300;

    /**
     * This is the number of stars per refill; each use of abilityOne spends one.
     */
    private static final String shootingStarsNBT       = "ShootingStars";
    private static final int    shootingStars          = 5;

    private static final String cosmicStaffNBT         = "CosmicStaff";
    private static final String cosmicStaffCDNBT       = "CosmicStaffCooldown";
    /**
     * This is the limit on the summon counter; cosmicStaff describes when this limit actually
     * blocks a summon.
     */
    private static final int    cosmicStaffCD          = 6000;

    /**
     * Initialize the Stargirl Armor item.
     * @param unlocalizedName - ID
     * @param id - Item ID
     */
    public ItemStargirlArmor(final String unlocalizedName, final int id, final boolean isSpecial)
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
        return "stargirl";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, final int posX, final int posY)
    {
        ItemStack chest = player.func_82169_q(2);
        if(chest != null && chest.func_77973_b() instanceof ItemStargirlArmor && chest.func_77942_o())
        {
            // These three counters are read from the chest stack, so the bars follow the worn
            // chest piece.
            int shooting   = chest.func_77978_p().func_74762_e(shootingStarsCDNBT);
            int blast        = chest.func_77978_p().func_74762_e(stellarBlastCDNBT);
            int forcefield = chest.func_77978_p().func_74762_e(cosmicForceFieldCDNBT);
            //Ability cooldown icons
            int scProgress = (int)((shooting/(float)shootingStarsCD)*16f);
            int sbProgress = (int)((blast/(float)stellarBlastCD)*16f);
            int dfProgress = (int)((forcefield/(float)cosmicForceFieldCD)*16f);

            gui.minecraft.func_110434_K().func_110577_a(dcIcons);
            // Bar width grows with the counter: 40 of 80 for shooting stars gives (int)(0.5 * 16)
            // = 8 pixels, and a ready ability fills all 16 pixels.
            gui.func_73729_b(posX + 3, posY -   60, iconX, iconY, scProgress, 16);
            gui.func_73729_b(posX + 3, posY -   40, iconX, iconY, sbProgress, 16);
            gui.func_73729_b(posX + 3, posY -   20, iconX, iconY, dfProgress, 16);

            // The remaining star count is printed in green beside the top bar.
            int shootingStars = chest.func_77978_p().func_74762_e(shootingStarsNBT);
            gui.minecraft.field_71466_p.func_78261_a("" + shootingStars, posX + 15, posY - 62, 0x23FF00);
        }
    }

    @Override
    public void setTags(ItemStack itemstack, World world)
    {
        // Defaults are written only when the stack has no tags yet, so counters that are already
        // running are never reset. Every ability starts ready, and the staff starts unsummoned.
        if (!itemstack.func_77942_o())
        {
            super.setTags(itemstack, world);
            itemstack.func_77978_p().func_74768_a(shootingStarsCDNBT, shootingStarsCD);
            itemstack.func_77978_p().func_74768_a(stellarBlastCDNBT,  stellarBlastCD);
            itemstack.func_77978_p().func_74768_a(cosmicForceFieldCDNBT,  cosmicForceFieldCD);

            itemstack.func_77978_p().func_74768_a(shootingStarsNBT, shootingStars);

            itemstack.func_77978_p().func_74757_a(cosmicStaffNBT, false);
            itemstack.func_77978_p().func_74768_a(cosmicStaffCDNBT,  cosmicStaffCD);
        }
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
    {
        super.func_77663_a(itemstack, world, entity, slot, isSelected);
        // This runs on every inventory tick, so a stack gets its tags before it is worn or read by
        // an ability.
        this.setTags(itemstack, world);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
    {
        super.onArmorTick(world, player, itemstack);
        // This call must come before the reads below, so that a fresh stack already holds its
        // defaults.
        this.setTags(itemstack, world);
        ItemStack chest = player.func_82169_q(2);
        int shootingCD = itemstack.func_77978_p().func_74762_e(shootingStarsCDNBT);
        int blastCD = itemstack.func_77978_p().func_74762_e(stellarBlastCDNBT);
        int forcefieldCD = itemstack.func_77978_p().func_74762_e(cosmicForceFieldCDNBT);
        int shootingStars = itemstack.func_77978_p().func_74762_e(shootingStarsNBT);
        int staffCD = itemstack.func_77978_p().func_74762_e(cosmicStaffCDNBT);
        // Reads and writes here use the ticking stack, while the abilities use the chest stack.
        // This check ties the advancing of counters to a Stargirl chest being worn.
        if (chest != null && chest.func_77973_b() instanceof ItemStargirlArmor)
        {
            //Allow for hovering and flying with the cosmic staff out
            if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemCosmicStaff)
            {
                // The 10-tick effect is renewed on every tick while the staff is held, so it runs
                // out within 10 ticks of putting the staff away.
                player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionFlight.field_76415_H, 10, 0, true));
                if(player.field_71075_bZ.field_75100_b) player.field_70143_R = 0;
            }
            // Only the server advances the counters; on the client, the values read above are
            // written back unchanged.
            if (!world.field_72995_K)
            {
                if (shootingCD < shootingStarsCD) shootingCD++;
                // Stars refill one tick before the cooldown becomes ready (at 79 of 80).
                if (shootingCD == shootingStarsCD - 1) shootingStars = ItemStargirlArmor.shootingStars;
                if (blastCD < stellarBlastCD) blastCD++;
                if (forcefieldCD < cosmicForceFieldCD) forcefieldCD++;
                if(staffCD < cosmicStaffCD) staffCD++;
            }
            //Saves values
            itemstack.func_77978_p().func_74768_a(shootingStarsCDNBT, shootingCD);
            itemstack.func_77978_p().func_74768_a(stellarBlastCDNBT, blastCD);
            itemstack.func_77978_p().func_74768_a(cosmicForceFieldCDNBT, forcefieldCD);
            itemstack.func_77978_p().func_74768_a(shootingStarsNBT, shootingStars);
            itemstack.func_77978_p().func_74768_a(cosmicStaffCDNBT, staffCD);
        }
    }

    //**************************************
    //*  What the armor does in game here  *
    //**************************************

    @Override
    public void getAttackEffects(EntityPlayer player, ItemStack heldItem, EntityLivingBase target)
    {

    }

    @Override
    public void rightClickBlock(EntityPlayer player, int blockFace, ItemStack held)
    {
    }

    /**
     * Fires a shooting star from the player's view
     */
    @Override
    public void abilityOne(EntityPlayer player)
    {
        shootingStars(player);
    }

    /**
     * Stellar Blast - With the cosmic staff held, hits a target within 15 blocks, damaging it and knocking it back.
     */
    @Override
    public void abilityTwo(EntityPlayer player)
    {
        stellarBlast(player);
    }

    /**
     * Cosmic Force Field - Spawns a cosmic force field around the player.
     */
    @Override
    public void abilityThree(EntityPlayer player)
    {
        cosmicForceField(player);
    }
    @Override
    public void utilityAbility(EntityPlayer player)
    {
        cosmicStaff(player);
    }

    public void shootingStars(EntityPlayer player)
    {
        ItemStack chest = player.func_82169_q(2);
        if(chest != null && chest.func_77973_b() instanceof ItemStargirlArmor && chest.func_77942_o())
        {
            int cooldown = chest.func_77978_p().func_74762_e(shootingStarsCDNBT);
            int shootingStars = chest.func_77978_p().func_74762_e(shootingStarsNBT);
            // Firing needs a full counter and at least one star. While stars remain, the counter
            // stays at 80, so all five stars can be fired back to back.
            if(cooldown >= shootingStarsCD && shootingStars > 0)
            {
                if(!player.field_70170_p.field_72995_K) // Not Client
                {
                    boolean stun = (player.field_70125_A > 25f && !player.field_70122_E);
                    EntityShootingStar star = new EntityShootingStar(player.field_70170_p, player, 3f);
                    // The projectile is spawned only on the server; the swing and the tag writes
                    // below run on both sides.
                    player.field_70170_p.func_72838_d(star);
                }
                swingFist(player);
                //Subtract one star. If all the stars are used, set the cooldown to zero.
                if(--shootingStars <= 0) cooldown = 0;
                // Trace: the fifth shot leaves 0 stars and a counter of 0. onArmorTick refills the
                // stars to 5 when the counter reaches 79, and the ability unlocks at 80.
                chest.func_77978_p().func_74768_a(shootingStarsCDNBT, cooldown);
                chest.func_77978_p().func_74768_a(shootingStarsNBT, shootingStars);
            }
        }
    }
    public void stellarBlast(EntityPlayer player)
    {
        ItemStack chest = player.func_82169_q(2);
        if(chest != null && chest.func_77973_b() instanceof ItemStargirlArmor && chest.func_77942_o())
        {
            int cooldown = chest.func_77978_p().func_74762_e(stellarBlastCDNBT);
            // The blast needs a full 160-tick counter and a cosmic staff in hand.
            if(cooldown >= stellarBlastCD && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemCosmicStaff)
            {
                if(player != null)
                {
                    // The beam particle packet goes to clients within 32 blocks of the player, in
                    // the player's dimension.
                    HeroSuitsPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle(player, 12, 0, 0xfe, 0xef, 0xb7, 15d, 0f, false, true, false),
                            new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32d));
                }
                // The target search reaches up to 15 blocks. The counter is reset below whether or
                // not a target is hit.
                Entity target = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0d, 15d, 0f);
                if(target != null && target instanceof EntityLivingBase)
                {
                    EntityLivingBase livingTarget = (EntityLivingBase) target;
                    // The damage is 4 and is attributed to the player.
                    livingTarget.func_70097_a(DamageSource.func_76365_a(player), 4f);
                    double motionX = livingTarget.field_70165_t - player.field_70165_t;
                    double motionZ = livingTarget.field_70161_v  -player.field_70161_v;
                    // When the target is almost directly on the player's column (squared
                    // horizontal offset under 0.0001, so within 0.01 blocks), a random direction
                    // replaces the near-zero vector. The loop repeats until the random pair is
                    // also long enough.
                    while(motionX*motionX + motionZ*motionZ < 0.0001D)
                    {
                        motionX = (Math.random() - Math.random())*25.5D;
                        motionZ = (Math.random() - Math.random())*25.5D;
                    }
                    // The direction arguments are the negated player-to-target offset.
                    livingTarget.func_70653_a(livingTarget, 0f, -motionX, -motionZ);
                    if(livingTarget instanceof EntityPlayerMP)
                    {
                        EntityPlayerMP livingPlayer = (EntityPlayerMP) livingTarget;
                        // The target's updated motion is sent to that player's own client.
                        livingPlayer.field_71135_a.func_147359_a(new S12PacketEntityVelocity(livingPlayer.func_145782_y(), livingPlayer.field_70159_w, livingPlayer.field_70181_x, livingPlayer.field_70179_y));
                    }
                }
                cooldown = 0;
                chest.func_77978_p().func_74768_a(stellarBlastCDNBT, cooldown);
            }
        }
    }
    public void cosmicForceField(EntityPlayer player)
    {
        ItemStack chest = player.func_82169_q(2);
        if(chest != null && chest.func_77973_b() instanceof ItemStargirlArmor && chest.func_77942_o())
        {
            int cooldown = chest.func_77978_p().func_74762_e(cosmicForceFieldCDNBT);
            if(cooldown >= cosmicForceFieldCD)
            {
                // The entity is built on both sides but added to the world only on the server. The
                // value 10f * 16f, cast to int, passes 160.
                EntityCosmicForceField cosmicForceField = new EntityCosmicForceField(player.field_70170_p, player, (int)(10f * 16f));
                if(!player.field_70170_p.field_72995_K) // Not Client
                {
                    player.field_70170_p.func_72838_d(cosmicForceField);
                }
                cooldown = 0;
            }
            // The counter is written back even when it was not ready, storing the unchanged value.
            chest.func_77978_p().func_74768_a(cosmicForceFieldCDNBT, cooldown);
        }
    }
    public void cosmicStaff(EntityPlayer player)
    {
        ItemStack chest = player.func_82169_q(2);
        if(chest != null && chest.func_77973_b() instanceof ItemStargirlArmor && chest.func_77942_o())
        {
            boolean cosmicStaff = chest.func_77978_p().func_74767_n(cosmicStaffNBT);
            int cooldown = chest.func_77978_p().func_74762_e(cosmicStaffCDNBT);
            // This condition holds only when the held item is a cosmic staff. Any other held item,
            // or an empty hand, takes the summon branch.
            if(player.func_71045_bC() != null && (player.func_71045_bC() == null || player.func_71045_bC().func_77973_b() instanceof ItemCosmicStaff))
            {
                //Put away the cosmic staff the player is holding
                if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemCosmicStaff)
                {
                    player.field_71071_by.func_146026_a(player.func_71045_bC().func_77973_b());
                    cosmicStaff = false;
                    // Putting the staff away sets the counter to its full 6000, so the staff can
                    // be summoned again right away.
                    cooldown = cosmicStaffCD;
                }
            }
            else //The staff is NOT in the player's hands
            {
                //Summon the staff from the air
                if(cooldown >= cosmicStaffCD)
                {
                    if(player.func_71045_bC() != null)
                    {
                        ItemStack held = player.func_71045_bC();
                        // Whatever is in the current hotbar slot is dropped and the slot is
                        // cleared before the staff is placed there.
                        HeroSuitsUtils.dropItemOnPlayer(player, held);
                        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                    }
                    cosmicStaff = true;
                    cooldown = 0;
                    player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(HeroSuitsItems.itemCosmicStaff));
                }
            }
            // The flag and counter are saved on both branches, and also when neither branch acts.
            chest.func_77978_p().func_74757_a(cosmicStaffNBT, cosmicStaff);
            chest.func_77978_p().func_74768_a(cosmicStaffCDNBT, cooldown);
        }
    }

    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
    {
        super.func_77624_a(itemstack, player, list, advanced);
        if (itemstack.func_77942_o())
        {
            itemstack.func_77978_p().func_74762_e("Suit");
        }
    }
}
