/*
 * Applies the mod's potion and armour effects to living entities through Forge update, attack and
 * hurt events. The step, intangibility and flight handlers record what they changed, by entity id
 * or by player name and side. They use that record to restore the old state on the first tick the
 * potion is gone. The attack and hurt handlers cancel or rescale damage based on potions, a held
 * IShield, or chest armour data. When a server-side player's velocity changes here, the new motion
 * goes to that player's client in an S12PacketEntityVelocity.
 */
package jx.herosuits.events;

import com.google.common.collect.Multimap;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsDamageSource;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.item.IShield;
import jx.herosuits.item.armor.ISpeedster;
import jx.herosuits.item.armor.ItemPointArmor;
import jx.herosuits.network.HeroSuitsPacketHandler;
import jx.herosuits.network.PacketParticle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class HeroSuitsEffectHandler {
	/**
	 * Holds each player's field_70138_W from before potionBlockStep raised it, keyed by entity id.
	 * An entry exists only while that value is still owed back. It is only read or written when
	 * field_72995_K is true.
	 */
	public HashMap<Integer, Float> savedStepHeight = new HashMap<Integer, Float>();
	/**
	 * True means this handler turned flight on for that username and side and still owes one
	 * revoke. Server and client threads share the handler in single-player.
	 */
	public Map<String, Boolean> flightGranted = new ConcurrentHashMap<String, Boolean>();
	/**
	 * True means this handler set field_70145_X for that username and side and must clear it once
	 * the potion is gone.
	 */
	public Map<String, Boolean> intangible = new ConcurrentHashMap<String, Boolean>();
	/**
	 * Shared by the dodge roll in noWallDamage and the particle placement in bleed.
	 */
	Random random = new Random();

	/**
	 * On the client, sets field_70138_W to 1 while the player has potionBlockStep, field_75100_b
	 * is false, field_70701_bs is positive and func_70093_af is false. The first tick the potion
	 * is absent, the original value is put back.
	 */
	@SubscribeEvent
	public void potionStepAssist(LivingEvent.LivingUpdateEvent event) {
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			if (player.func_70644_a(HeroSuitsPotion.potionBlockStep) && !player.field_71075_bZ.field_75100_b && player.field_70701_bs > 0 && player.field_70170_p.field_72995_K && !player.func_70093_af()) {
				// Only the first raise saves a value, so a later tick never stores the
				// already-raised 1 as the original.
				if (!savedStepHeight.containsKey(player.func_145782_y())) {
					savedStepHeight.put(player.func_145782_y(), player.field_70138_W);
				}
				player.field_70138_W = 1;
			}

			// The remove matters: without it the restore would repeat every tick, and the next
			// potion would not save a fresh original.
			if (player.field_70170_p.field_72995_K && !player.func_70644_a(HeroSuitsPotion.potionBlockStep) && savedStepHeight.containsKey(player.func_145782_y())) {
				player.field_70138_W = savedStepHeight.get(player.func_145782_y());
				savedStepHeight.remove(player.func_145782_y());
			}
		}
	}

	/** The player's name and side, so the two sides keep their own flags in the shared maps. */
	private static String sideName(EntityPlayer player) {
		return player.func_146103_bH().getName() + (player.field_70170_p.field_72995_K ? "/client" : "/server");
	}

	/**
	 * While the potion is active, sets field_70145_X and zeroes field_70143_R on both sides, and
	 * records that in intangible. On the client it also nudges the player out of blocks and
	 * controls vertical motion by amplifier. When the potion ends, field_70145_X is cleared only
	 * if this handler set it.
	 */
	@SubscribeEvent
	public void potionIntangibility(LivingEvent.LivingUpdateEvent event) {
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			String username = sideName(player);
			if (player.func_70644_a(HeroSuitsPotion.potionIntangibility)) {

				int x = (int) Math.floor(player.field_70165_t);
				// y is truncated, not floored, so negative heights round toward zero. For example,
				// -1.5 - 0.7 = -2.2 becomes -2, where floor would give -3.
				int y = (int) (player.field_70163_u - 0.7D);
				int z = (int) Math.floor(player.field_70161_v);
				// level is the zero-based amplifier. Only levels 0 to 3 have a branch below, so a
				// higher level gets no vertical control.
				int level = player.func_70660_b(HeroSuitsPotion.potionIntangibility).func_76458_c();

				player.field_70145_X = true;
				player.field_70143_R = 0.0F;
				intangible.put(username, true);
				if (player.field_70170_p.field_72995_K) {
					final GameSettings settings = Minecraft.func_71410_x().field_71474_y;

					// Flight Code
					// If the block at the feet or the one above returns -1.0F, push the player
					// toward the nearest open side, measured from the body's vertical centre.
					if (player.field_70170_p.func_147439_a(x, y, z).func_149712_f(player.field_70170_p, x, y, z) == -1.0F || player.field_70170_p.func_147439_a(x, y + 1, z).func_149712_f(player.field_70170_p, x, y + 1, z) == -1.0F) {
						moveOutOfBlock(player, player.field_70165_t, (player.field_70121_D.field_72338_b + player.field_70121_D.field_72337_e) / 2.0, player.field_70161_v);
					}

					// Level 0 covers three cases. If func_70093_af is true above a cell not
					// reporting -1.0F, the fall slows by 20% a tick. If the field_74314_A key is
					// held, the player rises 0.1 a tick when the next two cells up don't report
					// -1.0F, and is pushed down 0.2 otherwise. If neither applies, vertical motion
					// is zeroed so the player hovers.
					if (level == 0 && !player.field_71075_bZ.field_75100_b) {

						if (player.func_70093_af() && player.field_70170_p.func_147439_a(x, y - 1, z).func_149712_f(player.field_70170_p, x, y - 1, z) != -1.0F) {
							player.field_70181_x *= 0.8D;
						} else {
							if (GameSettings.func_100015_a(settings.field_74314_A)) {
								if (player.field_70170_p.func_147439_a(x, y + 1, z).func_149712_f(player.field_70170_p, x, y + 1, z) != -1.0F && player.field_70170_p.func_147439_a(x, y + 2, z).func_149712_f(player.field_70170_p, x, y + 2, z) != -1.0F) {
									player.field_70181_x += 0.1D;
								} else {

									player.field_70181_x -= 0.2D;
								}
							} else {
								player.field_70181_x = 0;
							}
						}
					}

					// Level 1 damps motion by 0.8 over air or in the func_70093_af case, so the
					// player sinks slowly. With the key held it adds 0.8 when the feet cell is air
					// and 0.1 inside a block.
					if (level == 1) {
						if ((player.func_70093_af() && player.field_70170_p.func_147439_a(x, y - 1, z).func_149712_f(player.field_70170_p, x, y - 1, z) != -1.0F) || player.field_70170_p.func_147439_a(x, y - 1, z).isAir(player.field_70170_p, x, y - 1, z)) {
							player.field_70181_x *= 0.8D;
						} else {
							if (GameSettings.func_100015_a(settings.field_74314_A)) {
								if (player.field_70170_p.func_147439_a(x, y, z).isAir(player.field_70170_p, x, y, z)) {
									player.field_70181_x += 0.8D;
								} else {
									player.field_70181_x += 0.1D;
								}
							} else {
								player.field_70181_x = 0;
							}
						}
					}

					// Level 2 rises 0.08 a tick while the key is held. Otherwise it damps when
					// func_70093_af is true or air is below, and holds still on anything else.
					if (level == 2) {
						if (GameSettings.func_100015_a(settings.field_74314_A)) {
							player.field_70181_x += 0.08D;
						} else if (player.func_70093_af() || player.field_70170_p.func_147439_a(x, y - 1, z).isAir(player.field_70170_p, x, y - 1, z)) {
							player.field_70181_x *= 0.8D;
						} else {
							player.field_70181_x = 0;
						}
					}

					// Level 3 ignores key input. It damps over air and stops vertical motion
					// otherwise.
					if (level == 3) {
						if (player.field_70170_p.func_147439_a(x, y - 1, z).isAir(player.field_70170_p, x, y - 1, z)) {
							player.field_70181_x *= 0.8D;
						} else {
							player.field_70181_x = 0;
						}
					}
				}
			} else {
				// Seeding false on the first potion-free tick keeps the get below from unboxing a
				// null.
				if (!intangible.containsKey(username)) {
					intangible.put(username, false);
				}
				if (intangible.get(username)) {
					player.field_70145_X = false;
					intangible.put(username, false);
				}
			}
		}
	}

	/**
	 * Finds the nearest open neighbouring face and sets a velocity of 0.1 to 0.3 toward it. For
	 * example, fracX = 0.2 with both x sides open picks -x (0.2 beats 0.8). Returns false when
	 * nothing collides and the cell check is false.
	 */
	protected boolean moveOutOfBlock(EntityLivingBase entity, double x, double y, double z) {
		// i, j, k are the floored cell. fracX, fracY and fracZ are the position inside that cell,
		// each in [0, 1).
		int i = MathHelper.func_76128_c(x);
		int j = MathHelper.func_76128_c(y);
		int k = MathHelper.func_76128_c(z);
		double fracX = x - i;
		double fracY = y - j;
		double fracZ = z - k;
		// These are the collision boxes that overlap the entity's bounding box.
		List aabbList = entity.field_70170_p.func_147461_a(entity.field_70121_D);
		if (aabbList.isEmpty() && !entity.field_70170_p.func_147469_q(i, j, k)) {
			return false;
		} else {
			boolean westOpen = !entity.field_70170_p.func_147469_q(i - 1, j, k);
			boolean eastOpen = !entity.field_70170_p.func_147469_q(i + 1, j, k);
			boolean downOpen = !entity.field_70170_p.func_147469_q(i, j - 1, k);
			boolean upOpen = !entity.field_70170_p.func_147469_q(i, j + 1, k);
			boolean northOpen = !entity.field_70170_p.func_147469_q(i, j, k - 1);
			boolean southOpen = !entity.field_70170_p.func_147469_q(i, j, k + 1);
			// If no checked side qualifies, direction stays 3 and the push is upward.
			byte direction = 3;
			double nearest = 9999.0D;

			// The comparisons are strict, so on a tie the side checked earlier wins. At fracX =
			// 0.5 with both x sides open, west keeps 0.5 because east's 0.5 is not smaller.
			if (westOpen && fracX < nearest) {
				nearest = fracX;
				direction = 0;
			}

			if (eastOpen && 1.0D - fracX < nearest) {
				nearest = 1.0D - fracX;
				direction = 1;
			}

			if (upOpen && 1.0D - fracY < nearest) {
				nearest = 1.0D - fracY;
				direction = 3;
			}

			if (northOpen && fracZ < nearest) {
				nearest = fracZ;
				direction = 4;
			}

			if (southOpen && 1.0D - fracZ < nearest) {
				nearest = 1.0D - fracZ;
				direction = 5;
			}

			// speed lies in the range [0.1, 0.3).
			float speed = entity.field_70170_p.field_73012_v.nextFloat() * 0.2F + 0.1F;

			// Only one axis is changed, and its motion is overwritten rather than added to.
			if (direction == 0) {
				entity.field_70159_w = -speed;
			}

			if (direction == 1) {
				entity.field_70159_w = speed;
			}

			if (direction == 2) {
				entity.field_70181_x = -speed;
			}

			if (direction == 3) {
				entity.field_70181_x = speed;
			}

			if (direction == 4) {
				entity.field_70179_y = -speed;
			}

			if (direction == 5) {
				entity.field_70179_y = speed;
			}

			return true;
		}
	}

	/**
	 * Cancels an attack on a player in any of four independent checks; none of them un-cancels.
	 * First, the intangibility potion against "inWall" damage. Second, a held IShield while
	 * func_71039_bw is true, against a func_76352_a source in front with func_76363_c false.
	 * Third, an ISpeedster chest whose dodge succeeds against a source in front. Fourth, an
	 * ItemPointArmor chest with NBT whose AutoDodge flag or DodgeRating roll succeeds against a
	 * living attacker.
	 */
	@SubscribeEvent
	public void noWallDamage(LivingAttackEvent event) {
		if (event.entityLiving instanceof EntityPlayer) {

			EntityPlayer player = (EntityPlayer) event.entity;
			// Armour slot 2 is read once here and reused by both chest checks.
			ItemStack chest = player.func_82169_q(2);
			if (player.func_82165_m(HeroSuitsPotion.potionIntangibility.field_76415_H) && event.source.field_76373_n.equals("inWall")) {
				event.setCanceled(true);
			}

			if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof IShield && !event.source.func_76363_c() && player.func_71039_bw() && event.source.func_76352_a()) {
				if (HeroSuitsUtils.isEntityInFront(event.source.func_76364_f(), player)) {
					event.setCanceled(true);
				}
			}

			if (chest != null && chest.func_77973_b() instanceof ISpeedster) {
				// dodge is called before the facing test, so it runs on every attack while that
				// chest is worn.
				boolean dodge = ((ISpeedster) chest.func_77973_b()).dodge(player);
				if (dodge && HeroSuitsUtils.isEntityInFront(event.source.func_76364_f(), player)) {
					event.setCanceled(true);
				}
			}

			if (chest != null && chest.func_77973_b() instanceof ItemPointArmor && chest.func_77942_o()) {
				boolean autoDodge = chest.func_77978_p().func_74767_n("AutoDodge");
				// DodgeRating is compared against nextFloat in [0, 1). A rating of 0.25 cancels
				// about a quarter of hits, and 1 or more cancels every hit.
				float dodgeRating = chest.func_77978_p().func_74760_g("DodgeRating");

				if ((autoDodge || random.nextFloat() < dodgeRating) && event.source.func_76346_g() != null && event.source.func_76346_g() instanceof EntityLivingBase) {
					event.setCanceled(true);

					// Either step away from the attacker or dodge to one side
					int direction = random.nextInt(3);
					double motion = 0.8;

					if (direction == 0) {
						double x = Math.cos(Math.toRadians(player.field_70759_as + 90)) * motion;
						double z = Math.sin(Math.toRadians(player.field_70759_as + 90)) * motion;
						if (HeroSuitsUtils.isEntityInFront(event.source.func_76346_g(), player)) {
							player.field_70159_w -= x;
							player.field_70179_y -= z;
						} else {
							player.field_70159_w += x;
							player.field_70179_y += z;
						}
					} else {
						double x = Math.cos(Math.toRadians(player.field_70759_as)) * motion;
						double z = Math.sin(Math.toRadians(player.field_70759_as)) * motion;
						if (direction == 1) {
							player.field_70159_w -= x;
							player.field_70179_y -= z;
						} else {
							player.field_70159_w += x;
							player.field_70179_y += z;
						}
					}

					// Only a server-side player has the changed motion sent to its own client
					// connection.
					if (player instanceof EntityPlayerMP) {
						EntityPlayerMP mp = (EntityPlayerMP) player;
						mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
					}
				}
			}

		}
	}

	/**
	 * Each tick with the potion, sets field_75101_c and records a grant; on the client,
	 * func_71016_p is also called. On a potion-free tick with a grant recorded, the grant is
	 * cleared. Unless field_75098_d is set, field_75101_c and field_75100_b are then cleared and
	 * func_71016_p is called.
	 */
	@SubscribeEvent
	public void potionFlight(LivingEvent.LivingUpdateEvent event) {
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			String username = sideName(player);
			if (player.func_70644_a(HeroSuitsPotion.potionFlight)) {

				// Flight is allowed on both sides, so the server accepts the flying state; only the
				// client sends its abilities. The revoke branch below runs on both sides too.
				flightGranted.put(username, true);
				player.field_71075_bZ.field_75101_c = true;
				if (player.field_70170_p.field_72995_K) {
					player.func_71016_p();
				}
			} else {
				// Seeding false keeps the get below from unboxing a null.
				if (!flightGranted.containsKey(username)) {
					flightGranted.put(username, false);
				}
				if (flightGranted.get(username)) {
					flightGranted.put(username, false);
					// With field_75098_d set, the abilities are left alone, but the grant is still
					// cleared so the revoke is not retried.
					if (!player.field_71075_bZ.field_75098_d) {
						player.field_71075_bZ.field_75101_c = false;
						player.field_71075_bZ.field_75100_b = false;
						player.func_71016_p();
					}
				}
			}
		}
	}

	/**
	 * Runs when both func_76346_g and func_76364_f of the source are players. On the server it
	 * adds (amplifier + 1) plus the held item's modifier scaled by HeroSuits.weaponModifier. For
	 * example, amplifier 1 with a modifier of 6 and a weaponModifier of 0.5 adds 2 + 3 = 5.
	 */
	@SubscribeEvent
	public void might(LivingHurtEvent event) {
		if (event.source.func_76346_g() instanceof EntityPlayer && event.source.func_76364_f() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.source.func_76346_g();
			if (player.func_70644_a(HeroSuitsPotion.potionMight)) {
				int might = player.func_70660_b(HeroSuitsPotion.potionMight).func_76458_c() + 1;

				float weaponDamage = 0;
				if (!player.field_70170_p.field_72995_K) {

					if (player.func_71045_bC() != null) {
						ItemStack held = player.func_71045_bC();
						// Look for weapon damage
						Multimap multimap = held.func_111283_C();

						if (!multimap.isEmpty()) {
							Iterator iterator = multimap.entries().iterator();

							while (iterator.hasNext()) {
								Map.Entry entry = (Map.Entry) iterator.next();
								AttributeModifier attributemodifier = (AttributeModifier) entry.getValue();

								// The amount is taken as stored, not summed. If both names appear,
								// the entry iterated last sets weaponDamage.
								if (attributemodifier.func_111166_b().equals("Weapon modifier")) {
									weaponDamage = (float) attributemodifier.func_111164_d();
									System.out.println("Weapon Damage: " + weaponDamage);
								}

								if (attributemodifier.func_111166_b().equals("Tool modifier")) {
									weaponDamage = (float) attributemodifier.func_111164_d();
									System.out.println("Tool Damage: " + weaponDamage);
								}
							}
						}
					}

					System.out.println("Pre Mod: " + event.ammount);
					event.ammount += might + (weaponDamage * HeroSuits.weaponModifier);
					System.out.println(event.ammount);
				}
			}
		}
	}

	/**
	 * On the server, cuts damage by (amplifier + 1) percent, except for "outOfWorld" damage. At
	 * amplifier 4 that is 5%, so 20 becomes 19.
	 */
	@SubscribeEvent
	public void defense(LivingHurtEvent event) {
		if (event.entityLiving instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			if (!player.field_70170_p.field_72995_K && player.func_82165_m(HeroSuitsPotion.potionDefense.field_76415_H)) {
				int reduction = player.func_70660_b(HeroSuitsPotion.potionDefense).func_76458_c() + 1;
				if (!event.source.field_76373_n.equals("outOfWorld")) {
					event.ammount -= event.ammount * (reduction / 100f);
				}
			}
		}
	}

	/**
	 * Runs for every living entity with potionBleed, on whichever side posts the update.
	 */
	@SubscribeEvent
	public void bleed(LivingEvent.LivingUpdateEvent event) {
		if (event.entityLiving.func_70644_a(HeroSuitsPotion.potionBleed)) {
			int amplifier = event.entityLiving.func_70660_b(HeroSuitsPotion.potionBleed).func_76458_c();

			// Period is 200 / (amplifier + 1) ticks: 200 at 0, 100 at 1, 50 at 3. It is based
			// on world time, so every bleeding entity ticks together.
			if ((event.entityLiving.field_70170_p.func_72820_D() % (200 / (amplifier + 1))) == 0) {
				PacketParticle packet;

				// amplifier × 8 particles, so amplifier 0 shows none. They form a ring of radius up to
				// amplifier × 0.5.
				for (int particleIndex = 0; particleIndex < amplifier * 8; particleIndex++) {
					float angle = random.nextFloat() * (float) Math.PI * 2F;
					float scale = random.nextFloat() * 0.5F + 0.5F;
					float offsetX = MathHelper.func_76126_a(angle) * amplifier * 0.5F * scale;
					float offsetZ = MathHelper.func_76134_b(angle) * amplifier * 0.5F * scale;
					// Particles start at the bottom of the bounding box and are sent to clients
					// within 32 of the entity's position.
					packet = new PacketParticle("reddust", 1, event.entity.field_70165_t + offsetX, event.entity.field_70121_D.field_72338_b, event.entity.field_70161_v + offsetZ, 0.0D, 0.0D, 0.0D);
					HeroSuitsPacketHandler.INSTANCE.sendToAllAround(packet, new NetworkRegistry.TargetPoint(event.entity.field_70170_p.field_73011_w.field_76574_g, event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v, 32.0D));
				}

				// Damage is amplifier + 1, so amplifier 0 deals 1 and amplifier 2 deals 3.
				event.entityLiving.func_70097_a(HeroSuitsDamageSource.causeHeroSuitsSpecialDamage(event.entityLiving, null, "bleed"), (float) amplifier + 1);
				// Caps field_70172_ad at the bleed period, for example 50 at amplifier 3.
				event.entityLiving.field_70172_ad = Math.min(event.entityLiving.field_70172_ad, 200 / (amplifier + 1));
			}

		}
	}

	/**
	 * Each tick while potionDazed is active, snaps the entity to the centre of its x and z cell,
	 * and to a whole y when field_70122_E is true. For example, x = -3.2 floors to -4 and becomes
	 * -3.5. It then zeroes horizontal motion, sets vertical motion to -1 and zeroes several more
	 * fields.
	 */
	@SubscribeEvent
	public void dazed(LivingEvent.LivingUpdateEvent event) {
		if (event.entityLiving.func_70644_a(HeroSuitsPotion.potionDazed)) {
			event.entityLiving.func_70012_b(MathHelper.func_76128_c(event.entityLiving.field_70165_t) + 0.5D, event.entityLiving.field_70122_E ? MathHelper.func_76128_c(event.entityLiving.field_70121_D.field_72338_b) : event.entityLiving.field_70121_D.field_72338_b, MathHelper.func_76128_c(event.entityLiving.field_70161_v) + 0.5D, 0.0F, 0.0F);

			event.entityLiving.field_70159_w = 0;
			event.entityLiving.field_70181_x = -1;
			event.entityLiving.field_70179_y = 0;
			event.entityLiving.field_82175_bq = false;
			event.entityLiving.field_70754_ba = 0;
			event.entityLiving.field_70721_aZ = 0;
			event.entityLiving.field_110158_av = 0;
			event.entityLiving.field_70702_br = 0;
			event.entityLiving.field_70701_bs = 0;

			// With Potion.field_76424_c also present, adds a 10-tick Potion.field_76421_d at the
			// same amplifier, renewed every tick.
			if (event.entityLiving.func_70644_a(Potion.field_76424_c)) {
				int amplifier = event.entityLiving.func_70660_b(Potion.field_76424_c).func_76458_c();
				event.entityLiving.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 10, amplifier, true));
			}

			if (event.entityLiving instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) event.entityLiving;
				if (player instanceof EntityPlayerMP) {
					EntityPlayerMP mp = (EntityPlayerMP) player;
					mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
				}
			}
		}
	}
}
