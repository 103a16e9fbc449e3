/*
 * Implements one suit's armour item. Each tick, onArmorTick renews potion effects, adjusts
 * movement for climbing and ledges, and counts NBT cooldowns up on the ticked stack. The ability
 * methods read and write the same keys on the stack returned by func_82169_q(2), and
 * renderAbilityIcons draws them from that stack, so counters and abilities line up only when that
 * stack is the piece being ticked. Every counter rises from 0 toward a fixed limit; an ability
 * fires only once its counter has reached the limit, then sets it back to 0. setTags must have run
 * before any tag is read, which both tick overrides ensure.
 */
package jx.herosuits.item.armor.marvel;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.entity.projectile.EntityGrenade;
import jx.herosuits.entity.projectile.EntityWidowsLine;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.ItemBlackWidowPistol;
import jx.herosuits.item.armor.IJumpAction;
import jx.herosuits.item.armor.ItemPointArmor;
import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketBeamParticle;
import jx.herosuits.network.PacketParticle;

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

public class ItemBlackWidowArmor extends ItemPointArmor implements IJumpAction {
	/**
	 * Source coordinates of the cooldown bar inside the marvelIcons texture; all three ability
	 * bars use this same region and differ only in drawn width and screen position.
	 */
	private static int iconX = 48;
	private static int iconY = 0;

	public ItemBlackWidowArmor(String unlocName, int id, boolean isSpecial) {
		super(unlocName, id, isSpecial);

		// The same unlocName feeds both name calls and the texture path, which gets the
		// "HeroSuits:" prefix, so the three stay in step; the item is placed in
		// HeroSuits.tabMarvel.
		this.func_77655_b(unlocName);
		this.func_77637_a(HeroSuits.tabMarvel);
		func_111206_d("HeroSuits:" + unlocName);
	}

	@Override
	public String getArmorInfo() {
		return "Hello there. This feature is not finished.";
	}

	@Override
	public String getArmorIndex() {
		return "blackWidow";
	}

	@Override
	public boolean hasItemCounter(ItemStack stack) {
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay guiAbilityDisplay, int x, int y) {
		// Draws nothing unless the slot-2 stack is this armour and already has a tag, so the HUD
		// stays blank until setTags has run on it.
		ItemStack stack = player.func_82169_q(2);
		if (stack != null) {
			if (stack.func_77973_b() instanceof ItemBlackWidowArmor && stack.func_77942_o()) {
				int widowsBiteCooldown = stack.func_77978_p().func_74762_e(widowsBiteCDNBT);
				int widowsLineCooldown = stack.func_77978_p().func_74762_e(widowsLineCDNBT);
				int grenadeCooldown = stack.func_77978_p().func_74762_e(grenadeCDNBT);

				// Bar width grows as a counter recovers: counter / limit * 16, truncated. For
				// example, a bite counter of 150 out of 300 gives 8 pixels, and a full counter
				// gives 16. The float casts matter, since integer division would give 0 until the
				// counter is full.
				int widowBite = (int) ((float) widowsBiteCooldown / (float) widowsBiteCD * 16);

				int widowLine = (int) ((float) widowsLineCooldown / (float) widowsLineCD * 16);

				int grenade = (int) ((float) grenadeCooldown / (float) grenadeCD * 16);

				guiAbilityDisplay.minecraft.func_110434_K().func_110577_a(marvelIcons);
				// The three bars are stacked 20 pixels apart above y, in the order bite, line,
				// grenade, each 16 pixels tall and drawn from its left edge.
				guiAbilityDisplay.func_73729_b(x + 3, y - 60, iconX, iconY, widowBite, 16);
				guiAbilityDisplay.func_73729_b(x + 3, y - 40, iconX, iconY, widowLine, 16);
				guiAbilityDisplay.func_73729_b(x + 3, y - 20, iconX, iconY, grenade, 16);

				// Remaining pistol ammo is printed over the first 16x16 icon of utilityIcons,
				// drawn just below y, in colour 0x23FF00.
				int ammoLeft = stack.func_77978_p().func_74762_e(ammoNBT);
				guiAbilityDisplay.minecraft.func_110434_K().func_110577_a(utilityIcons);
				guiAbilityDisplay.func_73729_b(x + 3, y + 3, 0, 0, 16, 16);
				guiAbilityDisplay.minecraft.field_71466_p.func_78261_a(ammoLeft + "", x + 5, y + 12, 0x23FF00);

			}
		}
	}

