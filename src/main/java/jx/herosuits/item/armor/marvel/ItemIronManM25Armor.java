/*
 * Defines an armor piece whose stored values track suit power, three ability cooldowns and a
 * flying flag on the item stack. The values are created once by setTags, changed each tick by
 * onArmorTick, and read or spent by the ability methods that abilityOne, abilityTwo, abilityThree
 * and utilityAbility forward to. Every ability method looks up the armor stack through
 * player.func_82169_q(2) and checks that it is this class before touching its values.
 * renderAbilityIcons draws the same values as cooldown icons and an energy bar. Flight spends
 * power over time, and standing still or not flying restores it.
 */
package jx.herosuits.item.armor.marvel;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.entity.EntityRepulsorShield;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.armor.ItemPointArmor;
import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketBeamParticle;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemIronManM25Armor extends ItemPointArmor implements
		IIronManArmor {

	public static final ResourceLocation hudOverlay = new ResourceLocation(
			"herosuits", "textures/gui/ironManHUD.png");

	/**
	 * Source position of the cooldown icon in marvelIcons. All three abilities draw this same
	 * icon.
	 */
	private static final int iconX = 32;
	private static final int iconY = 0;

	private static final String repulsorBlastCDNBT = "RepulsorBlastCooldown";
	/**
	 * Cooldowns count up by one per onArmorTick call in which world.field_72995_K is false. An
	 * ability is ready once its counter reaches this maximum, so 20 means 20 such ticks after use.
	 */
	private static final int repulsorBlastCD = 20;
	private static final String unibeamCDNBT = "UnibeamCooldown";
	private static final int unibeamCD = 100;
	private static final String repulsorShieldCDNBT = "RepulsorShieldCooldown";
	private static final int repulsorShieldCD = 2400;
	private static final String flyingNBT = "Flying";
	public static final String hoverNBT = "Hover";
	private static final String powerNBT = "Power";
	/**
	 * The maximum and starting suit power. Each ability subtracts its cost from this value.
	 */
	private static final int power = 200;

	public ItemIronManM25Armor(String unlocalizedName, int id, boolean isSpecial) {
		super(unlocalizedName, id, isSpecial);
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(HeroSuits.tabMarvel);
		this.func_111206_d("HeroSuits:" + unlocalizedName);
	}

	@Override
	public String getArmorInfo() {
		return "Hello there. This feature is not finished.";
	}

	@Override
	public String getArmorIndex() {
		return "ironManM25";
	}

	@Override
	public boolean hasEnergyBar(ItemStack itemstack) {
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui,
			int posX, int posY) {
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemIronManM25Armor
				&& chest.func_77942_o()) {
			int repulsorBlastCooldown = chest.func_77978_p().func_74762_e(
					repulsorBlastCDNBT);
			int unibeamCooldown = chest.func_77978_p()
					.func_74762_e(unibeamCDNBT);
			int repulsorShieldCooldown = chest.func_77978_p().func_74762_e(
					repulsorShieldCDNBT);

			// Each icon is cropped to a width that grows with its cooldown counter, up to the full
			// 16 pixels. For example, a repulsor blast counter of 10 gives (10/20)*16 = 8, and a
			// shield counter of 1200 gives (1200/2400)*16 = 8.
			int repulsorBlast = (int) (((float) repulsorBlastCooldown / (float) ItemIronManM25Armor.repulsorBlastCD) * 16);
			int unibeam = (int) (((float) unibeamCooldown / (float) ItemIronManM25Armor.unibeamCD) * 16);
			int repulsorShield = (int) (((float) repulsorShieldCooldown / (float) ItemIronManM25Armor.repulsorShieldCD) * 16);

			gui.minecraft.func_110434_K().func_110577_a(marvelIcons);

			gui.func_73729_b(posX + 3, posY - 60, ItemIronManM25Armor.iconX,
					ItemIronManM25Armor.iconY, repulsorBlast, 16);
			gui.func_73729_b(posX + 3, posY - 40,
					ItemIronManM25Armor.iconX, ItemIronManM25Armor.iconY, unibeam,
					16);
			gui.func_73729_b(posX + 3, posY - 20,
					ItemIronManM25Armor.iconX, ItemIronManM25Armor.iconY,
					repulsorShield, 16);

			int energy = chest.func_77978_p().func_74762_e(powerNBT);
			// The bar is up to 50 pixels tall and grows upward from posY - 7. For example, 100
			// power out of 200 gives a length of 25, so the bar is drawn from posY - 32.
			int length = (int) (((float) energy / (float) ItemIronManM25Armor.power) * 50);
			gui.minecraft.func_110434_K().func_110577_a(barIcons);
			gui.func_73729_b(
					posX - 5 + (HeroSuits.hudLeft ? 29
							: 0), posY - 7 - length,
					3, 0,
					3, length);
		}
	}

	@Override
	public void setTags(ItemStack itemstack, World world) {
		// This runs only while func_77942_o() is false, so values already on the stack are never
		// reset. The cooldowns start at their maximum, which makes each ability ready right away,
		// and power starts full at 200.
		if (!itemstack.func_77942_o()) {
			super.setTags(itemstack, world);
			itemstack.func_77978_p().func_74768_a(repulsorBlastCDNBT,
					ItemIronManM25Armor.repulsorBlastCD);
			itemstack.func_77978_p().func_74768_a(unibeamCDNBT,
					ItemIronManM25Armor.unibeamCD);
			itemstack.func_77978_p().func_74768_a(repulsorShieldCDNBT,
					ItemIronManM25Armor.repulsorShieldCD);
			itemstack.func_77978_p().func_74757_a(flyingNBT, false);
			itemstack.func_77978_p().func_74768_a(powerNBT,
					ItemIronManM25Armor.power);

			itemstack.func_77978_p().func_74776_a("Height", 1.1f);
			itemstack.func_77978_p().func_74776_a("Width", 1.1f);
		}
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity,
			int itemSlot, boolean isSelected) {
		super.func_77663_a(itemstack, world, entity, itemSlot, isSelected);
		this.setTags(itemstack, world);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
		super.onArmorTick(world, player, itemstack);
		// This is called before the values are read below, so a new stack always has them.
		this.setTags(itemstack, world);

		ItemStack chest = player.func_82169_q(2);

		// These locals shadow the static maximums of the same names. That is why the maximums are
		// written with the class name further down.
		int repulsorBlastCD = itemstack.func_77978_p().func_74762_e(
				repulsorBlastCDNBT);
		int unibeamCD = itemstack.func_77978_p().func_74762_e(unibeamCDNBT);
		int repulsorShieldCD = itemstack.func_77978_p().func_74762_e(
				repulsorShieldCDNBT);
		boolean flying = itemstack.func_77978_p().func_74767_n(
				ItemIronManM25Armor.flyingNBT);
		int suitPower = itemstack.func_77978_p().func_74762_e(powerNBT);

		if (chest != null && chest.func_77973_b() instanceof ItemIronManM25Armor) {
			if (suitPower > 0) {
				if (flying) {
					if (!player.field_71075_bZ.field_75100_b) {
						// Power drops by one each time func_72820_D() is a multiple of this value.
						// Forward flight uses 40; hover raises it to 80, which halves the drain.
						int powerRate = 40;

						// The hover key is read only on the client; the server reads the chest's
						// Hover tag, which the client keeps.
						boolean hover = clientKey(world, player, itemstack, Keyboard.KEY_LMENU, hoverNBT, 4);

						if (hover) {
							// Dividing by 1.02 each tick slowly damps horizontal drift, so 1.0
							// falls to about 0.98.
							player.field_70159_w /= 1.02D;
							player.field_70179_y /= 1.02D;

							// Keyboard is read only when world.field_72995_K is true. On the other
							// side up stays false, so there the hover code only sinks or holds.
							boolean up = world.field_72995_K
									&& Keyboard
											.isKeyDown(Keyboard.KEY_SPACE);
							boolean down = player.func_70093_af();

							if (up) {
								player.field_70181_x += 0.1F;
							} else if (down) {
								player.field_70181_x -= 0.04F;
							} else {
								// Setting this to zero holds the altitude when neither up nor down
								// is requested.
								player.field_70181_x = 0D;
							}

							powerRate = 80;
						} else {
							float forwardSpeed = 1.8F;
							float verticalSpeed = 1.2F;
							// Motion comes from the angles, turned from degrees into radians. With
							// field_70177_z at 0 this gives field_70159_w = 0 and field_70179_y =
							// 1.8. With field_70125_A at -30 it gives field_70181_x =
							// -sin(-30°)*1.2 = 0.6.
							player.field_70159_w = -Math.sin(player.field_70177_z
									* (float) Math.PI / 180F)
									* forwardSpeed;
							player.field_70179_y = Math.cos(player.field_70177_z
									* (float) Math.PI / 180F)
									* forwardSpeed;
							player.field_70181_x = -Math
									.sin(player.field_70125_A * (float) Math.PI
											/ 180F)
									* verticalSpeed;
						}

						player.field_70143_R = 0;

						if (!world.field_72995_K
								&& world.func_72820_D() % powerRate == 0) {
							suitPower--;
						}
					}

					// This uses the same -10 threshold that toggleFlying needs for take-off. While
					// field_70125_A is below -10, contact with the ground does not end flight.
					if (player.field_70122_E && !(player.field_70125_A < -10)) {
						player.field_70170_p.func_72956_a(player,
								"herosuits:ironManLand", 1, 1);
						flying = false;
					}
				} else {
					// Passive recharge is one point every 20 ticks, and only between 20 and 199
					// power. Below 20, only the block further down restores power.
					if (!world.field_72995_K && suitPower < power
							&& suitPower >= 20
							&& world.func_72820_D() % 20 == 0)
						suitPower++;
				}
			} else {
				// At zero power flight is forced off and the player gets short, strong potion
				// effects. They are re-applied every tick until power comes back.
				flying = false;
				player.func_70690_d(new PotionEffect(
						Potion.field_76421_d.field_76415_H, 10, 24, true));
				player.func_70690_d(new PotionEffect(
						Potion.field_76419_f.field_76415_H, 10, 24, true));
				player.func_70690_d(new PotionEffect(
						Potion.field_76437_t.field_76415_H, 10, 2, true));
				player.func_70690_d(new PotionEffect(
						Potion.field_76430_j.field_76415_H, 10, -24, true));
				player.func_70690_d(new PotionEffect(
						Potion.field_76429_m.field_76415_H, 10, 1, true));
			}

			// This is the only way to recharge from zero. Under these conditions power rises by
			// one every 40 ticks until it reaches 20, and then the non-flying branch takes over.
			if (player.field_70122_E && player.field_70701_bs == 0
					&& player.field_70702_br == 0
					&& player.func_70093_af()) {
				if (suitPower < power && suitPower < 20) {
					if (!world.field_72995_K
							&& world.func_72820_D() % 40 == 0)
						suitPower++;
				}
			}

			if (!world.field_72995_K) {
				if (repulsorBlastCD < ItemIronManM25Armor.repulsorBlastCD)
					repulsorBlastCD++;
				if (unibeamCD < ItemIronManM25Armor.unibeamCD)
					unibeamCD++;
				if (repulsorShieldCD < ItemIronManM25Armor.repulsorShieldCD)
					repulsorShieldCD++;
			}

			// All values are written back each tick, including the flying flag, which the landing
			// or zero-power branches may have cleared.
			itemstack.func_77978_p().func_74768_a(repulsorBlastCDNBT,
					repulsorBlastCD);
			itemstack.func_77978_p().func_74768_a(unibeamCDNBT, unibeamCD);
			itemstack.func_77978_p().func_74768_a(repulsorShieldCDNBT,
					repulsorShieldCD);
			itemstack.func_77978_p().func_74757_a(ItemIronManM25Armor.flyingNBT, flying);
			itemstack.func_77978_p().func_74768_a(powerNBT, suitPower);
		}
	}

	@Override
	public void getAttackEffects(EntityPlayer player, ItemStack heldItem, EntityLivingBase target) {

	}

	@Override
	public void rightClickBlock(EntityPlayer player, int blockFace,
			ItemStack held) {

	}

	@Override
	public void abilityOne(EntityPlayer player) {
		this.repulsorBlast(player);
	}

	@Override
	public void abilityTwo(EntityPlayer player) {
		this.unibeam(player);
	}

	@Override
	public void abilityThree(EntityPlayer player) {
		this.repulsorShield(player);
	}

	@Override
	public void utilityAbility(EntityPlayer player) {
		this.toggleFlying(player);
	}

	public void repulsorBlast(EntityPlayer player) {
		ItemStack chest = player.func_82169_q(2);

		if (chest != null
				&& chest.func_77973_b() instanceof ItemIronManM25Armor
				&& chest.func_77942_o()) {
			int repulsorBlastCD = chest.func_77978_p().func_74762_e(
					repulsorBlastCDNBT);
			int suitPower = chest.func_77978_p().func_74762_e(powerNBT);

			// Nothing is written unless the cooldown is ready. If it is ready but power is below
			// 2, the same values are simply stored again.
			if (repulsorBlastCD >= ItemIronManM25Armor.repulsorBlastCD) {
				if (suitPower >= 2) {
					// The particle packet and the sound happen on both sides. Damage is dealt only
					// when field_72995_K is false.
					if (player != null)
						HeroSuitsPacketHandler.INSTANCE
						.sendToAllAround(new PacketBeamParticle(
								player, 12, 0, 255, 251, 204,
								15, 0, false, false, false),
								new NetworkRegistry.TargetPoint(
										player.field_70170_p.field_73011_w.field_76574_g,
										player.field_70165_t,
										player.field_70163_u,
										player.field_70161_v, 32d));

					player.field_70170_p.func_72956_a(player,
							"herosuits:ironManRepulsorBlast", 1, 1);

					// An 8-point hit lands only if HeroSuitsUtils.getTargetEntity returns an
					// EntityLivingBase.
					Entity targetEntity = HeroSuitsUtils
							.getTargetEntity(player.field_70170_p, player,
									0D, 15, 0);
					if (!player.field_70170_p.field_72995_K
							&& targetEntity != null
							&& targetEntity instanceof EntityLivingBase) {
						EntityLivingBase target = (EntityLivingBase) targetEntity;
						target.func_70097_a(
								DamageSource.func_76365_a(player), 8);
					}

					repulsorBlastCD = 0;
					suitPower -= 2;
				}
				
				chest.func_77978_p().func_74768_a(repulsorBlastCDNBT,
						repulsorBlastCD);
				chest.func_77978_p().func_74768_a(powerNBT, suitPower);
			}
		}
	}

	public void unibeam(EntityPlayer player) {
		ItemStack chest = player.func_82169_q(2);

		if (chest != null
				&& chest.func_77973_b() instanceof ItemIronManM25Armor
				&& chest.func_77942_o()) {
			int unibeamCD = chest.func_77978_p().func_74762_e(unibeamCDNBT);
			int suitPower = chest.func_77978_p().func_74762_e(powerNBT);

			// This works like repulsorBlast but costs 20 power, waits 100 ticks and deals 15
			// damage. Its particle packet passes true for the last two flags.
			if (unibeamCD >= ItemIronManM25Armor.unibeamCD) {
				if (suitPower >= 20) {
					if (player != null)
						HeroSuitsPacketHandler.INSTANCE
						.sendToAllAround(new PacketBeamParticle(
								player, 12, 0, 255, 251, 204,
								15, 0, false, true, true),
								new NetworkRegistry.TargetPoint(
										player.field_70170_p.field_73011_w.field_76574_g,
										player.field_70165_t,
										player.field_70163_u,
										player.field_70161_v, 32d));

					player.field_70170_p.func_72956_a(player,
							"herosuits:ironManUnibeam", 1, 1);

					Entity targetEntity = HeroSuitsUtils
							.getTargetEntity(player.field_70170_p, player,
									0D, 15, 0);
					if (!player.field_70170_p.field_72995_K
							&& targetEntity != null
							&& targetEntity instanceof EntityLivingBase) {
						EntityLivingBase target = (EntityLivingBase) targetEntity;
						target.func_70097_a(
								DamageSource.func_76365_a(player), 15);
					}

					unibeamCD = 0;
					suitPower -= 20;
				}
				
				chest.func_77978_p().func_74768_a(unibeamCDNBT,
						unibeamCD);
				chest.func_77978_p().func_74768_a(powerNBT, suitPower);
			}
		}
	}

	public void repulsorShield(EntityPlayer player) {
		ItemStack chest = player.func_82169_q(2);

		if (chest != null
				&& chest.func_77973_b() instanceof ItemIronManM25Armor
				&& chest.func_77942_o()) {
			int repulsorShieldCD = chest.func_77978_p().func_74762_e(
					repulsorShieldCDNBT);
			int suitPower = chest.func_77978_p().func_74762_e(powerNBT);

			// Both the cooldown and the power check are in one condition, so the values below are
			// rewritten even when nothing fires.
			if (repulsorShieldCD >= ItemIronManM25Armor.repulsorShieldCD
					&& suitPower >= 40) {
				// The shield is built on both sides but added to the world only when field_72995_K
				// is false. The 600 is passed to EntityRepulsorShield as given.
				EntityRepulsorShield shield = new EntityRepulsorShield(
						player.field_70170_p, player, 600);

				player.field_70170_p.func_72956_a(player,
						"herosuits:ironManShieldUp", 1.5F, 1);

				if (!player.field_70170_p.field_72995_K)
					player.field_70170_p.func_72838_d(shield);

				repulsorShieldCD = 0;
				suitPower -= 40;
			}
			
			chest.func_77978_p().func_74768_a(repulsorShieldCDNBT,
					repulsorShieldCD);
			chest.func_77978_p().func_74768_a(powerNBT, suitPower);
		}
	}

	public void toggleFlying(EntityPlayer player) {
		ItemStack chest = player.func_82169_q(2);

		if (chest != null
				&& chest.func_77973_b() instanceof ItemIronManM25Armor
				&& chest.func_77942_o()) {
			boolean flying = chest.func_77978_p().func_74767_n(
					ItemIronManM25Armor.flyingNBT);
			int suitPower = chest.func_77978_p().func_74762_e(powerNBT);

			// Take-off gives a one-time upward boost only when the player is not flying and
			// field_70125_A is below -10.
			if (!flying && player.field_70125_A < -10) {
				// Take off
				player.field_70181_x += 1.0;
				player.field_70122_E = false;
				player.field_70170_p.func_72956_a(player,
						"herosuits:ironManTakeOff", 3F, 1);

				// The new velocity is sent straight to a server-side player's connection with
				// S12PacketEntityVelocity, so the boost also reaches that player's side.
				if (player instanceof EntityPlayerMP) {
					EntityPlayerMP mp = (EntityPlayerMP) player;
					mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(
							mp.func_145782_y(), mp.field_70159_w,
							mp.field_70181_x, mp.field_70179_y));
				}
			}

			// The flag flips whether or not the boost happened. If flight turns on with
			// field_70125_A at -10 or above while on the ground, the landing check in onArmorTick
			// clears it on the next tick.
			flying = !flying;
			chest.func_77978_p().func_74757_a(ItemIronManM25Armor.flyingNBT,
					flying);
		}
	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player,
			List list, boolean advanced) {
		super.func_77624_a(itemstack, player, list, advanced);

		if (itemstack.func_77942_o()) {
			int suitId = itemstack.func_77978_p().func_74762_e("Suit");

			// Suit 0 and 1 each add one model line to the tooltip. Any other value adds nothing.
			switch (suitId) {
			case 0:
				list.add(EnumChatFormatting.AQUA + "Model 25");
				break;
			case 1:
				list.add(EnumChatFormatting.AQUA
						+ "Model 25 (Open Mask)");
				break;
			}
		}
	}
}
