/*
 * Armor item that keeps web ammunition, three ability cooldowns, a refill counter and a quip
 * cooldown as integers in the stack's tag, plus a float dodge value. setTags seeds each value at
 * its limit, so a new stack starts with full web and every ability ready. onArmorTick applies
 * effects and climbing motion and, while field_72995_K is false, counts each cooldown up to its
 * limit and runs the refill cycle. The ability methods read the stack from func_82169_q(2), spend
 * web or reset a cooldown once its limit is met, and spawn web entities or apply effects nearby.
 * The client-only methods turn the same values into icon widths, a web bar and a screen overlay.
 */
package jx.herosuits.item.armor.marvel;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.entity.projectile.EntityWebBall;
import jx.herosuits.entity.projectile.EntityWebLine;
import jx.herosuits.entity.projectile.EntityWebbingBall;
import jx.herosuits.gui.GUIAbilityDisplay;
import jx.herosuits.item.armor.IJumpAction;
import jx.herosuits.item.armor.ItemPointArmor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class ItemSpiderManArmor extends ItemPointArmor implements IJumpAction
{
	/**
	 * Full-screen texture that drawHUD stretches over the scaled screen when an EntityMob is
	 * close.
	 */
	public static final ResourceLocation spiderSenseOverlay = new ResourceLocation("herosuits", "textures/gui/spiderSenseOverlay.png");
	/**
	 * Source position in the marvelIcons texture shared by all three cooldown icons.
	 */
	private static final int iconX = 112;
	private static final int iconY = 0;
	/**
	 * Each tag key pairs with the limit below it: counters count up to the limit, and an ability
	 * is ready only at or above it.
	 */
	private static final String webBallCDNBT = "WebBallCooldown";
	private static final int webBallCD = 20; //20 ticks
	private static final String webLineCDNBT = "WebLineCooldown";
	private static final int webLineCD = 20; //20 ticks
	private static final String spideyCyrusCDNBT = "SpideyCyrusCooldown";
	private static final int spideyCyrusCD = 200; //10 seconds
	private static final String webNBT = "Web";
	private static final int web = 40; //40 = max
	private static final String refillNBT = "Refill";
	private static final int refillCD = 60; //3 seconds
	private static final String quipNBT = "QuipCooldown";
	private static final int quipCD = 200; // 10 seconds
	private static final String dodgeNBT = "DodgeRating";
	/**
	 * Stored as a float under DodgeRating by setTags, as 0.25.
	 */
	private static final float dodgeRating = (1F / 4F);

	public ItemSpiderManArmor(String unlocalizedName, int id, boolean isSpecial)
	{
		super(unlocalizedName, id, isSpecial);
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(HeroSuits.tabMarvel);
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
		return "spiderMan";
	}

	/**
	 * The bar itself is drawn by renderAbilityIcons from the stored web count.
	 */
	@Override
	public boolean hasEnergyBar(ItemStack itemstack)
	{
		return true;
	}

	/**
	 * Draws anything only when the stack from func_82169_q(2) is this armor and passes the tag
	 * check, so the tag reads below have values to return.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityIcons(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY)
	{
		ItemStack chest = player.func_82169_q(2);

		if (chest != null && chest.func_77973_b() instanceof ItemSpiderManArmor && chest.func_77942_o())
		{
			drawHUD(player, gui, posX, posY);

			int webBallCooldown = chest.func_77978_p().func_74762_e(webBallCDNBT);
			int webLineCooldown = chest.func_77978_p().func_74762_e(webLineCDNBT);
			int spideyCyrusCooldown = chest.func_77978_p().func_74762_e(spideyCyrusCDNBT);

			// Width grows with the cooldown: 10 of 20 ticks gives 8 pixels, a full 20 gives 16,
			// and 100 of 200 for the third ability also gives 8.
			int webBall = (int) (((float) webBallCooldown / (float) webBallCD) * 16);
			int webLine = (int) (((float) webLineCooldown / (float) webLineCD) * 16);
			int spideyCyrus = (int) (((float) spideyCyrusCooldown / (float) spideyCyrusCD) * 16);

			gui.minecraft.func_110434_K().func_110577_a(marvelIcons);

			// The three icons stack upward 20 pixels apart, the ready-state width showing how far
			// each cooldown has run.
			gui.func_73729_b(posX + 3, posY - 60, iconX, iconY, webBall, 16);
			gui.func_73729_b(posX + 3, posY - 40, iconX, iconY, webLine, 16);
			gui.func_73729_b(posX + 3, posY - 20, iconX, iconY, spideyCyrus, 16);

			int energy = chest.func_77978_p().func_74762_e(webNBT);
			// Full web of 40 gives 50 pixels; 20 web gives 25.
			int length = (int) (((float) energy / (float) web) * 50);

			gui.minecraft.func_110434_K().func_110577_a(barIcons);
			// Top edge moves up as length grows, so the bar's bottom stays at posY - 7; hudLeft
			// shifts it 29 pixels right.
			gui.func_73729_b(posX - 5 + (HeroSuits.hudLeft ? 29 : 0), posY - 7 - length, 6, 0, 3, length);
		}
	}

	@SideOnly(Side.CLIENT)
	public void drawHUD(EntityPlayer player, GUIAbilityDisplay gui, int posX, int posY)
	{
		// Built on every call, even when no mob is close, since only the overlay path uses it.
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);

		// Box grown by 16 in each direction; the squared-distance test below narrows it further.
		AxisAlignedBB area = player.field_70121_D.func_72314_b(16, 16, 16);
		List nearbyMobs = player.field_70170_p.func_72872_a(EntityMob.class, area);

		if (nearbyMobs != null && !nearbyMobs.isEmpty())
		{
			Iterator iterator = nearbyMobs.iterator();

			while (iterator.hasNext())
			{
				EntityMob mob = (EntityMob)iterator.next();
				double distanceSq = player.func_70068_e(mob);

				// A squared distance of 32 is about 5.66 blocks, well inside the 16 block search
				// box. Mobs at or beyond it are skipped, and the first mob within it draws the
				// overlay once and ends the method.
				if (distanceSq < 32)
				{
					// When this flag is false the method still returns after the first close mob,
					// drawing nothing.
					if (gui.minecraft.field_71415_G)
					{
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glClearDepth(1.0f);
						GL11.glDisable(GL11.GL_DEPTH_TEST);
						GL11.glDisable(GL11.GL_ALPHA_TEST);
						GL11.glDepthMask(false);
						// Standard alpha blending, so the overlay texture's transparency lets the
						// scene show through.
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glColor4f(1, 1, 1, 1);

						Minecraft.func_71410_x().func_110434_K().func_110577_a(spiderSenseOverlay);

						Tessellator tessellator = Tessellator.field_78398_a;
						tessellator.func_78382_b();
						// One quad from (0,0) to the scaled width and height at depth -90, texture
						// coordinates 0 to 1, so the whole texture stretches over the screen.
						tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
						tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
						tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
						tessellator.func_78374_a(0, 0, -90, 0, 0);

						tessellator.func_78381_a();
						// Restores the depth, alpha and blend states changed above, so later
						// rendering is not affected.
						GL11.glDepthMask(true);
						GL11.glEnable(GL11.GL_DEPTH_TEST);
						GL11.glEnable(GL11.GL_ALPHA_TEST);
						GL11.glColor4f(1, 1, 1, 1);
						GL11.glDisable(GL11.GL_BLEND);
					}

					return;
				}
				else
				{
					continue;
				}
			}
		}

		return;
	}

	/**
	 * Seeds keys only when the tag check fails, so a stack that already has values keeps them.
	 */
	@Override
	public void setTags(ItemStack itemstack, World world)
	{
		if (!itemstack.func_77942_o())
		{
			super.setTags(itemstack, world);
			itemstack.func_77978_p().func_74768_a(webBallCDNBT, webBallCD);
			itemstack.func_77978_p().func_74768_a(webLineCDNBT, webLineCD);
			itemstack.func_77978_p().func_74768_a(spideyCyrusCDNBT, spideyCyrusCD);
			itemstack.func_77978_p().func_74768_a(webNBT, web);
			itemstack.func_77978_p().func_74768_a(refillNBT, refillCD);
			itemstack.func_77978_p().func_74768_a(quipNBT, quipCD);
			itemstack.func_77978_p().func_74776_a(dodgeNBT, dodgeRating);
		}
	}

	/**
	 * Both tick paths call setTags, so the stack is seeded whichever runs first.
	 */
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
	{
		super.func_77663_a(itemstack, world, entity, slot, isSelected);
		this.setTags(itemstack, world);
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		super.onArmorTick(world, player, itemstack);
		// Must run before the reads below, so a fresh stack has every key.
		this.setTags(itemstack, world);
		// The abilities and HUD read the stack from func_82169_q(2); the values read here come
		// from the ticked stack, which is only the same one when this piece is in that slot.
		ItemStack chest = player.func_82169_q(2);
		// Locals share names with the static limits, so the limits below are reached through this.
		int webBallCD = itemstack.func_77978_p().func_74762_e(webBallCDNBT);
		int webLineCD = itemstack.func_77978_p().func_74762_e(webLineCDNBT);
		int spideyCyrusCD = itemstack.func_77978_p().func_74762_e(spideyCyrusCDNBT);
		int web = itemstack.func_77978_p().func_74762_e(webNBT);
		int refillCD = itemstack.func_77978_p().func_74762_e(refillNBT);
		int quipCD = itemstack.func_77978_p().func_74762_e(quipNBT);

		if (chest != null && chest.func_77973_b() instanceof ItemSpiderManArmor)
		{
			// Each effect lasts 10 ticks and is re-applied every tick, so they lapse shortly after
			// ticks stop.
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionMight.field_76415_H, 10, 6, true));
			player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 2, true));
			player.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 10, 0, true));

			// Sneaking raises the amplifier of this effect from 2 to 7.
			if (player.func_70093_af())
			{
				player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 7, true));
			}
			else
			{
				player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 2, true));
			}

			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionDefense.field_76415_H, 10, 74, true));
			player.func_70690_d(new PotionEffect(HeroSuitsPotion.potionBlockStep.field_76415_H, 10, 0, true));

			//wall climb
			if (player.field_70123_F)
			{
				// Sneaking sets field_70181_x to 0 instead of 0.2, and field_70143_R is cleared in
				// both cases.
				if (player.func_70093_af())
				{
					player.field_70181_x = 0.0F;
				}
				else
				{
					player.field_70181_x = 0.2;
				}

				player.field_70143_R = 0.0F;
			}

			if (!player.field_70122_E)
			{
				int x = (int)Math.floor(player.field_70165_t);
				// Truncated, not floored, so the block checks use the cell under this height.
				int y = (int)(player.field_70163_u - player.func_70033_W());
				int z = (int)Math.floor(player.field_70161_v);

				// Needs air one block below, a non-air block two above, and func_70093_af true;
				// then field_70181_x is set to 0.15.
				if (world.func_147439_a(x, y - 1, z).isAir(player.field_70170_p, x, y - 1, z) && !world.func_147439_a(x, y + 2, z).isAir(player.field_70170_p, x, y + 2, z) && player.func_70093_af())
				{
					player.field_70181_x = 0.15;
				}
			}

			// Counters advance only here; on the other side the values are written back unchanged
			// below.
			if (!world.field_72995_K)
			{
				// Each cooldown stops at its limit: web ball and web line at 20, the third ability
				// and quip at 200.
				if (webBallCD < this.webBallCD)
				{
					webBallCD++;
				}

				if (webLineCD < this.webLineCD)
				{
					webLineCD++;
				}

				if (spideyCyrusCD < this.spideyCyrusCD)
				{
					spideyCyrusCD++;
				}

				// Refill cycle: 60 resets to 0 and counts up, and web refills to 40 when the
				// counter reaches 59. The counter then stays at 59 until web runs out again. From
				// 59 it takes 1 tick to reach 60 and 59 more to refill, 60 in total; a new stack
				// seeded at 60 refills after 59.
				if (web <= 0)
				{
					if (refillCD == this.refillCD)
					{
						refillCD = 0;
					}

					if (refillCD < this.refillCD)
					{
						refillCD++;
					}

					if (refillCD == this.refillCD - 1)
					{
						web = this.web;
						player.field_70170_p.func_72956_a(player, "herosuits:reload", 0.5F, 1.2F);
					}
				}

				if (quipCD < this.quipCD)
				{
					quipCD++;
				}
			}

			// Written back on every tick while the chest check passes, even when nothing changed.
			itemstack.func_77978_p().func_74768_a(webBallCDNBT, webBallCD);
			itemstack.func_77978_p().func_74768_a(webLineCDNBT, webLineCD);
			itemstack.func_77978_p().func_74768_a(this.spideyCyrusCDNBT, spideyCyrusCD);
			itemstack.func_77978_p().func_74768_a(webNBT, web);
			itemstack.func_77978_p().func_74768_a(refillNBT, refillCD);
			itemstack.func_77978_p().func_74768_a(quipNBT, quipCD);
		}
	}

	@Override
	public void getAttackEffects(EntityPlayer player, ItemStack heldItem, EntityLivingBase target) {}

	@Override
	public void rightClickBlock(EntityPlayer player, int blockFace, ItemStack held) {}

	/**
	 * The four ability hooks map one to one onto webBall, webLine, spideyCyrus and quip.
	 */
	@Override
	public void abilityOne(EntityPlayer player)
	{
		webBall(player);
	}

	@Override
	public void abilityTwo(EntityPlayer player)
	{
		webLine(player);
	}

	@Override
	public void abilityThree(EntityPlayer player)
	{
		spideyCyrus(player);
	}

	@Override
	public void utilityAbility(EntityPlayer player)
	{
		quip(player);
	}

	/**
	 * Acts only while func_70093_af is true; the pushes add to the existing field_70159_w and
	 * field_70179_y.
	 */
	@Override
	public void getJumpAction(EntityPlayer player)
	{
		if (player.func_70093_af())
		{
			if (player.field_70701_bs >= 0.0F) //Side jump
			{
				double sideMotion = 0.8D;
				// With field_70759_as at 0, xSide is 0.8 and zSide 0; a positive field_70702_br
				// adds them, a negative one subtracts them, and 0 adds nothing.
				double xSide = Math.cos(Math.toRadians(player.field_70759_as)) * sideMotion;
				double zSide = Math.sin(Math.toRadians(player.field_70759_as)) * sideMotion;

				if (player.field_70702_br > 0.0F)
				{
					player.field_70159_w += xSide;
					player.field_70179_y += zSide;
				}
				else if (player.field_70702_br < 0.0F)
				{
					player.field_70159_w -= xSide;
					player.field_70179_y -= zSide;
				}
			}

			if (player.field_70702_br == 0.0F)
			{
				double backMotion = 0.8D;
				// The 90 degree offset turns the push: at angle 0, xBack is 0 and zBack 0.8, so a
				// negative field_70701_bs takes 0.8 off field_70179_y.
				double xBack = Math.cos(Math.toRadians(player.field_70759_as + 90)) * backMotion;
				double zBack = Math.sin(Math.toRadians(player.field_70759_as + 90)) * backMotion;

				if (player.field_70701_bs < 0.0F)
				{
					player.field_70159_w -= xBack;
					player.field_70179_y -= zBack;
				}
			}
		}
	}

	public void webBall(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);

		if (chest != null && chest.func_77973_b() instanceof ItemSpiderManArmor && chest.func_77942_o())
		{
			// Web ball needs its full cooldown and costs 1 web. The count drops on both sides, but
			// the entity spawns only when that world flag is false. Otherwise the values are written
			// back unchanged.
			int web = chest.func_77978_p().func_74762_e(this.webNBT);
			int webBallCD = chest.func_77978_p().func_74762_e(webBallCDNBT);

			if (web > 0 && webBallCD >= this.webBallCD)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					EntityWebBall webBall = new EntityWebBall(player.field_70170_p, player, player.func_70093_af());
					player.field_70170_p.func_72838_d(webBall);
					player.field_70170_p.func_72956_a(player, "herosuits:thwip", 1.0F, 1.0F);
				}

				// Web can reach 0 here, which starts the refill in onArmorTick; the other
				// abilities need at least 2 or 20.
				web--;
				webBallCD = 0;
			}

			chest.func_77978_p().func_74768_a(webNBT, web);
			chest.func_77978_p().func_74768_a(webBallCDNBT, webBallCD);
		}
	}

	/**
	 * Costs 2 web and needs the full 20-tick cooldown; the tag is written only when the line
	 * fires.
	 */
	public void webLine(EntityPlayer player)
	{
		EntityWebLine webLine = new EntityWebLine(player.field_70170_p, player, 2.0F, player.func_70093_af() ? 1 : 0);
		ItemStack chest = player.func_82169_q(2);

		if (chest != null && chest.func_77973_b() instanceof ItemSpiderManArmor && chest.func_77942_o())
		{
			int webLineCD = chest.func_77978_p().func_74762_e(webLineCDNBT);
			int web = chest.func_77978_p().func_74762_e(webNBT);

			if (webLineCD >= this.webLineCD && web >= 2)
			{
				player.field_70170_p.func_72838_d(webLine);
				player.field_70170_p.func_72956_a(player, "herosuits:thwip", 1.0F, 1.0F);
				webLineCD = 0;
				web -= 2;
				chest.func_77978_p().func_74768_a(webLineCDNBT, webLineCD);
				chest.func_77978_p().func_74768_a(webNBT, web);
			}
		}
	}

	public void spideyCyrus(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);

		if (chest != null && chest.func_77973_b() instanceof ItemSpiderManArmor && chest.func_77942_o())
		{
			int spideyCyrusCD = chest.func_77978_p().func_74762_e(this.spideyCyrusCDNBT);
			int web = chest.func_77978_p().func_74762_e(this.webNBT);

			// Costs 20 web, so a full 40 covers two uses, and needs the full 200-tick cooldown.
			if (spideyCyrusCD >= this.spideyCyrusCD && web >= 20)
			{
				// Two webbing balls built with 0 and 180 as their first number, the rest of the
				// arguments shared.
				EntityWebbingBall webbingFront = new EntityWebbingBall(player.field_70170_p, player, 0.0D, 4.0D, 40.0D);
				EntityWebbingBall webbingBack = new EntityWebbingBall(player.field_70170_p, player, 180.0D, 4.0D, 40.0D);

				// Cooldown and web change only inside this branch; otherwise the write-back stores
				// the values as read.
				if (!player.field_70170_p.field_72995_K)
				{
					player.field_70170_p.func_72956_a(player, "herosuits:captainAmericaShieldThrow", 1.0F, 1.0F);
					player.field_70170_p.func_72838_d(webbingFront);
					player.field_70170_p.func_72838_d(webbingBack);
					spideyCyrusCD = 0;
					web -= 20;
				}
			}

			chest.func_77978_p().func_74768_a(this.spideyCyrusCDNBT, spideyCyrusCD);
			chest.func_77978_p().func_74768_a(this.webNBT, web);
		}
	}

	/**
	 * Spends no web; needs only the 200-tick cooldown.
	 */
	public void quip(EntityPlayer player)
	{
		ItemStack chest = player.func_82169_q(2);

		if (chest != null && chest.func_77973_b() instanceof ItemSpiderManArmor && chest.func_77942_o())
		{
			int quipCD = chest.func_77978_p().func_74762_e(this.quipNBT);

			if (quipCD >= this.quipCD)
			{
				// Reset and stored before the world-flag check, so the cooldown restarts on both
				// sides.
				quipCD = 0;
				chest.func_77978_p().func_74768_a(this.quipNBT, quipCD);

				if (!player.field_70170_p.field_72995_K)
				{
					player.field_70170_p.func_72956_a(player, "herosuits:spiderManQuip", 1.0F, 1.0F);

					// Box grown by 8 in each direction; entities must also be under 4 blocks, per
					// the check below.
					AxisAlignedBB area = player.field_70121_D.func_72314_b(8, 8, 8);
					List nearbyEntities = player.field_70170_p.func_72872_a(EntityLivingBase.class, area);

					if (nearbyEntities != null && !nearbyEntities.isEmpty())
					{
						Iterator iterator = nearbyEntities.iterator();

						while (iterator.hasNext())
						{
							EntityLivingBase livingEntity = (EntityLivingBase)iterator.next();
							double distanceSq = player.func_70068_e(livingEntity);

							// A squared distance of 16 is 4 blocks inside an 8 block box.
							// Entities at or beyond it are skipped.
							if (distanceSq < 16)
							{
								// The player is in the list too and is skipped here.
								if (livingEntity != player)
								{
									// One coin flip per entity picks which of the two 80-tick
									// effects it gets, amplifier 0 or 1.
									if (this.random.nextBoolean())
									{
										livingEntity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 80, 0));
									}
									else
									{
										livingEntity.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 80, 1));
									}
								}
							}
							else
							{
								continue;
							}
						}
					}

					return;
				}
			}
		}
	}

	/**
	 * Adds nothing past the parent's lines: the Suit value is read and not used.
	 */
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List tooltip, boolean advanced)
	{
		super.func_77624_a(itemstack, player, tooltip, advanced);

		if (itemstack.func_77942_o())
		{
			itemstack.func_77978_p().func_74762_e("Suit");
		}
	}
}
