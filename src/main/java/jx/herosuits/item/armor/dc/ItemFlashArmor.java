/*
 * Drives a speedster armor piece whose abilities run on integer counters stored in the stack's
 * NBT. Each tick, while the chest slot holds this armor, onArmorTick applies potion effects scaled
 * by a stored speed level from 0 to 3, spawns after-images, and runs whichever timed ability is
 * still inside its duration. Each timed ability keeps two counters: a run counter that climbs from
 * 0 to its duration while the ability is active, then a cooldown counter that climbs to its
 * maximum. abilityOne and abilityTwo restart a run only when both counters are full. The HUD draws
 * each cooldown as a 16-pixel bar, and the utility key cycles the speed level.
 */
package jx.herosuits.item.armor.dc;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.client.particle.EntityMobBeamFX;
import jx.herosuits.entity.EntityAfterImage;
import jx.herosuits.entity.projectile.EntityVortex;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.armor.ISpeedster;
import jx.herosuits.item.armor.ItemPointArmor;
import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketPhaseEffects;

import net.minecraft.block.BlockFire;
import net.minecraft.client.Minecraft;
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
import net.minecraft.world.World;

public class ItemFlashArmor extends ItemPointArmor implements ISpeedster {

	/**
	 * Texture offset in dcIcons of the bar drawn for all three cooldowns.
	 */
	private static final int iconX = 64;
	private static final int iconY = 0;

	/**
	 * Each ability has a cooldown key and a maximum; the stored counter climbs toward the maximum
	 * only after the ability's run has ended, and the ability is ready again once it reaches it.
	 */
	private static final String rapidPunchCDNBT = "RapidPunchCooldown";
	private static final int rapidPunchCD = 200;
	private static final String armVortexCDNBT = "ArmVortexCooldown";
	private static final int armVortexCD = 20;
	private static final String fastestManAliveCDNBT = "FastestManAliveCooldown";
	private static final int fastestManAliveCD = 20;

	/**
	 * Run counters: a stored value below its duration means the ability is active this tick, e.g.
	 * rapid punch restarts at 0 and stays active for 40 server ticks.
	 */
	private static final String rapidPunch = "RapidPunch";
	private static final int rapidPunchDuration = 40;
	private static final String armVortex = "ArmVortex";
	private static final int armVortexDuration = 80;
	private static final String fastestMan = "FastestMan";
	private static final int fastestManDuration = 160;

	/**
	 * Key of the speed level, which toggleSuperSpeed keeps in 0..3.
	 */
	private static final String speedLevel = "SpeedLevel";

