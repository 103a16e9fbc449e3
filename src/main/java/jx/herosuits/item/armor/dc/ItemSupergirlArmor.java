/*
 * Implements a suit piece whose powers run off values kept in the tag of the stack in armor slot
 * 2: two ability cooldowns, a heat-vision counter, solar energy, a kryptonite level and a
 * super-speed flag. setTags seeds these once, onArmorTick updates and rewrites them each tick, the
 * ability methods spend or toggle them on key presses, and the client-only renderAbilityIcons and
 * drawHUD turn them into icons, bars and a tinted overlay. A cooldown counts up to its maximum,
 * and the ability is ready only when the counter is full. Buffs need solar energy above zero and
 * kryptonite at zero, and every ability is refused once kryptonite reaches 20.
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

public class ItemSupergirlArmor extends ItemPointArmor implements ICapeArmor {

	/**
	 * Full-screen texture that drawHUD tints by the kryptonite level.
	 */
	public static final ResourceLocation kryptoniteOverlay = new ResourceLocation("herosuits", "textures/gui/kryptoniteOverlay.png");
	
	private static final int iconX = 0;
	private static final int iconY = 0;
	
	private static final String heatVisionCDNBT = "HeatVisionCooldown";
	/**
	 * Cooldown maxima in ticks: onArmorTick adds one per server tick, so an empty counter refills
	 * in 20 ticks.
	 */
	private static final int heatVisionCD = 20;
	
	private static final String freezeBreathCDNBT = "FreezeBreathCooldown";
	private static final int freezeBreathCD = 20;
	
	private static final String superThrowCDNBT = "SuperThrowCooldown";
	private static final int superThrowCD = 20;
	
	private static final String heatVision = "HeatVision";
	/**
	 * The heat-vision counter runs from 0 up to this value; while it is below 80 the beam fires
	 * each tick, and at 80 the beam is off.
	 */
	private static final int heatVisionDuration = 80;
	
	private static final String superSpeedNBT = "SuperSpeed";
	
	private static final String solarEnergyNBT = "SolarEnergy";
	/**
	 * Cap for solar energy; the HUD bar is scaled against it and setTags starts a new stack full.
	 */
	private static final int solarEnergy = 1000;
	
	private static final String kryptoniteNBT = "Kryptonite";
	/**
	 * Cap for the kryptonite level, reached only through nearby entities wearing ItemBatmanArmor.
	 */
	private static final int kryptonite = 100;

	/**
	 * Passes the name, the tab HeroSuits.tabDC and a "HeroSuits:"-prefixed texture name to
	 * inherited methods.
	 */
	public ItemSupergirlArmor(String unlocalizedName, int id, boolean isSpecial) {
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
	public String getArmorIndex() {
		return "supergirl";
	}

	@Override
	public boolean hasEnergyBar(ItemStack itemstack) {
		return true;
	}
	
	@Override
	public ModelCape getCapeModel(ItemStack itemstack) {
		return HeroSuits.proxy.getCapeModel(0);
	}
	
	@Override
	public ResourceLocation getCapeTexture(ItemStack itemstack) {
		// The path is built from field_77774_bZ followed by "Cape.png" under armor/capes.
		return new ResourceLocation("herosuits", "armor/capes/" + this.field_77774_bZ + "Cape" + ".png");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY) {
		ItemStack chest = player.func_82169_q(2);
		// Without a tag there are no values to draw, so nothing is rendered.
		if(!chest.func_77942_o()) return;
		
		int heatVisionCooldown = chest.func_77978_p().func_74762_e(heatVisionCDNBT);
		int freezeBreathCooldown = chest.func_77978_p().func_74762_e(freezeBreathCDNBT);
		int superThrowCooldown = chest.func_77978_p().func_74762_e(superThrowCDNBT);
		
		// Each icon is cropped to the filled share of its cooldown, e.g. 10 of 20 gives (10 / 20)
		// * 16 = 8 pixels wide, and a ready ability shows the full 16.
		int heatVision = (int) (( (float) heatVisionCooldown / heatVisionCD ) * 16F);
		int freezeBreath = (int) (( (float) freezeBreathCooldown / freezeBreathCD ) * 16F);
		int superThrow = (int) (( (float) superThrowCooldown / superThrowCD ) * 16F);
		
		gui.minecraft.func_110434_K().func_110577_a(dcIcons);
		gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, heatVision, 16);
		gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, freezeBreath, 16);
		gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, superThrow, 16);
		
		int energy = chest.func_77978_p().func_74762_e(solarEnergyNBT);
		// Bar height scales energy to 50 pixels, e.g. 500 of 1000 gives 25; starting at posY - 7 -
		// length makes it grow upward from a fixed base.
		int length = (int)((float) energy / solarEnergy * 50F);
		gui.minecraft.func_110434_K().func_110577_a(barIcons);
		// HeroSuits.hudLeft shifts the bars 29 pixels right.
		gui.func_73729_b(posX - 5 + (HeroSuits.hudLeft ? 29 : 0), posY - 7 - length, 12, 0, 3, length);
		
		int kryptonite = chest.func_77978_p().func_74762_e(kryptoniteNBT);
		// The kryptonite bar starts at a fixed top (posY - 57) and grows downward, e.g. 40 of 100
		// gives 20 pixels.
		int lengthK = (int)((float) kryptonite / this.kryptonite * 50F);
		gui.func_73729_b(posX - 5 + (HeroSuits.hudLeft ? 29 : 0), posY - 57, 24, 0, 3, lengthK);
		
		this.drawHUD(player, gui, posX, posY);
		
	}
	
	/**
	 * Kryptonite overlay drawn over the whole screen.
	 */
	@SideOnly(Side.CLIENT)
	public void drawHUD(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY) {
		
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		
		ItemStack chest = player.func_82169_q(2);
		if(!chest.func_77942_o()) return;
		
		int kryptonite = chest.func_77978_p().func_74762_e(this.kryptoniteNBT);
		
		// With no kryptonite nothing is drawn and the GL state is left untouched.
		if (kryptonite <= 0) return;
		
		// The integer division runs first, so opacity climbs in steps of 0.1 per 10 points, e.g.
		// 35 gives 3 * 0.1 = 0.3 and 9 gives 0; the clamp keeps alpha at most 1.
		float opacity = kryptonite / 10 * 0.10F;
		if (opacity > 1.0F) opacity = 1.0F;

		// The overlay is drawn only while gui.minecraft.field_71415_G is set.
		if (gui.minecraft.field_71415_G) {
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glClearDepth(1.0);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_ALPHA_TEST);

			GL11.glDepthMask(false);
			// Depth testing and writes are off so the quad covers everything, and standard alpha
			// blending lets the tint show through.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

			GL11.glColor4f(1.0F, 1.0F, 1.0F, opacity);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(kryptoniteOverlay);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			// Four corners span the scaled screen width and height at depth -90, with texture
			// coordinates 0 to 1 so the whole texture is stretched once.
			tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
			tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
			tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
			tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
			tessellator.func_78381_a();

			// Restores depth, alpha test, white color and blending so later GUI drawing is not
			// tinted or see-through.
			GL11.glDepthMask(true);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(GL11.GL_BLEND);
		}
	}
	
	@Override
	public void setTags(ItemStack itemstack, World world) {
		// Runs only on a stack without a tag, so the values written below are seeded once and
		// never reset on later calls.
		if(itemstack.func_77942_o()) return;
		
		super.setTags(itemstack, world);
		// New stacks start ready: cooldowns full, energy full, no kryptonite, the heat counter at
		// its duration so no beam fires, and speed off.
		itemstack.func_77978_p().func_74768_a(heatVisionCDNBT, this.heatVisionCD);
		itemstack.func_77978_p().func_74768_a(freezeBreathCDNBT, this.freezeBreathCD);
		itemstack.func_77978_p().func_74768_a(superThrowCDNBT, this.superThrowCD);
		itemstack.func_77978_p().func_74768_a(solarEnergyNBT, this.solarEnergy);
		itemstack.func_77978_p().func_74768_a(kryptoniteNBT, 0);
		itemstack.func_77978_p().func_74768_a(heatVision, this.heatVisionDuration);
		itemstack.func_77978_p().func_74757_a(superSpeedNBT, false);
		
	}
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isCurrent) {
		super.func_77663_a(itemstack, world, entity, slot, isCurrent);
		// Called on every inventory update as well as in onArmorTick, so a stack is seeded
		// wherever it sits.
		this.setTags(itemstack, world);
	}
	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
		super.onArmorTick(world, player, itemstack);
		this.setTags(itemstack, world);

		ItemStack chest = player.func_82169_q(2);
		
		// Values are read from the ticking stack and written back to it at the end; the check
		// below ends the tick early when slot 2 holds no suit piece, before any write.
		int heatVisionCD = itemstack.func_77978_p().func_74762_e(this.heatVisionCDNBT);
		int freezeBreathCD = itemstack.func_77978_p().func_74762_e(this.freezeBreathCDNBT);
		int heatVision = itemstack.func_77978_p().func_74762_e(this.heatVision);
		boolean speed = itemstack.func_77978_p().func_74767_n(this.superSpeedNBT);
		int solarEnergy = itemstack.func_77978_p().func_74762_e(this.solarEnergyNBT);
		int kryptonite = itemstack.func_77978_p().func_74762_e(this.kryptoniteNBT);
		
		if(chest == null || !(chest.func_77973_b() instanceof ItemSupergirlArmor) ) return;
		
		// Solar Energy check
		if (solarEnergy > 0 && kryptonite <= 0) {
			
			// Each buff lasts only 10 ticks and is reapplied every tick, so all of them lapse
			// within half a second once this branch stops running.
			player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 10, 0, true));
			player.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, 10, 0, true));
			
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBlockStep.field_76415_H, 10, 0, true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionFlight.field_76415_H, 10, 0, true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 12, true));
			
			
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDefense.field_76415_H, 10, 89, true));
			
			// Any Potion.field_82731_v effect the player has is removed every tick while powered.
			if (player.func_82165_m(Potion.field_82731_v.field_76415_H)) {
				player.func_82170_o(Potion.field_82731_v.field_76415_H);
			}
			
			if (speed) {
				// An after-image entity is spawned at the previous position each tick that
				// field_70701_bs is positive.
				if (player.field_70701_bs > 0.0F) {
					EntityAfterImage afterImage = new EntityAfterImage(world, player, false);
					afterImage.func_70012_b(player.field_70169_q, player.field_70167_r, player.field_70166_s, player.field_70126_B, player.field_70127_C);
					world.func_72838_d(afterImage);
				}

				// Super speed swaps amplifier 2 for 97 on the same effect.
				player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 97, true));
			} else {
				player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 2, true));
			}
			
			// When capability field_75100_b is set, the player is outside Material.field_151586_h
			// and field_70701_bs is positive, func_70060_a adds forward motion each tick, five
			// times larger with super speed (0.1 against 0.02).
			if (player.field_71075_bZ.field_75100_b && !player.func_70055_a(Material.field_151586_h) && player.field_70701_bs > 0.0F) {
				if (speed) {
					player.func_70060_a(0.0F, 1.0F, 0.1F);
				} else {
					player.func_70060_a(0.0F, 1.0F, 0.02F);
				}
			}
			
			// Added only when absent, so the 20-tick effect runs its course instead of being
			// restarted every tick.
			if (!player.func_82165_m(Potion.field_76428_l.field_76415_H)) {
				player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 20, 2, true));
			}
			if (!player.func_82165_m(Potion.field_76434_w.field_76415_H)) {
				player.func_70690_d(new PotionEffect(Potion.field_76434_w.field_76415_H, 10, 4, true));
			} else {
				// When the effect exists it is merged with a fresh 10-tick one through
				// func_76452_a instead of being added again.
				PotionEffect potionEffect = player.func_70660_b(Potion.field_76434_w);
				potionEffect.func_76452_a(new PotionEffect(Potion.field_76434_w.field_76415_H, 10, 4, true));
			}
			// field_70143_R is reset every powered tick.
			player.field_70143_R = 0.0F;
		} else {

			// Kryptonite debuff check
			if (kryptonite > 0) {
				// Reached when energy is empty or any kryptonite is present; debuffs apply only
				// for kryptonite above zero.
				player.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 10, 0, true)); // Weakness
				player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 10, 3, true)); // Slowness
				player.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H, 10, 1, true)); // Mining fatigue
				player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, -1, true)); // Negative jump boost
				
				// At 70 or more poison is added, but only when absent so its 20-tick duration can
				// run out.
				if (kryptonite >= 70) {
					if (!player.func_82165_m(Potion.field_76436_u.field_76415_H)) {
						player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 20, 1, true)); // Poison
					}
				}
			}
			
			// Losing power always turns super speed off and stores that, so the toggle must be
			// used again later.
			speed = false;
			
			itemstack.func_77978_p().func_74757_a(this.superSpeedNBT, speed);
		}

		// Energy, kryptonite and counters change only on the server; on the client the values read
		// above are written back unchanged.
		if (!world.field_72995_K) {
			int x = (int)Math.floor(player.field_70165_t);
			// y is the feet position, func_70033_W subtracted from field_70163_u.
			int y = (int)(player.field_70163_u - player.func_70033_W());
			int z = (int)Math.floor(player.field_70161_v);

			int regenAmount = 1;

			// Above height 200 energy regenerates at 5 per tick instead of 1.
			if (y > 200) {
				regenAmount = 5;
			}

			// Gain solar energy
			if (solarEnergy < this.solarEnergy && world.field_73011_w.func_76569_d() && HeroSuitsUtils.checkForDay(world)) {
				// Energy is gained only while below the cap, when the provider's func_76569_d and
				// HeroSuitsUtils.checkForDay hold, and only when func_72937_j holds at the feet
				// block.
				if (world.func_72937_j(x, y, z)) {
					solarEnergy += regenAmount;
				}
			}
			
			// Lose kryptonite every 5 ticks, or every tick at high altitude
			if (world.func_72820_D() % 5L == 0L || y > 200) {
				if (kryptonite > 0) {
					kryptonite--;
				}
			}
			
			// Gain kryptonite from nearby Batman armor using gadget 9
			AxisAlignedBB searchBox = player.field_70121_D.func_72314_b(8, 8, 8);
			List nearby = world.func_72872_a(EntityLivingBase.class, searchBox);
			if ((nearby != null) && (!nearby.isEmpty())) {
				Iterator iterator = nearby.iterator();
				while (iterator.hasNext()) {
					EntityLivingBase living = (EntityLivingBase)iterator.next();
					ItemStack entityChest = living.func_71124_b(3);
					// Each other living entity whose slot 3 holds ItemBatmanArmor with gadget
					// KRYPTONITE adds one point per tick up to the cap, so two such entities add
					// two.
					if ((living != player) && (entityChest != null) && (entityChest.func_77942_o()) && (entityChest.func_77973_b() instanceof ItemBatmanArmor)) {

						int gadget = entityChest.func_77978_p().func_74762_e("Gadget");
						if ((gadget == ItemBatmanArmor.KRYPTONITE) && (kryptonite < this.kryptonite)) {
							kryptonite++;
						}
					}
				}
			}
			
			// Fire heat vision while active, then reduce cooldowns
			if (heatVision < heatVisionDuration) {
				// While the counter is below 80, the beam fires once per server tick, 80 times per
				// activation.
				this.heatVision(player);
				heatVision++;
			}
			
			// The heat cooldown refills only after the beam has finished.
			if (heatVisionCD < this.heatVisionCD && heatVision >= heatVisionDuration) {
				heatVisionCD++;
			}
			
			// The freeze cooldown refills every server tick with no other condition.
			if (freezeBreathCD < this.freezeBreathCD) {
				freezeBreathCD++;
			}
		}
		
		// All five values are written back every tick; the speed flag is stored only by the toggle
		// and the unpowered branch.
		itemstack.func_77978_p().func_74768_a(this.heatVisionCDNBT, heatVisionCD);
		itemstack.func_77978_p().func_74768_a(this.freezeBreathCDNBT, freezeBreathCD);
		itemstack.func_77978_p().func_74768_a(this.heatVision, heatVision);
		itemstack.func_77978_p().func_74768_a(this.solarEnergyNBT, solarEnergy);
		itemstack.func_77978_p().func_74768_a(this.kryptoniteNBT, kryptonite);
	}
	
	@Override
	public void getAttackEffects(EntityPlayer player, ItemStack heldItem, EntityLivingBase target) {}
	@Override
	public void rightClickBlock(EntityPlayer player, int blockFace, ItemStack held) {}
	
	@Override
	public void abilityOne(EntityPlayer player) {
		
		ItemStack chest = player.func_82169_q(2);
		if(!chest.func_77942_o()) return;
		
		int heatVisionCD = chest.func_77978_p().func_74762_e(this.heatVisionCDNBT);
		int heatVision = chest.func_77978_p().func_74762_e(this.heatVision);
		int solarEnergy = chest.func_77978_p().func_74762_e(this.solarEnergyNBT);
		int kryptonite = chest.func_77978_p().func_74762_e(this.kryptoniteNBT);
		
		// Needs a full cooldown, no beam running, at least 5 energy and kryptonite below 20.
		if(heatVisionCD >= this.heatVisionCD && heatVision >= heatVisionDuration && solarEnergy >= 5 && kryptonite < 20) {
			player.field_70170_p.func_72956_a(player, "herosuits:supermanHeatVision", 0.5F, 1.0F);
			
			// Zeroing the heat counter starts the beam, which onArmorTick then fires for the next
			// 80 server ticks.
			heatVisionCD = 0;
			heatVision = 0;
			solarEnergy -= 5;
			
			chest.func_77978_p().func_74768_a(this.heatVisionCDNBT, heatVisionCD);
			chest.func_77978_p().func_74768_a(this.heatVision, heatVision);
			chest.func_77978_p().func_74768_a(this.solarEnergyNBT, solarEnergy);
		}
	}

	@Override
	public void abilityTwo(EntityPlayer player) {
		// Ability two breathes ice, ability three grabs or throws, and the utility ability toggles
		// speed.
		this.freezeBreath(player);
	}

	@Override
	public void abilityThree(EntityPlayer player) {
		this.superThrow(player);
	}

	@Override
	public void utilityAbility(EntityPlayer player) {
		this.toggleSuperSpeed(player);
	}
	
	/**
	 * Runs each tick while heat vision, started by ability one, is active.
	 */
	public static void heatVision(EntityPlayer player) {
		
		// The beam particle packet goes to clients within 32 blocks in the player's dimension.
		if(player != null)
			HeroSuitsPacketHandler.INSTANCE.sendToAllAround(new PacketEyeBeamParticle(player, 0, 255F, 33F, 13F), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32.0D));
		
		// Targets are found up to 25 blocks away, as an entity and as a hit position along the
		// view.
		Entity targetEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0.0D, 25, 0.0F);
		MovingObjectPosition hit = HeroSuitsUtils.getBlockMoveObjPos(player, 25.0D, false);
		
		// Block changes and damage happen only on the server; the client only sends particles.
		if(!player.field_70170_p.field_72995_K) {
			
			// Blocks are changed only while sneaking with HeroSuits.destruction on and when the
			// hit is a block.
			if ((player.func_70093_af()) && (HeroSuits.destruction) && (hit != null) && (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)) {
				int blockX =  hit.field_72311_b;
				int blockY =  hit.field_72312_c;
				int blockZ =  hit.field_72309_d;
				Block block = player.field_70170_p.func_147439_a(blockX, blockY, blockZ);
				Random random = player.field_70170_p.field_73012_v;
				
				// A hardness of -1.0 excludes the block, as do air blocks.
				if ((!block.isAir(player.field_70170_p, blockX, blockY, blockZ)) && (block.func_149712_f(player.field_70170_p, blockX, blockY, blockZ) != -1.0F)) {
					float hardness = block.func_149712_f(player.field_70170_p, blockX, blockY, blockZ);
					// Harder blocks convert less often: hardness 1.5 rounds to 2, so breakSpeed is
					// 5 and each beam tick has a 1 in 5 chance.
					int breakSpeed = Math.round(hardness) + 3;
					
					// Only the first two material checks use the hardness-based chance; the other
					// matches are replaced the first tick they are hit.
					if ((block.func_149688_o() == Material.field_151576_e) && (random.nextInt(breakSpeed) == 0)) {
						player.field_70170_p.func_147465_d(blockX, blockY, blockZ, Blocks.field_150356_k, 7, 3);
					}
					if ((block.func_149688_o() == Material.field_151573_f) && (random.nextInt(breakSpeed) == 0)) {
						player.field_70170_p.func_147465_d(blockX, blockY, blockZ, Blocks.field_150356_k, 1, 3);
					}
					if ((block.func_149688_o() == Material.field_151575_d) || (block.func_149688_o() == Material.field_151580_n) || (block.func_149688_o() == Material.field_151584_j) || (block.func_149688_o() == Material.field_151593_r) || (block.func_149688_o() == Material.field_151585_k)) {
						player.field_70170_p.func_147449_b(blockX, blockY, blockZ, Blocks.field_150480_ab);
					}
					if (block.func_149688_o() == Material.field_151595_p) {
						player.field_70170_p.func_147465_d(blockX, blockY, blockZ, Blocks.field_150359_w, 1, 2);
					}
					if ((block.func_149688_o() == Material.field_151588_w) || (block.func_149688_o() == Material.field_151598_x) || (block.func_149688_o() == Material.field_151597_y) || (block.func_149688_o() == Material.field_151596_z)) {
						player.field_70170_p.func_147465_d(blockX, blockY, blockZ, Blocks.field_150358_i, 0, 3);
					}
					if (block.func_149688_o() == Material.field_151586_h) {
						player.field_70170_p.func_147468_f(blockX, blockY, blockZ);
					}
				}
			}
			// Each beam tick deals 4 damage to a living target and has a 1 in 8 chance to set it
			// on fire.
			if (targetEntity != null && targetEntity instanceof EntityLivingBase) {
				EntityLivingBase target = (EntityLivingBase) targetEntity;
				target.func_70097_a(DamageSource.func_76365_a(player), 4);
				if (target.field_70170_p.field_73012_v.nextInt(8) == 0) {
					target.func_70015_d(2); // Ignites target
				}
			}
		}
	}
	
	/**
	 * When ability two is activated.
	 */
	public void freezeBreath(EntityPlayer player) {
		ItemStack chest = player.func_82169_q(2);
		if(!chest.func_77942_o()) return;
		
		int freezeBreathCD = chest.func_77978_p().func_74762_e(freezeBreathCDNBT);
		int solarEnergy = chest.func_77978_p().func_74762_e(solarEnergyNBT);
		int kryptonite = chest.func_77978_p().func_74762_e(kryptoniteNBT);
		
		// Needs a full cooldown, at least 2 energy and kryptonite below 20.
		if (freezeBreathCD >= this.freezeBreathCD && solarEnergy >= 2 && kryptonite < 20) {
			player.field_70170_p.func_72956_a(player, "herosuits:capeFlap", 0.5F, 1.0F);
			
			// The projectile is built on both sides but spawned only on the server, while the cost
			// is charged on both sides.
			EntityFreezeBlast ice = new EntityFreezeBlast(player.field_70170_p, player, 1.0F, 0.8D);
			if (!player.field_70170_p.field_72995_K) {
				player.field_70170_p.func_72838_d(ice);
			}
			
			freezeBreathCD = 0;
			solarEnergy -= 2;
			
			chest.func_77978_p().func_74768_a(this.freezeBreathCDNBT, freezeBreathCD);
			chest.func_77978_p().func_74768_a(this.solarEnergyNBT, solarEnergy);
		}
	}
	
	/**
	 * When ability three is activated.
	 */
	public void superThrow(EntityPlayer player) {
		
		ItemStack chest = player.func_82169_q(2);
		if(!chest.func_77942_o()) return;
		
		int solarEnergy = chest.func_77978_p().func_74762_e(solarEnergyNBT);
		int kryptonite = chest.func_77978_p().func_74762_e(kryptoniteNBT);
		
		// Needs any energy and kryptonite below 20, but has no cooldown and no energy cost.
		if (solarEnergy > 0 && kryptonite < 20) {
			Entity targetEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0.0D, 1, 0.0F);
		
			// Sneaking grabs or releases: a living target within 1 block mounts the player if
			// nobody rides them, and the current rider is dismounted if it is the target.
			if (player.func_70093_af()) {
				if (targetEntity != null && (targetEntity instanceof EntityLivingBase)) {
					if (player.field_70153_n == null) {
						targetEntity.func_70078_a(player);
						this.swingFist(player);
					} else if (player.field_70153_n == targetEntity) {
						targetEntity.func_70078_a(null);
					}
				}

			} else if ((player.field_70153_n != null) && ((player.field_70153_n instanceof EntityLivingBase)))
            {
				// Without sneaking, a living rider is dismounted and launched along the player's
				// facing.
				EntityLivingBase entity = (EntityLivingBase) player.field_70153_n;
				double speed = 4;

				double x = Math.cos(Math.toRadians(player.field_70759_as + 90.0F)) * speed;
				double y = Math.cos(Math.toRadians(player.field_70125_A / 180.0F * 3.141592653589793D)) * speed;
				double z = Math.sin(Math.toRadians(player.field_70759_as + 90.0F)) * speed;

				entity.func_70078_a(null);

				// Motion is set from yaw for x and z and from pitch for y, each scaled by speed 4,
				// e.g. yaw 0 and pitch 0 give (0, 0, 4).
				entity.field_70159_w = (-Math.sin(player.field_70177_z * 3.1415927F / 180.0F) * speed);
				entity.field_70179_y = (Math.cos(player.field_70177_z * 3.1415927F / 180.0F) * speed);
				entity.field_70181_x = (-Math.sin(player.field_70125_A * 3.1415927F / 180.0F) * speed);
				this.swingFist(player);
				
				// A thrown player gets a velocity packet so their own client applies the new
				// motion.
				if (entity instanceof EntityPlayerMP) {
					EntityPlayerMP mp = (EntityPlayerMP) entity;
					mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
				}
			}
		}
	}
	
	/**
	 * When the utility ability is activated.
	 */
	public void toggleSuperSpeed(EntityPlayer player) {
		
		ItemStack chest = player.func_82169_q(2);
		if(!chest.func_77942_o()) return;
		
		boolean speed = chest.func_77978_p().func_74767_n(superSpeedNBT);
		int kryptonite = chest.func_77978_p().func_74762_e(kryptoniteNBT);
		
		// Toggling is refused at kryptonite 20 or more; onArmorTick already turns speed off once
		// any kryptonite is present.
		if (kryptonite < 20) {
			speed = !speed;
			chest.func_77978_p().func_74757_a(superSpeedNBT, speed);
		}
	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		super.func_77624_a(itemstack, player, list, advanced);

		list.add(EnumChatFormatting.RED + "I'M NOT FINISHED!!");
		
		if (itemstack.func_77942_o()) {
			// A missing "Suit" key reads as 0, so such a tag shows the case 0 label.
			int suitId = itemstack.func_77978_p().func_74762_e("Suit");

			// Ids 0 to 6 each add one label; any other id adds none.
			switch (suitId) {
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
