/*
 * Turns a chestplate into a suit whose per-stack NBT tag holds cooldown counters and a shield
 * flag. The counters start full in setTags, climb by one per server armor tick in onArmorTick up
 * to their caps, and drop to zero when an ability fires. The ability hooks read and write the worn
 * chestplate's tag, not the ticking stack's. The same tag also drives rendering: the cape choice,
 * whether the back shield model shows, and how wide each ability icon is drawn. Abilities must
 * therefore run after setTags has given the chestplate a tag, and each one checks for that before
 * doing anything.
 */
package jx.herosuits.item.armor.marvel;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.client.model.ModelBackAccessory;
import jx.herosuits.client.model.accessory.ModelCape;
import jx.herosuits.entity.projectile.EntityCaptainAmericaShield;
import jx.herosuits.entity.projectile.EntityTorquedShield;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.ItemCaptainAmericaShield;
import jx.herosuits.item.armor.IBackAccessory;
import jx.herosuits.item.armor.ICapeArmor;
import jx.herosuits.item.armor.IJumpAction;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.block.material.Material;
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
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemCaptainAmericaArmor extends ItemPointArmor implements IJumpAction, IBackAccessory, ICapeArmor {

    //ICONS
    private static int iconX = 0, iconY = 0;
    
    //TAGS
    //Shield Throw
    private static final String shieldThrowCDNBT = "ShieldThrowCooldown";
    /**
     * Ticks the shield-throw counter must reach before a throw is allowed; at 20 ticks a second,
     * 40 is a two-second wait.
     */
    private static final int shieldThrowCD = 40;
    //On Your Left
    private static final String onYourLeftCDNBT = "OnYourLeftCooldown";
    /**
     * Cap for the dash/speed ability counter, 300 ticks or 15 seconds.
     */
    private static final int onYourLeftCD = 300;
    //Torqued Throw
    private static final String torquedThrowCDNBT = "TorquedThrowCooldown";
    /**
     * Cap for the torqued throw counter, 100 ticks or 5 seconds.
     */
    private static final int torquedThrowCD = 100;
    //Shield
    private static final String shieldNBT = "Shield";
    private static final String shieldCDNBT = "ShieldCooldown";
    /**
     * Ticks from a throw or summon until a new shield can be summoned and the back model shows
     * again: 6000 ticks, five minutes.
     */
    private static final int shieldCD = 6000;
    
    /**
     * Sets the item's name, creative tab and texture path from ID, so each ID maps to "HeroSuits:"
     * plus that ID.
     */
    public ItemCaptainAmericaArmor(String ID, int id, boolean isSpecial) {
        super(ID, id, isSpecial);
        this.func_77655_b(ID);
        this.func_77637_a(HeroSuits.tabMarvel);

        this.func_111206_d("HeroSuits:" + ID);
    }
    
    @Override
    public String getArmorInfo() {
      return "Hello there. This feature is not finished.";
    }
    
    /**
     * Key string that names this suit; the name fields of the tag constants are built around it in
     * the asset paths.
     */
    @Override
    public String getArmorIndex() {
        return "captainAmerica";
    }
    
    //RENDERING
    @Override
    public ModelCape getCapeModel(ItemStack stack) {
        
        // An untagged stack gets no cape model. A tagged stack without a "Suit" entry reads as 0,
        // so it also gets none.
        if (stack.func_77942_o()) {
            int type = stack.func_77978_p().func_74762_e("Suit");
            // Only suit variant 2 wears a cape; every other variant returns null and draws no
            // cape.
            if (type == 2) {
                return HeroSuits.proxy.getCapeModel(0);
            }
        }
        
        return null;
    }
    
    @Override
    public ResourceLocation getCapeTexture(ItemStack stack) {
        
        // The texture choice mirrors getCapeModel. Variant 2 loads the cape named after the
        // inherited texture-name field, and everything else gets the invisible texture, so a null
        // model never pairs with a real cape image.
        if (stack.func_77942_o()) {
            int type = stack.func_77978_p().func_74762_e("Suit");
            if (type == 2) {
                return (new ResourceLocation("herosuits", "armor/capes/" + field_77774_bZ + "Cape" + ".png"));
            } else {
                return (new ResourceLocation("herosuits", "armor/invisible.png"));
            }
        }
        return (new ResourceLocation("herosuits", "armor/invisible.png"));
    }
    
    //RENDER_BACK_ACCESSORY
    @Override
    public ModelBackAccessory getModel(EntityLivingBase entityLiving) {
        // Slot 3 of the living entity's equipment is the chestplate; the back model depends only
        // on that stack's tag.
        ItemStack stack = entityLiving.func_71124_b(3);
        if (stack != null && stack.func_77973_b() instanceof ItemCaptainAmericaArmor && stack.func_77942_o()) {
            
            boolean shield = stack.func_77978_p().func_74767_n(this.shieldNBT);
            int shieldCD = stack.func_77978_p().func_74762_e(this.shieldCDNBT);
            
            // The back shield shows only when the held item is not a shield and the suit is not in
            // the thrown/summoned state. Right after a throw the flag is true and the counter is
            // 0, so the back stays empty for 6000 ticks or until shield() stores the shield and
            // clears the flag.
            if ((entityLiving.func_71124_b(0) == null || 
                    (entityLiving.func_71124_b(0) != null && !(entityLiving.func_71124_b(0).func_77973_b() instanceof ItemCaptainAmericaShield))) &&
                    !(shieldCD < this.shieldCD && shield)) {
                return HeroSuits.proxy.getModelOther(0);
            }
        }
        return null;
    }
    
    @Override
    public ResourceLocation getModelTexture(ItemStack stack) {
        return new ResourceLocation("herosuits", "armor/other/capShieldBack.png");
    }
    
    //ABILITY_BAR_STUFF
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY) {
        // Armor index 2 is the chestplate, matching the stack the abilities update.
        ItemStack stack = player.func_82169_q(2);
        if (stack != null && stack.func_77973_b() instanceof ItemCaptainAmericaArmor && stack.func_77942_o()) {
            int shieldThrowCooldown = stack.func_77978_p().func_74762_e(this.shieldThrowCDNBT);
            int onYourLeftCooldown = stack.func_77978_p().func_74762_e(this.onYourLeftCDNBT);
            int torquedThrowCooldown = stack.func_77978_p().func_74762_e(this.torquedThrowCDNBT);

            // Each icon's drawn width scales linearly with its counter: a shield-throw counter of
            // 20 of 40 gives 16 * 0.5 = 8 pixels, and a full counter draws the whole 16-pixel
            // icon.
            int shieldThrow = (int)(((float)shieldThrowCooldown / (float)this.shieldThrowCD) * 16F);
            int onYourLeft = (int)(((float)onYourLeftCooldown / (float)this.onYourLeftCD) * 16F);
            int torquedThrow = (int)(((float)torquedThrowCooldown / (float)this.torquedThrowCD) * 16F);

            gui.minecraft.func_110434_K().func_110577_a(marvelIcons);
            // The three icons stack upward from posY in 20-pixel steps, throw on top and torqued
            // throw at the bottom.
            gui.func_73729_b(posX + 3, posY - 60, this.iconX, this.iconY, shieldThrow, 16);
            gui.func_73729_b(posX + 3, posY - 40, this.iconX, this.iconY, onYourLeft, 16);
            gui.func_73729_b(posX + 3, posY - 20, this.iconX, this.iconY, torquedThrow, 16);
        }
    }

    //NBT
    @Override
    public void setTags(ItemStack stack, World world) {
        // Runs only for untagged stacks, so existing counters are never reset. New suits start
        // with every counter at its cap, making all abilities ready, and with the shield flag
        // false.
        if (!stack.func_77942_o()) {
            super.setTags(stack, world);
            
            stack.func_77978_p().func_74768_a(this.shieldThrowCDNBT, this.shieldThrowCD);
            stack.func_77978_p().func_74768_a(this.onYourLeftCDNBT, this.onYourLeftCD);
            stack.func_77978_p().func_74768_a(this.torquedThrowCDNBT, this.torquedThrowCD);
            
            stack.func_77978_p().func_74757_a(this.shieldNBT, false);
            stack.func_77978_p().func_74768_a(this.shieldCDNBT, this.shieldCD);
        }
    }
    
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
        super.func_77663_a(stack, world, entity, slot, isSelected);
        
        // Tags are created while the item sits in an inventory as well, so the chestplate has a
        // tag before it is worn or an ability reads it.
        this.setTags(stack, world);
    }
    
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
        super.onArmorTick(world, player, stack);
        
        // The tag must exist before the reads below; they use the tag without a null check.
        this.setTags(stack, world);
        
        ItemStack chest = player.func_82169_q(2);
        
        // Counters come from the ticking stack but are written back only when a suit chestplate is
        // worn, so other pieces never get their values changed here.
        int shieldThrowCooldown = stack.func_77978_p().func_74762_e(this.shieldThrowCDNBT);
        int onYourLeftCooldown = stack.func_77978_p().func_74762_e(this.onYourLeftCDNBT);
        int torquedThrowCooldown = stack.func_77978_p().func_74762_e(this.torquedThrowCDNBT);
        int shieldCooldown = stack.func_77978_p().func_74762_e(this.shieldCDNBT);

        if (chest != null && chest.func_77973_b() instanceof ItemCaptainAmericaArmor) {
            // Short-lived effects that are reapplied every tick, so they last only while the
            // chestplate is worn and fade within about ten ticks of taking it off.
            player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 5, true));
            player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDefense.field_76415_H, 10, 79, true));
            player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 2, true));
            player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 2, true));
            player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBlockStep.field_76415_H, 10, 0, true));

            // Regeneration is added only when absent. Reapplying it each tick would keep resetting
            // its timer, and the effect might never fire.
            if (!player.func_82165_m(Potion.field_76428_l.field_76415_H)) {
                player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 20, 2, true));
            }
            
            //stop falling while above this block with air around it
            int i = (int) Math.floor(player.field_70165_t);
            // The feet level comes from posY minus the Y offset, cast to int; x and z are floored.
            int j = (int) (player.field_70163_u - player.func_70033_W());
            int k = (int) Math.floor(player.field_70161_v);
            
            // The player hovers only over one specific block type, with air in the feet cell and
            // two cells down, while falling and with the box bottom still below j. Zeroing
            // vertical speed and fall distance and marking the player grounded holds them in
            // place.
            if ((player.field_70170_p.func_147439_a(i, j - 1, k) == Blocks.field_150473_bD) && player.field_70170_p.func_147439_a(i, j, k).isAir(player.field_70170_p, i, j, k) && player.field_70170_p.func_147439_a(i, j - 2, k).isAir(player.field_70170_p, i, j - 2, k ) &&
                player.field_70181_x < 0.0D && (player.field_70121_D.field_72338_b < j)) {
                player.field_70181_x = 0.0D;
                player.field_70143_R = 0.0F;
                player.field_70122_E = true;
            }
            
            // Fire is put out every tick except while inside lava, where extinguishing would be
            // undone at once.
            if (!player.func_70055_a(Material.field_151587_i)) {
                if (player.func_70027_ad()) {
                    player.func_70066_B();
                }
            }

            // Counters advance only on the server, so the client never drifts ahead. Each stops at
            // its cap: a throw counter at 40 stays at 40 until a throw resets it.
            if (!world.field_72995_K) {
                if (shieldThrowCooldown < this.shieldThrowCD) {
                    shieldThrowCooldown++;
                }

                if (onYourLeftCooldown < this.onYourLeftCD) {
                    onYourLeftCooldown++;
                }

                if (torquedThrowCooldown < this.torquedThrowCD) {
                    torquedThrowCooldown++;
                }

                if (shieldCooldown < this.shieldCD) {
                    shieldCooldown++;
                }
            }

            // Values are written back on both sides, so the client keeps whatever it last received
            // for each counter.
            stack.func_77978_p().func_74768_a(this.shieldThrowCDNBT, shieldThrowCooldown);
            stack.func_77978_p().func_74768_a(this.onYourLeftCDNBT, onYourLeftCooldown);
            stack.func_77978_p().func_74768_a(this.torquedThrowCDNBT, torquedThrowCooldown);
            stack.func_77978_p().func_74768_a(this.shieldCDNBT, shieldCooldown);
        }
    }
    
    @Override
    public void getAttackEffects(EntityPlayer player, ItemStack held, EntityLivingBase attacked) {
    }
    
    @Override
    public void rightClickBlock(EntityPlayer player, int sideHit, ItemStack held) {
        // Block climbing and wall jumping work only when the held item is not the shield.
        if (held == null || (held != null && !(held.func_77973_b() instanceof ItemCaptainAmericaShield))) {
            
            MovingObjectPosition objectHit = HeroSuitsUtils.getBlockMoveObjPos(player, 0.5D, false);
            if (objectHit != null && objectHit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
                // Side 0 is the bottom face of a block; clicking it does nothing.
                if (sideHit != 0) {


                    // When the two cells above the hit block are free, the player gets a 0.55
                    // upward boost to vault onto the ledge, and fall distance is cleared.
                    if (player.field_70170_p.func_147439_a(objectHit.field_72311_b, objectHit.field_72312_c + 1, objectHit.field_72309_d).isAir(player.field_70170_p, objectHit.field_72311_b, objectHit.field_72312_c + 1, objectHit.field_72309_d) &&
                        player.field_70170_p.func_147439_a(objectHit.field_72311_b, objectHit.field_72312_c + 2, objectHit.field_72309_d).isAir(player.field_70170_p, objectHit.field_72311_b, objectHit.field_72312_c + 2, objectHit.field_72309_d)) {
                        player.func_71038_i();

                        player.field_70181_x = 0.55D;
                        player.field_70143_R = 0.0F;
                    } else {

                        // Otherwise an airborne player clicking any side but the top kicks off the
                        // wall. With yaw+90 the cos/sin pair is the facing direction, so
                        // subtracting it pushes backward. At yaw 0 the player faces +Z, and
                        // motionZ drops by 0.5.
                        if (!player.field_70122_E && sideHit != 1) {
                            double mod = 0.5D;
                            double motionX = Math.cos(Math.toRadians(player.field_70759_as + 90.0F)) * mod;
                            double motionZ = Math.sin(Math.toRadians(player.field_70759_as + 90.0F)) * mod;

                            player.field_70159_w -= motionX;
                            player.field_70179_y -= motionZ;

                            player.field_70181_x = 0.55D;
                            // The player is turned 180 degrees so they face away from the wall
                            // they kicked off.
                            player.field_70177_z += 180.0F;
                            player.field_70143_R = 0.0F;

                            player.field_70170_p.func_72956_a(player, "herosuits:leap", 1, random.nextFloat() * 0.1F + 0.8F);
                        }
                    }
                }

                // The server sends the new velocity to the player's own client, since motion set
                // on the server is not otherwise applied there. The packet also goes out when no
                // branch changed motion.
                if (player instanceof EntityPlayerMP) {
                    EntityPlayerMP playerMP = (EntityPlayerMP) player;
                    playerMP.field_71135_a.func_147359_a(new S12PacketEntityVelocity(playerMP.func_145782_y(), playerMP.field_70159_w, playerMP.field_70181_x, playerMP.field_70179_y));
                }
            }
        }
    }
    
    //ABILITIES
    @Override
    public void abilityOne(EntityPlayer player) {
        // The arm swings whether or not the throw fired.
        this.shieldThrow(player);
        this.swingFist(player);
    }
    
    @Override
    public void abilityTwo(EntityPlayer player) {
        this.onYourLeft(player);
    }
    
    @Override
    public void abilityThree(EntityPlayer player) {
        this.torquedThrow(player);
        this.swingFist(player);
    }
    
    @Override
    public void utilityAbility(EntityPlayer player) {
        this.shield(player);
    }

    @Override
    public void getJumpAction(EntityPlayer player) {
        // Dodges apply only while sneaking. The plain cos/sin of yaw gives the sideways axis: at
        // yaw 0 it is +X, the player's left. A positive strafe input adds 0.8 along it and a
        // negative one subtracts it.
        if (player.func_70093_af()) {
            if (player.field_70701_bs >= 0) {
                double mod = 0.8D;
                double motionX = Math.cos(Math.toRadians(player.field_70759_as)) * mod;
                double motionZ = Math.sin(Math.toRadians(player.field_70759_as)) * mod;
                if (player.field_70702_br > 0) {
                    player.field_70159_w += motionX;
                    player.field_70179_y += motionZ;
                } else if (player.field_70702_br < 0) {
                    player.field_70159_w -= motionX;
                    player.field_70179_y -= motionZ;
                }
            }

            // With no strafe input and backward movement input, the yaw+90 vector is the facing
            // direction, and subtracting it makes a 0.8 backstep.
            if (player.field_70702_br == 0) {
                double mod = 0.8D;
                double motionX = Math.cos(Math.toRadians(player.field_70759_as + 90.0F)) * mod;
                double motionZ = Math.sin(Math.toRadians(player.field_70759_as + 90.0F)) * mod;
                if (player.field_70701_bs < 0) {
                    player.field_70159_w -= motionX;
                    player.field_70179_y -= motionZ;
                }
            }
        }
    }
    
    public void shieldThrow(EntityPlayer player) {
        ItemStack chest = player.func_82169_q(2);
        
        if (chest != null && chest.func_77973_b() instanceof ItemCaptainAmericaArmor && chest.func_77942_o()) {
            int shieldThrowCooldown = chest.func_77978_p().func_74762_e(this.shieldThrowCDNBT);
            
            boolean shield = chest.func_77978_p().func_74767_n(this.shieldNBT);
            int shieldCooldown = chest.func_77978_p().func_74762_e(this.shieldCDNBT);
            
            // A throw needs a full counter and the shield in hand; the held shield is what becomes
            // the projectile.
            if (shieldThrowCooldown >= this.shieldThrowCD && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemCaptainAmericaShield) {
                // Rapid-fire mode is chosen when the pitch is above 25 degrees, looking down, and
                // the player is airborne.
                boolean isRapidFire = player.field_70125_A > 25.0F && !player.field_70122_E;
                EntityCaptainAmericaShield shieldE = new EntityCaptainAmericaShield(player.field_70170_p, player, HeroSuitsItems.itemCaptainAmericaShield, isRapidFire);
                // The entity is built on both sides but spawned, and the state changed, only on
                // the server. On a client these values go back unchanged.
                if (!player.field_70170_p.field_72995_K) {
                    
                    player.field_70170_p.func_72956_a(player, "herosuits:captainAmericaShieldThrow", 1.0F, 1.0F);
                    
                    player.field_70170_p.func_72838_d(shieldE);
                    shield = true;
                    shieldCooldown = 0;
                    // Clearing the selected hotbar slot removes the held shield, since it is now
                    // in flight; the flag and the zeroed counter hide the back model.
                    player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                    shieldThrowCooldown = 0;
                }
            }
            
            chest.func_77978_p().func_74768_a(this.shieldThrowCDNBT, shieldThrowCooldown);
            chest.func_77978_p().func_74757_a(this.shieldNBT, shield);
            chest.func_77978_p().func_74768_a(this.shieldCDNBT, shieldCooldown);
        }
    }
    
    public void onYourLeft(EntityPlayer player) {
        ItemStack chest = player.func_82169_q(2);
        
        if (chest != null && chest.func_77973_b() instanceof ItemCaptainAmericaArmor && chest.func_77942_o()) {
            int onYourLeftCooldown = chest.func_77978_p().func_74762_e(this.onYourLeftCDNBT);
            
            if (onYourLeftCooldown >= this.onYourLeftCD) {
                
                // Holding the shield in use, blocking, while on the ground turns the ability into
                // a shield charge. In any other state the player gets a speed burst instead.
                if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemCaptainAmericaShield && player.func_71039_bw() && player.field_70122_E) {
                    // The dash pushes 1.8 along the facing direction, far beyond a normal step.
                    double mod = 1.8D;
                    double motionX = Math.cos(Math.toRadians(player.field_70759_as + 90.0F)) * mod;
                    double motionZ = Math.sin(Math.toRadians(player.field_70759_as + 90.0F)) * mod;

                    player.field_70159_w += motionX;
                    player.field_70179_y += motionZ;

                    if (player instanceof EntityPlayerMP) {
                        EntityPlayerMP playerMP = (EntityPlayerMP)player;
                        playerMP.field_71135_a.func_147359_a(new S12PacketEntityVelocity(playerMP.func_145782_y(), playerMP.field_70159_w, playerMP.field_70181_x, playerMP.field_70179_y));
                    }

                    // Candidates come from the player's box widened by 6 on X and Z, then filtered
                    // more tightly below.
                    AxisAlignedBB aabb = player.field_70121_D.func_72314_b(6.0D, 0.0D, 6.0D);
                    
                    List entities = player.field_70170_p.func_72872_a(EntityLivingBase.class, aabb);
                    if (entities != null && !entities.isEmpty()) {
                        
                        Iterator iterator = entities.iterator();
                        
                        while (iterator.hasNext()) {
                            EntityLivingBase entityLiving = (EntityLivingBase) iterator.next();
                            // This is a squared distance, so the limit of 12 means about 3.46
                            // blocks.
                            double dist = player.func_70068_e(entityLiving);
                            
                            if (dist < 12D && entityLiving != player && HeroSuitsUtils.isEntityInFront(entityLiving, player)){
                                
                                entityLiving.func_70097_a(DamageSource.func_76365_a(player), 2.0F);
                                
                                player.field_70170_p.func_72956_a(entityLiving, "herosuits:captainAmericaHitShield", 1.0F, 1.0F);

                                double kbX = entityLiving.field_70165_t - player.field_70165_t;
                                double kbZ = entityLiving.field_70161_v - player.field_70161_v;
                                // The offset is used as a direction, so an entity standing exactly
                                // on the player gets a small random offset instead of a
                                // zero-length vector.
                                while (kbX * kbX + kbZ * kbZ < 0.0001D) {
                                    kbX = (Math.random() - Math.random()) * 0.25D;
                                    kbZ = (Math.random() - Math.random()) * 0.25D;
                                }

                                // The offsets are negated, so the knockback pushes the target away
                                // from the player.
                                entityLiving.func_70653_a(entityLiving, 0F, -kbX, -kbZ);
                                
                                // A struck player's client must be told its new velocity, as with
                                // the dasher's own packet above.
                                if (entityLiving instanceof EntityPlayerMP) {
                                    EntityPlayerMP playerMP = (EntityPlayerMP)entityLiving;
                                    playerMP.field_71135_a.func_147359_a(new S12PacketEntityVelocity(playerMP.func_145782_y(), playerMP.field_70159_w, playerMP.field_70181_x, playerMP.field_70179_y));
                                }
                            }
                        }
                    }
                } else {
                    player.field_70170_p.func_72956_a(player, "herosuits:captainAmericaOnYourLeft", 0.5F, 1.0F);
                    // Speed amplifier 9, level ten, for 200 ticks, about ten seconds.
                    player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 200, 9));
                }
                
                // The counter resets once the cooldown is met, in either branch, even if the
                // charge hit nothing. This step is not limited to the server.
                onYourLeftCooldown = 0;
            }
            
            chest.func_77978_p().func_74768_a(this.onYourLeftCDNBT, onYourLeftCooldown);
        }
    }
    
    public void torquedThrow(EntityPlayer player) {
        ItemStack chest = player.func_82169_q(2);
        
        if (chest != null && chest.func_77973_b() instanceof ItemCaptainAmericaArmor && chest.func_77942_o()) {
            int torquedThrowCooldown = chest.func_77978_p().func_74762_e(this.torquedThrowCDNBT);
            
            boolean shield = chest.func_77978_p().func_74767_n(this.shieldNBT);
            int shieldCooldown = chest.func_77978_p().func_74762_e(this.shieldCDNBT);
            
            // Same gating as shieldThrow. The numeric arguments pass straight into the torqued
            // projectile, whose meaning is set by that class.
            if (torquedThrowCooldown >= this.torquedThrowCD && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemCaptainAmericaShield) {
                
                EntityTorquedShield shieldE = new EntityTorquedShield(player.field_70170_p, player, 15.0D, 3.0D, 40D, HeroSuitsItems.itemCaptainAmericaShield);
                if (!player.field_70170_p.field_72995_K) {
                    
                    player.field_70170_p.func_72956_a(player, "herosuits:captainAmericaShieldThrow", 1.0F, 1.0F);
                    
                    player.field_70170_p.func_72838_d(shieldE);
                    shield = true;
                    shieldCooldown = 0;
                    // The held shield leaves the hand the same way as in shieldThrow, and the
                    // shield state changes the same way too.
                    player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                    torquedThrowCooldown = 0;
                }
            }
            
            chest.func_77978_p().func_74768_a(this.torquedThrowCDNBT, torquedThrowCooldown);
            chest.func_77978_p().func_74757_a(this.shieldNBT, shield);
            chest.func_77978_p().func_74768_a(this.shieldCDNBT, shieldCooldown);
        }
    }
    
    /**
     * Toggles the shield. Holding it stores it away; otherwise a new one is summoned once the
     * 6000-tick counter is full.
     */
    public void shield(EntityPlayer player) {
        ItemStack chest = player.func_82169_q(2);
        
        if (chest != null && chest.func_77973_b() instanceof ItemCaptainAmericaArmor && chest.func_77942_o()) {
            boolean shield = chest.func_77978_p().func_74767_n(this.shieldNBT);
            int shieldCooldown = chest.func_77978_p().func_74762_e(this.shieldCDNBT);
            
            if (player.func_71045_bC() != null && (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemCaptainAmericaShield)) {
                
                if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemCaptainAmericaShield) {
                    // Removes one shield item from the inventory, clears the flag and sets the
                    // counter full. The back model shows again, and an immediate re-summon is
                    // allowed.
                    player.field_71071_by.func_146026_a(player.func_71045_bC().func_77973_b());
                    shield = false;
                    shieldCooldown = this.shieldCD;
                }
            } else {
                if (shieldCooldown >= this.shieldCD) {
                    // Whatever the hand held is dropped at the player before the slot is
                    // overwritten, so summoning never deletes an item.
                    if (player.func_71045_bC() != null) {
                        HeroSuitsUtils.dropItemOnPlayer(player, player.func_71045_bC());
                        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                    }
                    
                    shield = true;
                    shieldCooldown = 0;
                    // The new shield goes into the selected slot. The flag and the zeroed counter
                    // then block another summon for 6000 ticks unless the shield is stored first.
                    player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(HeroSuitsItems.itemCaptainAmericaShield));
                }
            }
            chest.func_77978_p().func_74757_a(this.shieldNBT, shield);
            chest.func_77978_p().func_74768_a(this.shieldCDNBT, shieldCooldown);
        }
    }
}