	@Override
	public void setTags(ItemStack stack, World world) {
		// Only an untagged stack is initialised; once a tag exists nothing is written, so calling
		// this every tick keeps the stored counters. Cooldowns start at their limits, so every
		// ability is ready on a new suit. The pistol starts with full ammo, a reload counter at
		// its limit, a full pistol counter and the pistol flag false.
		if (!stack.func_77942_o()) {
			super.setTags(stack, world);
			stack.func_77978_p().func_74768_a(widowsBiteCDNBT, widowsBiteCD);
			stack.func_77978_p().func_74768_a(widowsLineCDNBT, widowsLineCD);
			stack.func_77978_p().func_74768_a(grenadeCDNBT, grenadeCD);
			stack.func_77978_p().func_74757_a(pistolNBT, false);
			stack.func_77978_p().func_74768_a(ammoNBT, ammo);
			stack.func_77978_p().func_74768_a(reloadNBT, reloadCD);
			stack.func_77978_p().func_74768_a(pistolCDNBT, pistolCD);
		}
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
		// Calling setTags from this override as well as from onArmorTick means a stack ticked
		// through either path gets its tag, which the HUD and ability methods require, since they
		// ignore untagged stacks.
		super.func_77663_a(stack, world, entity, slot, isSelected);
		setTags(stack, world);

	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
		super.onArmorTick(world, player, stack);
		// setTags has to come before the reads below, which take every value from this stack's
		// tag.
		setTags(stack, world);
		ItemStack stackChest = player.func_82169_q(2);

		int widowsBiteCooldown = stack.func_77978_p().func_74762_e(widowsBiteCDNBT);
		int widowsLineCooldown = stack.func_77978_p().func_74762_e(widowsLineCDNBT);
		int grenadeCooldown = stack.func_77978_p().func_74762_e(grenadeCDNBT);
		int ammoLeft = stack.func_77978_p().func_74762_e(ammoNBT);
		int reload = stack.func_77978_p().func_74762_e(reloadNBT);
		int pistolCooldown = stack.func_77978_p().func_74762_e(pistolCDNBT);

		// Effects and counters apply only while the slot-2 stack is this armour. Each effect lasts
		// 10 ticks and is renewed on every call, so it ends shortly after the piece stops being
		// ticked.
		if (stackChest != null && stackChest.func_77973_b() instanceof ItemBlackWidowArmor) {
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 4, true));
			player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 1, true));
			player.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 10, 0, true));
			player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 1, true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDefense.field_76415_H, 10, 69, true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBlockStep.field_76415_H, 10, 0, true));

			// Wall climbing: while field_70123_F is set, vertical speed is held at 0.2, or at 0
			// when sneaking so the player hangs still, and field_70143_R is zeroed on each such
			// tick.
			if (player.field_70123_F) {
				if (player.func_70093_af())
					player.field_70181_x = 0.0D;
				else
					player.field_70181_x = 0.2D;
				player.field_70143_R = 0;
			}

			// Off the ground, with air one block under the feet and a non-air block two above,
			// sneaking sets vertical speed to 0.15.
			if (!player.field_70122_E) {
				int px = (int) Math.floor(player.field_70165_t);
				int py = (int) (player.field_70163_u - player.func_70033_W());
				int pz = (int) Math.floor(player.field_70161_v);

				if (world.func_147439_a(px, py - 1, pz).isAir(player.field_70170_p, px, py - 1, pz)
						&& !world.func_147439_a(px, py + 2, pz).isAir(player.field_70170_p, px, py + 2, pz)) {
					if (player.func_70093_af())
						player.field_70181_x = 0.15D;
				}
			}
			{
				int px = (int) Math.floor(player.field_70165_t);
				int py = (int) (player.field_70163_u - player.func_70033_W());
				int pz = (int) Math.floor(player.field_70161_v);

				// Lets the player stop on a Blocks.field_150473_bD block that has air at foot
				// level and two blocks down. While moving down, once field_70122_E of the bounding
				// box... rather, once the bounding box's field_72338_b is below py, vertical speed
				// and field_70143_R are zeroed and field_70122_E is forced true.
				if (player.field_70170_p.func_147439_a(px, py - 1, pz) == Blocks.field_150473_bD
						&& player.field_70170_p.func_147439_a(px, py, pz).isAir(player.field_70170_p, px, py, pz)
						&& player.field_70170_p.func_147439_a(px, py - 2, pz).isAir(player.field_70170_p, px, py - 2, pz)) {
					if (player.field_70181_x < 0
							&& player.field_70121_D.field_72338_b < py) {
						player.field_70181_x = 0;
						player.field_70143_R = 0;
						player.field_70122_E = true;
					}
				}
			}

			// Counters advance only when field_72995_K is false. The writes after this block still
			// run either way, and when the counters did not advance they store back the same
			// values that were read.
			if (!world.field_72995_K) {

				// Each counter rises by one per call and stops at its limit; the ability methods
				// set it back to 0 when used.
				if (widowsBiteCooldown < widowsBiteCD)
					widowsBiteCooldown++;

				if (widowsLineCooldown < widowsLineCD)
					widowsLineCooldown++;

				if (grenadeCooldown < grenadeCD)
					grenadeCooldown++;

				// Reload runs only while ammo is empty. With reloadCD at 80, a fresh stack holds
				// reload 80, which wraps to 0 and steps to 1 on the first empty tick. Ammo refills
				// to 10 when reload reaches 79, and reload then rests at 79. The next time ammo
				// runs out it first steps to 80 and then wraps, so later reloads take 80 ticks
				// instead of 79.
				if (ammoLeft <= 0) {
					if (reload == reloadCD)
						reload = 0;

					if (reload < reloadCD)
						reload++;

					if (reload == reloadCD - 1) {
						ammoLeft = ammo;
						player.field_70170_p
								.func_72956_a(player, "herosuits:reload", 0.5F, 1.2F);
					}

				}

				// The pistol counter is independent of ammo: pistol() sets it to 0 when handing
				// out a pistol and to the full limit when taking one back.
				if (pistolCooldown < pistolCD)
					pistolCooldown++;

				}
			// All six values are written back to this stack's tag, unchanged ones included.
			stack.func_77978_p().func_74768_a(widowsBiteCDNBT, widowsBiteCooldown);
			stack.func_77978_p().func_74768_a(widowsLineCDNBT, widowsLineCooldown);
			stack.func_77978_p().func_74768_a(grenadeCDNBT, grenadeCooldown);
			stack.func_77978_p().func_74768_a(ammoNBT, ammoLeft);
			stack.func_77978_p().func_74768_a(reloadNBT, reload);
			stack.func_77978_p().func_74768_a(pistolCDNBT, pistolCooldown);
		}

	}

	@Override
	public void getAttackEffects(EntityPlayer player, ItemStack stack, EntityLivingBase entity) {
	}

	@Override
	public void rightClickBlock(EntityPlayer player, int side, ItemStack stack) {
		// The ray trace reaches 0.5 from the player, and both movement branches depend on its hit
		// being a block.
		MovingObjectPosition hit = HeroSuitsUtils.getBlockMoveObjPos(player, 0.5D, false);
		if (hit != null) {
			if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				if (side != 0) {
					// Vault: when the side argument is not 0 and the two blocks above the hit
					// block are air, the player swings and gets 0.55 upward speed.
					if (player.field_70170_p
							.func_147439_a(hit.field_72311_b, hit.field_72312_c + 1, hit.field_72309_d)
							.isAir(player.field_70170_p, hit.field_72311_b, hit.field_72312_c + 1, hit.field_72309_d)

							&& player.field_70170_p
									.func_147439_a(hit.field_72311_b, hit.field_72312_c + 2, hit.field_72309_d)
									.isAir(player.field_70170_p, hit.field_72311_b, hit.field_72312_c + 2, hit.field_72309_d)) {
						player.func_71038_i();

						player.field_70181_x = 0.55D;

						player.field_70143_R = 0;
					}

					else if (!player.field_70122_E) {
						// Wall jump: when airborne and the side is not 1, the player is pushed 0.5
						// away along field_70759_as + 90, given 0.55 upward speed and turned 180
						// degrees on field_70177_z.
						if (side != 1) {
							double motion = 0.5D;
							// Example: with field_70759_as at 0 the angle is 90, so mx is 0 and mz
							// is 0.5, and only field_70179_y changes, by -0.5.
							double mx = Math.cos(Math.toRadians(player.field_70759_as + 90)) * motion;
							double mz = Math.sin(Math.toRadians(player.field_70759_as + 90)) * motion;

							player.field_70159_w -= mx;
							player.field_70179_y -= mz;
							player.field_70181_x = 0.55D;

							player.field_70177_z += 180;

							player.field_70143_R = 0;
							player.field_70170_p
									.func_72956_a(player, "herosuits:leap", 1.0F, random.nextFloat()
											* 0.1F + 0.9F);

						}
					}
				}

				// The motion fields were changed directly, so for an EntityPlayerMP the velocity
				// is sent in an S12PacketEntityVelocity. This happens for any block hit, whether
				// or not a jump was applied.
				if (player instanceof EntityPlayerMP) {
					EntityPlayerMP playerMP = (EntityPlayerMP) player;
					playerMP.field_71135_a.func_147359_a(new S12PacketEntityVelocity(playerMP
							.func_145782_y(), playerMP.field_70159_w, playerMP.field_70181_x, playerMP.field_70179_y));
				}

			}
		}
	}

	public void rightClickEntity(EntityPlayer player, ItemStack stack, EntityLivingBase entity) {
	}

	/**
	 * The four ability slots map in order to bite, line, grenade and pistol.
	 */
	@Override
	public void abilityOne(EntityPlayer player) {
		widowsBite(player);
	}

	@Override
	public void abilityTwo(EntityPlayer player) {
		widowsLine(player);
	}

	@Override
	public void abilityThree(EntityPlayer player) {
		grenade(player);
	}

	@Override
	public void utilityAbility(EntityPlayer player) {
		pistol(player);
	}

	@Override
	public void getJumpAction(EntityPlayer player) {
		// Sneak-jump dodge worth 0.8. With field_70701_bs not negative, a positive field_70702_br
		// adds the push along field_70759_as and a negative one subtracts it. At angle 0, mx is
		// 0.8 and mz is 0.
		if (player.func_70093_af()) {
			if (player.field_70701_bs >= 0) {
				double m = 0.8D;
				double mx = Math.cos(Math.toRadians(player.field_70759_as)) * m;
				double mz = Math.sin(Math.toRadians(player.field_70759_as)) * m;
				if (player.field_70702_br > 0) {

					player.field_70159_w += mx;
					player.field_70179_y += mz;

				} else if (player.field_70702_br < 0) {
					player.field_70159_w -= mx;
					player.field_70179_y -= mz;
				}
			}

			// With field_70702_br at 0 and field_70701_bs negative, the push uses the angle plus
			// 90 and is subtracted, so at angle 0 field_70179_y drops by 0.8. Both inputs at 0, or
			// a negative field_70701_bs together with a nonzero field_70702_br, give no push.
			if (player.field_70702_br == 0) {
				double m = 0.8D;
				double mx = Math.cos(Math.toRadians(player.field_70759_as + 90)) * m;
				double mz = Math.sin(Math.toRadians(player.field_70759_as + 90)) * m;
				if (player.field_70701_bs < 0) {

					player.field_70159_w -= mx;
					player.field_70179_y -= mz;
				}
			}
		}
	}

	/*
	 * Widow's Bite: hits the targeted entity for damage and dazes it. When
	 * sneaking, instead affects every living entity around the target.
	 */
	private static final String widowsBiteCDNBT = "WidowsBiteCooldown";
	/**
	 * The counter must reach 300 before the bite fires.
	 */
	private static final int widowsBiteCD = 300;

	public void widowsBite(EntityPlayer player) {
		// The target is looked up before the armour check but used only if it is an
		// EntityLivingBase.
		Entity selectedEntity = HeroSuitsUtils.getTargetEntity(player.field_70170_p, player, 0, 5, 0);
		ItemStack stackChest = player.func_82169_q(2);
		if (stackChest != null) {
			if (stackChest.func_77973_b() instanceof ItemBlackWidowArmor && stackChest.func_77942_o()) {
				int widowsBiteCooldown = stackChest.func_77978_p().func_74762_e(widowsBiteCDNBT);

				if (selectedEntity != null && selectedEntity instanceof EntityLivingBase) {
					EntityLivingBase target = (EntityLivingBase) selectedEntity;

					// Below 300 the call only stores the unchanged counter. With no living target
					// even that write is skipped.
					if (widowsBiteCooldown >= widowsBiteCD) {
						if (player.func_70093_af()) {
							// x, y and z form a view direction from field_70177_z and
							// field_70125_A. Each component gets a Gaussian offset divided by 12
							// to spread the particles, which are sent to clients within 32 of the
							// player in its dimension.
							double x = -Math.sin(player.field_70177_z * (float) Math.PI / 180.0F);
							double y = -Math.sin(player.field_70125_A * (float) Math.PI / 180.0F);
							double z = Math.cos(player.field_70177_z * (float) Math.PI / 180.0F);
							double spreadDivisor = 12D;
							HeroSuitsPacketHandler.INSTANCE.sendToAllAround(new PacketParticle(
									"witchMagic", 8, player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v,
									x + player.field_70170_p.field_73012_v.nextGaussian() / spreadDivisor,
									y + player.field_70170_p.field_73012_v.nextGaussian() / spreadDivisor,
									z + player.field_70170_p.field_73012_v.nextGaussian() / spreadDivisor), new NetworkRegistry.TargetPoint(
									player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u,
									player.field_70161_v, 32.0D));
							player.field_70170_p.func_72956_a(player, "herosuits:blackWidowKiss",
									1.0F, 1.0F);

							double grow = 2D;
							// The area is the target's bounding box grown by 2 on every axis, so
							// it includes the target itself. Every living entity found other than
							// the player gets two 160-tick effects, and none of them takes damage.
							AxisAlignedBB box = target.field_70121_D.func_72314_b(grow, grow,
									grow);
							List entities = player.field_70170_p.func_72872_a(
									EntityLivingBase.class, box);
							if (entities != null && !entities.isEmpty()) {
								Iterator iterator = entities.iterator();
								while (iterator.hasNext()) {
									EntityLivingBase entity = (EntityLivingBase) iterator.next();
									if (entity != player) {
										entity.func_70690_d(new PotionEffect(
												Potion.field_76431_k.field_76415_H, 160, 0, true));
										entity.func_70690_d(new PotionEffect(
												HeroSuitsPotion.potionDazed.field_76415_H, 160, 0, true));
									}
								}
							}

						} else {
							// Single-target bite: beam particles, an 80-tick dazed effect and 15
							// damage attributed to the player.
							HeroSuitsPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle(
									player, 4, 5, 75F, 175F, 200F, 5D, 3F, true, false, false),
									new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g,
											player.field_70165_t, player.field_70163_u, player.field_70161_v, 32.0D));

							target.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDazed.field_76415_H,
									80, 0));
							target.func_70097_a(DamageSource.func_76365_a(player), 15F);
							target.field_70172_ad = 0;
							target.field_70737_aN = 1;

							player.field_70170_p.func_72956_a(player, "herosuits:blackWidowBite",
									1.0F, 1.0F);
						}
						// Both branches swing and restart the cooldown at 0, which onArmorTick
						// then counts back up.
						swingFist(player);
						widowsBiteCooldown = 0;
					}
					stackChest.func_77978_p().func_74768_a(widowsBiteCDNBT, widowsBiteCooldown);
				}
			}
		}
	}

	/*
	 * Widow's Line: spawns a line projectile when off cooldown.
	 */
	private static final String widowsLineCDNBT = "WidowsLineCooldown";
	private static final int widowsLineCD = 60; // 3s

	public void widowsLine(EntityPlayer player) {
		// The EntityWidowsLine is built on every call but is spawned only when the counter is at
		// least 60; otherwise it is discarded.
		EntityWidowsLine widowsLine = new EntityWidowsLine(player.field_70170_p, player, 2F);

		ItemStack stackChest = player.func_82169_q(2);
		if (stackChest != null) {
			if (stackChest.func_77973_b() instanceof ItemBlackWidowArmor && stackChest.func_77942_o()) {
				int widowsLineCooldown = stackChest.func_77978_p().func_74762_e(widowsLineCDNBT);

				if (widowsLineCooldown >= widowsLineCD) {
					player.field_70170_p.func_72838_d(widowsLine);
					player.field_70170_p
							.func_72956_a(player, "herosuits:blackWidowLine", 0.5F, 1.0F);

					swingFist(player);

					widowsLineCooldown = 0;
				}
				stackChest.func_77978_p().func_74768_a(widowsLineCDNBT, widowsLineCooldown);
			}
		}
	}

	/*
	 * Grenade: When off cooldown, throws a grenade; otherwise detonates the
	 * player's own grenades within 32 blocks.
	 */
	private static final String grenadeCDNBT = "GrenadeCooldown";
	private static final int grenadeCD = 200; // 10s

	public void grenade(EntityPlayer player) {
		// Like the line, the grenade entity is built on every call and spawned only when the
		// counter has reached 200.
		EntityGrenade thrown = new EntityGrenade(player.field_70170_p, player, 0.7F);
		ItemStack stackChest = player.func_82169_q(2);
		if (stackChest != null) {
			if (stackChest.func_77973_b() instanceof ItemBlackWidowArmor && stackChest.func_77942_o()) {
				int grenadeCooldown = stackChest.func_77978_p().func_74762_e(grenadeCDNBT);

				// Throwing resets the counter, while detonating leaves it unchanged, so grenades
				// can be set off while the throw recovers.
				if (grenadeCooldown >= grenadeCD) {
					player.field_70170_p.func_72838_d(thrown);

					swingFist(player);

					grenadeCooldown = 0;
				}

				else {
					// The search area is the player's box grown by 32 along each axis, a cube
					// rather than a sphere. Only grenades whose getOwner() is this player explode,
					// with strength 2.
					int range = 32;
					AxisAlignedBB box = player.field_70121_D.func_72314_b(range, range, range);
					List entities = player.field_70170_p.func_72872_a(EntityGrenade.class, box);
					if (entities != null && !entities.isEmpty()) {
						Iterator iterator = entities.iterator();
						while (iterator.hasNext()) {
							EntityGrenade grenade = (EntityGrenade) iterator.next();

							if (grenade != null) {
								if (grenade.getOwner() == player) {

									grenade.explode(2F);
								}
							}
						}
					}
				}
				stackChest.func_77978_p().func_74768_a(grenadeCDNBT, grenadeCooldown);
			}
		}
	}

	/*
	 * Pistol: when off cooldown, puts the pistol in the player's hand. Using it
	 * again while holding the pistol takes it away.
	 */
	private static final String pistolNBT = "Pistol";

	/**
	 * Ammo, reload and pistol values live in the same chest tag: consumeBullet spends ammo and
	 * onArmorTick refills it.
	 */
	private static final String ammoNBT = "PistolAmmo";
	private static final int ammo = 10;

	private static final String reloadNBT = "ReloadPistol";
	private static final int reloadCD = 80; // 4s

	private static final String pistolCDNBT = "PistolCooldown";
	/**
	 * Taking the pistol back sets the counter straight to 6000, so only handing one out starts the
	 * long wait.
	 */
	private static final int pistolCD = 6000; // 5 mins

	public void pistol(EntityPlayer player) {
		ItemStack stackChest = player.func_82169_q(2);
		if (stackChest != null) {
			if (stackChest.func_77973_b() instanceof ItemBlackWidowArmor && stackChest.func_77942_o()) {
				boolean pistol = stackChest.func_77978_p().func_74767_n(pistolNBT);
				int pistolCooldown = stackChest.func_77978_p().func_74762_e(pistolCDNBT);

				// The first branch runs when the held stack is an ItemBlackWidowPistol. The
				// pistol's item is passed to func_146026_a, the flag goes false, and the counter
				// is set full so a pistol can be taken out again at once.
				if (player.func_71045_bC() != null
						&& (player.func_71045_bC() == null || player.func_71045_bC().func_77973_b() instanceof ItemBlackWidowPistol)) {
					if (player.func_71045_bC() != null
							&& player.func_71045_bC().func_77973_b() instanceof ItemBlackWidowPistol) {
						player.field_71071_by.func_146026_a(player.func_71045_bC().func_77973_b());
						pistol = false;
						pistolCooldown = pistolCD;
					}

				}

				else {
					// With an empty hand or any other held item, and the counter full, the held
					// stack is dropped on the player and its slot cleared. A new pistol is then
					// placed in the slot given by field_70461_c.
					if (pistolCooldown >= pistolCD) {
						if (player.func_71045_bC() != null) {
							HeroSuitsUtils.dropItemOnPlayer(player, player.func_71045_bC());
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c,
									null);
						}
						pistol = true;
						pistolCooldown = 0;
						player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c,
								new ItemStack(HeroSuitsItems.itemBlackWidowPistol));
					}

				}
				// The flag and counter are written back even when neither branch changed them.
				stackChest.func_77978_p().func_74757_a(pistolNBT, pistol);
				stackChest.func_77978_p().func_74768_a(pistolCDNBT, pistolCooldown);
			}
		}
	}

	/**
	 * Removes one round and returns true only while ammo is above 0. With no suit, no tag or an
	 * empty magazine it returns false and changes nothing, which leaves onArmorTick to reload.
	 */
	public boolean consumeBullet(EntityPlayer player) {
		ItemStack stackChest = player.func_82169_q(2);
		if (stackChest != null) {
			if (stackChest.func_77973_b() instanceof ItemBlackWidowArmor && stackChest.func_77942_o()) {
				int ammoLeft = stackChest.func_77978_p().func_74762_e(ammoNBT);

				if (ammoLeft > 0) {
					ammoLeft--;
					stackChest.func_77978_p().func_74768_a(ammoNBT, ammoLeft);
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List info, boolean advanced) {
		super.func_77624_a(stack, player, info, advanced);

		if (stack.func_77942_o()) {
			stack.func_77978_p().func_74762_e("Suit");
		}
	}

}