	/**
	 * Sets the unlocalized name, the DC creative tab and a texture path under the HeroSuits
	 * domain.
	 */
	public ItemFlashArmor(String unlocalizedName, int id, boolean isSpecial) {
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
		return "flash";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int x, int y) {
		// Draws nothing unless the chest slot holds this armor with a tag compound.
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemFlashArmor && chest.func_77942_o()) {
			int rapidPunchCooldown = chest.func_77978_p().func_74762_e(rapidPunchCDNBT);
			int armVortexCooldown = chest.func_77978_p().func_74762_e(armVortexCDNBT);
			int fastestManAliveCooldown = chest.func_77978_p().func_74762_e(fastestManAliveCDNBT);

			// Bar width is the recharged fraction of 16 pixels: a rapid-punch cooldown of 100 out
			// of 200 gives (100/200)*16 = 8. Without the float cast, integer division would give 0
			// until the cooldown is full.
			int rapidPunch = (int) (((float) rapidPunchCooldown / rapidPunchCD) * 16);
			int armVortex = (int) (((float) armVortexCooldown / armVortexCD) * 16);
			int fastestManAlive = (int) (((float) fastestManAliveCooldown / fastestManAliveCD) * 16);

			gui.minecraft.func_110434_K().func_110577_a(dcIcons);
			// Rows sit 60, 40 and 20 pixels above y.
			gui.func_73729_b(x + 3, y - 60, iconX, iconY, rapidPunch, 16);
			gui.func_73729_b(x + 3, y - 40, iconX, iconY, armVortex, 16);
			gui.func_73729_b(x + 3, y - 20, iconX, iconY, fastestManAlive, 16);
		}
	}

	@Override
	public void setTags(ItemStack itemstack, World world) {
		// Runs only on a stack without NBT, so the repeated calls from both tick methods
		// initialise it once. Cooldowns start full and run counters start at their durations, so
		// abilities begin ready but inactive, at speed level 0.
		if (!itemstack.func_77942_o()) {
			super.setTags(itemstack, world);
			itemstack.func_77978_p().func_74768_a(rapidPunchCDNBT, rapidPunchCD);
			itemstack.func_77978_p().func_74768_a(armVortexCDNBT, armVortexCD);
			itemstack.func_77978_p().func_74768_a(fastestManAliveCDNBT, fastestManAliveCD);

			itemstack.func_77978_p().func_74768_a(rapidPunch, rapidPunchDuration);
			itemstack.func_77978_p().func_74768_a(armVortex, armVortexDuration);
			itemstack.func_77978_p().func_74768_a(fastestMan, fastestManDuration);

			itemstack.func_77978_p().func_74768_a(speedLevel, 0);
		}
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
		super.func_77663_a(itemstack, world, entity, slot, isSelected);
		// Called here and in onArmorTick so the stack gets its tags whether it is carried or worn.
		this.setTags(itemstack, world);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
		super.onArmorTick(world, player, itemstack);
		this.setTags(itemstack, world);

		// Counters are read from and written back to the ticked stack, but the whole block runs
		// only when the chest slot holds this armor.
		ItemStack chest = player.func_82169_q(2);

		int rapidPunchCD = itemstack.func_77978_p().func_74762_e(rapidPunchCDNBT);
		int armVortexCD = itemstack.func_77978_p().func_74762_e(armVortexCDNBT);
		int fastestManAliveCD = itemstack.func_77978_p().func_74762_e(fastestManAliveCDNBT);

		int rapidPunch = itemstack.func_77978_p().func_74762_e(ItemFlashArmor.rapidPunch);
		int armVortex = itemstack.func_77978_p().func_74762_e(ItemFlashArmor.armVortex);
		int fastestMan = itemstack.func_77978_p().func_74762_e(ItemFlashArmor.fastestMan);

		int speedLevel = itemstack.func_77978_p().func_74762_e(ItemFlashArmor.speedLevel);

		if (chest != null && chest.func_77973_b() instanceof ItemFlashArmor) {
			// These short effects are renewed each tick, so they lapse about 10 ticks after the
			// armor stops ticking.
			player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 1, true));
			player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 10, 2, true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBlockStep.field_76415_H, 10, 0, true));
			// Unlike the 10-tick effects above, which are renewed every tick, this one is only
			// added when the player lacks it, so its 25-tick run is not restarted.
			if (!player.func_82165_m(Potion.field_76428_l.field_76415_H)) {
				player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 25, 1, true));
			}

			// Levels 1 to 3 raise the amplifier to 24, 49 and 99 and enable water walking. Levels
			// 2 and 3 also launch the player upward when pressing forward against a wall while
			// pitched more than 45 degrees up.
			if (speedLevel == 1) {
				player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 24, true));
				waterWalk(player);
			}
			if (speedLevel == 2) {
				player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 49, true));
				waterWalk(player);
				if (player.field_70123_F && player.field_70701_bs > 0.0F
						&& player.field_70125_A < -45.0F) {
					player.field_70181_x = 1.5D;
				}
			}
			if (speedLevel == 3) {
				player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 99, true));
				waterWalk(player);
				if (player.field_70123_F && player.field_70701_bs > 0.0F
						&& player.field_70125_A < -45.0F) {
					player.field_70181_x = 2.5D;
				}
			} else {
				// This branch runs for every level except 3, so levels 1 and 2 also add amplifier
				// 2 alongside their own effect.
				player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 2, true));
			}

			// At any level above 0, when the player is moving and not invisible, an after-image
			// spawns at last tick's position and rotation each tick. The lightning drawn around
			// after-images is client-only.
			if (speedLevel > 0 && (player.field_70701_bs != 0.0F || player.field_70702_br != 0.0F)
					&& !player.func_82150_aj()) {
				EntityAfterImage afterImage = new EntityAfterImage(world, player, false);
				afterImage.func_70012_b(player.field_70169_q, player.field_70167_r, player.field_70166_s,
						player.field_70126_B, player.field_70127_C);
				world.func_72838_d(afterImage);
				if (world.field_72995_K)
					this.lightningFX(world, player, speedLevel);
			}

			// Rapid punch fires only on even world ticks, about 20 punches over its 40-tick run.
			if (world.func_72820_D() % 2 == 0 && rapidPunch < rapidPunchDuration) {
				this.rapidPunch(player);
			}
			if (armVortex < armVortexDuration) {
				this.armVortex(player);
			}
			// While the fastest-man run is active, the speed level is forced to 0, and that 0 is
			// saved below.
			if (fastestMan < fastestManDuration) {
				this.fastestManAlive(player);
				speedLevel = 0;
			}

			// Durations and cooldowns only advance on the server
			if (!world.field_72995_K) {
				if (rapidPunch < rapidPunchDuration) {
					rapidPunch++;
				}
				// A cooldown recharges only after its run has finished, so a run and its recharge
				// never overlap; e.g. arm vortex is active for 80 ticks and then needs 20 more
				// before abilityTwo accepts it again.
				if (rapidPunchCD < ItemFlashArmor.rapidPunchCD && rapidPunch >= rapidPunchDuration) {
					rapidPunchCD++;
				}
				if (armVortex < armVortexDuration) {
					armVortex++;
				}
				if (armVortexCD < ItemFlashArmor.armVortexCD && armVortex >= armVortexDuration) {
					armVortexCD++;
				}
				if (fastestMan < fastestManDuration) {
					fastestMan++;
				}
				if (fastestManAliveCD < ItemFlashArmor.fastestManAliveCD && fastestMan >= fastestManDuration) {
					fastestManAliveCD++;
				}
			}

			// Written back on both sides; on the client the counters are the values just read, and
			// only the speed level may have changed.
			itemstack.func_77978_p().func_74768_a(rapidPunchCDNBT, rapidPunchCD);
			itemstack.func_77978_p().func_74768_a(armVortexCDNBT, armVortexCD);
			itemstack.func_77978_p().func_74768_a(fastestManAliveCDNBT, fastestManAliveCD);

			itemstack.func_77978_p().func_74768_a(ItemFlashArmor.rapidPunch, rapidPunch);
			itemstack.func_77978_p().func_74768_a(ItemFlashArmor.armVortex, armVortex);
			itemstack.func_77978_p().func_74768_a(ItemFlashArmor.fastestMan, fastestMan);

			itemstack.func_77978_p().func_74768_a(ItemFlashArmor.speedLevel, speedLevel);
		}
	}

	/**
	 * For each live after-image within sqrt(24), about 4.9 blocks, of the player, adds speedLevel
	 * beam particles aimed at points jittered up to one block on each axis around it.
	 */
	@SideOnly(Side.CLIENT)
	private void lightningFX(World world, EntityPlayer player, int speedLevel) {
		// The box, grown by 12 blocks, only narrows the search; the squared-distance check below
		// decides.
		AxisAlignedBB searchArea = player.field_70121_D.func_72314_b(12.0D, 12.0D, 12.0D);
		List afterImages = world.func_72872_a(EntityAfterImage.class, searchArea);
		if (afterImages != null && !afterImages.isEmpty()) {
			Iterator iterator = afterImages.iterator();
			while (iterator.hasNext()) {
				EntityAfterImage afterImage = (EntityAfterImage) iterator.next();
				double distanceSq = player.func_70068_e(afterImage);
				if (distanceSq < 24 && afterImage.func_70089_S()) {
					for (int i = 0; i < speedLevel; i++) {
						// Skip the local player's own beams while in first person
						if (player != null
								&& (player != Minecraft.func_71410_x().field_71439_g || player == Minecraft
										.func_71410_x().field_71439_g
										&& Minecraft.func_71410_x().field_71474_y.field_74320_O != 0)) {
							EntityMobBeamFX beam = new EntityMobBeamFX(world, player, 2,
									afterImage.field_70165_t + (random.nextDouble() * 2.0D - 1.0D),
									afterImage.field_70163_u + (random.nextDouble() * 2.0D - 1.0D),
									afterImage.field_70161_v + (random.nextDouble() * 2.0D - 1.0D),
									0.94901961F, 0.81176471F, 0.05882353F, 4);
							beam.setType(5);
							beam.setEndMod(2.0F);
							beam.setReverse(false);
							// Added straight to the client effect renderer, so no world entity is
							// created.
							FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(beam);
						}
					}
				}
			}
		}
	}

	@Override
	public void getAttackEffects(EntityPlayer player, ItemStack heldItem, EntityLivingBase target) {

	}

	@Override
	public void rightClickBlock(EntityPlayer player, int blockFace, ItemStack held) {

	}

	/**
	 * Gives a 25% chance to avoid a hit when any ISpeedster chest piece is worn. On success, phase
	 * effects are sent to clients within 32 blocks in the player's dimension.
	 */
	@Override
	public boolean dodge(EntityPlayer player) {
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ISpeedster) {
			if (random.nextFloat() <= 0.25F) {
				HeroSuitsPacketHandler.INSTANCE.sendToAllAround(new PacketPhaseEffects(player, 8),
						new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g,
								player.field_70165_t, player.field_70163_u, player.field_70161_v, 32));
				return true;
			}
		}
		return false;
	}

	/**
	 * Restarts rapid punch by zeroing both counters, but only when the run has ended and the
	 * cooldown is full; earlier presses do nothing. onArmorTick then drives the run.
	 */
	@Override
	public void abilityOne(EntityPlayer player) {
		ItemStack chest = player.func_82169_q(2);
		if (chest.func_77942_o()) {
			int rapidPunchCD = chest.func_77978_p().func_74762_e(ItemFlashArmor.rapidPunchCDNBT);
			int rapidPunch = chest.func_77978_p().func_74762_e(ItemFlashArmor.rapidPunch);
			if (rapidPunchCD >= ItemFlashArmor.rapidPunchCD && rapidPunch >= rapidPunchDuration) {
				rapidPunchCD = 0;
				rapidPunch = 0;
				chest.func_77978_p().func_74768_a(ItemFlashArmor.rapidPunchCDNBT, rapidPunchCD);
				chest.func_77978_p().func_74768_a(ItemFlashArmor.rapidPunch, rapidPunch);
			}
		}
	}

	/**
	 * Same gating as abilityOne, for the arm vortex counters.
	 */
	@Override
	public void abilityTwo(EntityPlayer player) {
		ItemStack chest = player.func_82169_q(2);
		if (chest.func_77942_o()) {
			int armVortexCD = chest.func_77978_p().func_74762_e(ItemFlashArmor.armVortexCDNBT);
			int armVortex = chest.func_77978_p().func_74762_e(ItemFlashArmor.armVortex);
			if (armVortexCD >= ItemFlashArmor.armVortexCD && armVortex >= armVortexDuration) {
				armVortexCD = 0;
				armVortex = 0;
				chest.func_77978_p().func_74768_a(ItemFlashArmor.armVortexCDNBT, armVortexCD);
				chest.func_77978_p().func_74768_a(ItemFlashArmor.armVortex, armVortex);
			}
		}
	}

	@Override
	public void abilityThree(EntityPlayer player) {
		this.infiniteMassPunch(player);
	}

	@Override
	public void utilityAbility(EntityPlayer player) {
		this.toggleSuperSpeed(player);
	}

	/**
	 * Cycles the level 0, 1, 2, 3, then back to 0. While sneaking it cycles backward, so 0 goes to
	 * 3.
	 */
	public void toggleSuperSpeed(EntityPlayer player) {
		ItemStack chest = player.func_82169_q(2);

		if (chest != null && chest.func_77973_b() instanceof ItemFlashArmor && chest.func_77942_o()) {
			int speed = chest.func_77978_p().func_74762_e(ItemFlashArmor.speedLevel);

			if (!player.func_70093_af()) {
				if (speed < 3) {
					speed++;
				} else {
					speed = 0;
				}
			} else {
				if (speed > 0) {
					speed--;
				} else {
					speed = 3;
				}
			}

			// The clamps bring an out-of-range stored value back: a stored 7 pressed while
			// sneaking becomes 6 and is clamped to 3, and a stored -2 pressed normally becomes -1
			// and is clamped to 0.
			if (speed < 0) {
				speed = 0;
			}

			if (speed > 3) {
				speed = 3;
			}

			chest.func_77978_p().func_74768_a(ItemFlashArmor.speedLevel, speed);
		}
	}

	/**
	 * Hits the living entity within 2.5 blocks along the player's aim for 1 damage.
	 */
	public void rapidPunch(EntityPlayer player) {
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemFlashArmor && chest.func_77942_o()) {
			Entity targetEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0, 2.5, 0);
			if (targetEntity != null && targetEntity instanceof EntityLivingBase) {
				EntityLivingBase target = (EntityLivingBase) targetEntity;
				player.field_70170_p.func_72956_a(player, "herosuits:flashPunch", 1.5F, random.nextFloat() + 0.2F);
				target.func_70097_a(DamageSource.func_76365_a(player), 1.0F);

				// Zeroing the hurt-resistance timer lets the next punch, two ticks later, deal
				// damage instead of being absorbed by the target's damage immunity.
				target.field_70172_ad = 0;
				target.field_70737_aN = 1;
				if (target.field_70122_E) {
					target.field_70181_x -= 1D;
				}

				// One chance in 12 per punch of a 40-tick daze.
				if (random.nextInt(12) == 0) {
					target.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDazed.field_76415_H, 40, 0));
				}

				player.func_71038_i();
				player.field_110158_av += 2.0F;
			}
		}
	}

	/**
	 * Runs every tick of the 80-tick run. The target is looked up up to 15 blocks ahead on both
	 * sides, but the vortex, the block effects and the pull happen only on the server.
	 */
	public void armVortex(EntityPlayer player) {
		Entity targetEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0, 15, 0);
		if (!player.field_70170_p.field_72995_K) {
			EntityVortex vortex = new EntityVortex(player.field_70170_p, player);
			player.field_70170_p.func_72838_d(vortex);
			MovingObjectPosition hit = HeroSuitsUtils.getBlockMoveObjPos(player, 15, true);
			if (hit != null && hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				// When the player looks almost straight down at a block (pitch above 75), each
				// tick halves the vertical motion and clears fall distance. The velocity packet
				// makes the player's own client apply the change.
				if (player.field_70125_A > 75.0F) {
					player.field_70181_x /= 2;
					player.field_70143_R = 0;
					if (player instanceof EntityPlayerMP) {
						EntityPlayerMP mp = (EntityPlayerMP) player;
						mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(),
								mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
					}
				}
				// Put out fire around the hit block
				int x = hit.field_72311_b;
				int y = hit.field_72312_c;
				int z = hit.field_72309_d;
				// Covers the 5x5x5 cube from -2 to +2 around the hit block.
				for (int i = x - 2; i < x + 3; i++) {
					for (int j = y - 2; j < y + 3; j++) {
						for (int k = z - 2; k < z + 3; k++) {
							if (player.field_70170_p.func_147439_a(i, j, k) instanceof BlockFire) {
								player.field_70170_p.func_147468_f(i, j, k);
							}
						}
					}
				}
			}
			if (targetEntity != null && targetEntity instanceof EntityLivingBase) {
				EntityLivingBase target = (EntityLivingBase) targetEntity;

				double distanceSq = target.func_70068_e(player);

				// The offset points from the target toward a spot 0.6 of the player's height above
				// the bottom of the player's box.
				double dx = player.field_70165_t - target.field_70165_t;
				double dy = player.field_70121_D.field_72338_b + (player.field_70131_O * 0.6D) - target.field_70163_u;
				double dz = player.field_70161_v - target.field_70161_v;

				double pull = 0.8D;

				// Dividing by half the squared distance makes the push fall off as about
				// 2/distance: a target 4 blocks away along x gets dx = 4/8 = 0.5, times the 0.8
				// pull = 0.4; at 2 blocks it gets 2/2*0.8 = 0.8.
				dx /= (distanceSq / 2);
				dy /= (distanceSq / 2);
				dz /= (distanceSq / 2);

				// Sneaking pulls the target toward the player; otherwise it is pushed away.
				if (player.func_70093_af()) {
					target.field_70159_w += dx * pull;
					target.field_70181_x += dy * pull;
					target.field_70179_y += dz * pull;
				} else {
					target.field_70159_w -= dx * pull;
					target.field_70181_x -= dy * pull;
					target.field_70179_y -= dz * pull;
				}

				// Players move on their own client, so their new motion is sent to them
				// explicitly.
				if (target instanceof EntityPlayerMP) {
					EntityPlayerMP mp = (EntityPlayerMP) target;
					mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w,
							mp.field_70181_x, mp.field_70179_y));
				}
			}
		}
		// The swing happens on both sides every tick of the run, even with no target.
		player.func_71038_i();
		player.field_110158_av += 2.0F;
	}

	/**
	 * Spawns up to 8 after-images at random spots up to 4 blocks along each horizontal axis from
	 * last tick's position. Only those within sqrt(5), about 2.2 blocks, of the player are kept,
	 * so most are discarded.
	 */
	public void fastestManAlive(EntityPlayer player) {
		for (int i = 0; i < 8; i++) {
			EntityAfterImage speedEntity = new EntityAfterImage(player.field_70170_p, player, true);
			int offset = 8;
			speedEntity.func_70012_b(player.field_70169_q + ((random.nextDouble() - 0.5D) * offset), player.field_70167_r,
					player.field_70166_s + ((random.nextDouble() - 0.5D) * offset), player.field_70177_z,
					player.field_70125_A);
			if (speedEntity.func_70068_e(player) < 5.0D) {
				player.field_70170_p.func_72838_d(speedEntity);
			}
		}

		List<Entity> nearby = player.field_70170_p.func_72872_a(EntityLivingBase.class,
				AxisAlignedBB.func_72330_a(player.field_70165_t - 5, player.field_70163_u, player.field_70161_v - 5,
						player.field_70165_t + 5, player.field_70163_u + 1, player.field_70161_v + 5));
		if (nearby != null && !nearby.isEmpty()) {
			Iterator iterator = nearby.iterator();

			while (iterator.hasNext()) {
				EntityLivingBase entity = (EntityLivingBase) iterator.next();
				// Each other live entity in the 10 by 10 box, one block tall at the player's feet,
				// has an even chance each tick of taking 1 damage and a 0.05 upward nudge.
				if (entity.func_70089_S() && entity != player && random.nextFloat() <= 0.5F) {
					entity.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
					entity.field_70181_x += 0.05D;
					if (entity instanceof EntityPlayerMP) {
						EntityPlayerMP mp = (EntityPlayerMP) entity;
						mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w,
								mp.field_70181_x, mp.field_70179_y));
					}
				}
			}
		}
	}

	/**
	 * Needs a living target up to 25 blocks ahead, speed level above 0, and a player who is on the
	 * ground, sprinting, not sneaking, not riding and more than 2.5 blocks away.
	 */
	public void infiniteMassPunch(EntityPlayer player) {
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemFlashArmor && chest.func_77942_o()) {
			Entity targetEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0, 25, 0);
			if (targetEntity != null && targetEntity instanceof EntityLivingBase) {
				EntityLivingBase target = (EntityLivingBase) targetEntity;

				int speedLevel = chest.func_77978_p().func_74762_e(ItemFlashArmor.speedLevel);
				float multiplier = player.func_70032_d(target);
				if (speedLevel > 0 && !player.func_70093_af() && player.field_70122_E && !player.func_70115_ae()
						&& player.func_70051_ag() && multiplier > 2.50F) {

					// On the server only, the player is teleported onto the target with rotation
					// kept and fall distance cleared, then sent forward at 15 along the yaw: yaw 0
					// gives motionX = -sin(0)*15 = 0 and motionZ = cos(0)*15 = 15.
					if (player != null && player instanceof EntityPlayerMP) {
						EntityPlayerMP playerMp = (EntityPlayerMP) player;
						playerMp.field_71135_a.func_147364_a(target.field_70165_t, target.field_70163_u,
								target.field_70161_v, playerMp.field_70177_z, playerMp.field_70125_A);
						player.field_70143_R = 0;

						float forwardSpeed = 15.0F;

						playerMp.field_70159_w = -Math.sin((player.field_70177_z * 3.1415927F) / 180.0F) * forwardSpeed;
						playerMp.field_70179_y = Math.cos((player.field_70177_z * 3.1415927F) / 180.0F) * forwardSpeed;

						playerMp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(playerMp.func_145782_y(),
								playerMp.field_70159_w, playerMp.field_70181_x, playerMp.field_70179_y));
					}

					// Damage uses the distance measured before the teleport, times the speed
					// level: 10 blocks at level 3 deals 1*10*3 = 30.
					target.func_70097_a(DamageSource.func_76365_a(player), 1.0F * multiplier * speedLevel);

					// After the teleport the two positions can coincide, which the loop below
					// handles.
					double dx = target.field_70165_t - player.field_70165_t;
					double dz = target.field_70161_v - player.field_70161_v;

					// Pick a random direction when both entities overlap
					for (; (dx * dx + dz * dz) < 0.0001D; dz = (Math.random() - Math.random()) * 0.25D) {
						dx = (Math.random() - Math.random()) * 0.25D;
					}

					// Knockback gets the negated offset, so the target is thrown away from the
					// player.
					target.func_70653_a(target, 0.0F, -dx, -dz);

					if (target instanceof EntityPlayerMP) {
						EntityPlayerMP targetMP = (EntityPlayerMP) target;
						targetMP.field_71135_a.func_147359_a(new S12PacketEntityVelocity(targetMP.func_145782_y(),
								targetMP.field_70159_w, targetMP.field_70181_x, targetMP.field_70179_y));
					}
				}
			}
		}
	}

	/**
	 * Holds the player on a water surface. With water below the feet block, air in it, the player
	 * falling and moving forward, vertical motion is stopped, fall distance is cleared and the
	 * player is marked on ground, with one splash particle near the feet.
	 */
	public void waterWalk(EntityPlayer player) {
		int x = (int) Math.floor(player.field_70165_t);
		int y = (int) (player.field_70163_u - player.func_70033_W());
		int z = (int) Math.floor(player.field_70161_v);
		if (player.field_70170_p.func_147439_a(x, y - 1, z) == Blocks.field_150355_j
				&& player.field_70170_p.func_147439_a(x, y, z).isAir(player.field_70170_p, x, y, z)
				&& player.field_70181_x < 0.0D
				&& player.field_70121_D.field_72338_b < y && player.field_70701_bs > 0.0F) {
			player.field_70181_x = 0.0D;
			player.field_70143_R = 0.0F;
			player.field_70122_E = true;

			player.field_70170_p.func_72869_a(
					"splash",
					player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * (player.field_70130_N * 1.2D),
					player.field_70163_u + player.field_70170_p.field_73012_v.nextDouble() * (player.field_70131_O / 3.0D) - 1.5D,
					player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * (player.field_70130_N * 1.2D),
					0.0D, 0.0D, 0.0D);
		}
	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List tooltip, boolean advanced) {
		super.func_77624_a(itemstack, player, tooltip, advanced);
		if (itemstack.func_77942_o()) {
			itemstack.func_77978_p().func_74762_e("Suit");
		}
	}
}
