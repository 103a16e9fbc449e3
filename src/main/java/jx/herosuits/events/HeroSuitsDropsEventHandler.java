/*
 * Death handlers that reward player kills and dress zombies. entityLoot turns a hostile victim's
 * max health into an EntityPoint amount and, on a 1-in-50 roll or for any boss, makes one to three
 * loot rolls that either double that amount or drop a random item from one of three lists.
 * specialSuitDrop hands a zombie that kills a player in a Wolverine chest a tagged zombie suit
 * through addZombieDrop.
 */
package jx.herosuits.events;

import com.google.common.collect.Lists;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.entity.EntityPoint;
import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.armor.marvel.ItemWolverineArmor;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class HeroSuitsDropsEventHandler
{
	Random random = new Random();
	/**
	 * Each list is shuffled in place before element 0 is taken, which picks one entry at random.
	 */
	private final List<Item> BLINDBAGS = Lists.newArrayList();
	private final List<Item> SPECIALBAGS;
	private final List<Item> LOOTCHESTS;
	private final List<Item> LOOTCHESTKEYS;
	private final List<Item> COLLECTIBLES;

	public HeroSuitsDropsEventHandler()
	{
		this.BLINDBAGS.add(HeroSuitsItems.itemBlindBag);
		this.BLINDBAGS.add(Items.field_151042_j);
		this.BLINDBAGS.add(Items.field_151138_bX);

		this.SPECIALBAGS = Lists.newArrayList();
		this.SPECIALBAGS.add(HeroSuitsItems.itemBlindBagChase);
		this.SPECIALBAGS.add(Items.field_151074_bl);
		this.SPECIALBAGS.add(Items.field_151043_k);

		this.LOOTCHESTS = Lists.newArrayList();
		this.LOOTCHESTS.add(Item.func_150898_a(Blocks.field_150486_ae));

		this.LOOTCHESTKEYS = Lists.newArrayList();
		this.LOOTCHESTKEYS.add(Items.field_151055_y);

		this.COLLECTIBLES = Lists.newArrayList();
		this.COLLECTIBLES.add(HeroSuitsItems.itemPowerRingRed);
		this.COLLECTIBLES.add(HeroSuitsItems.itemPowerRingOrange);
		this.COLLECTIBLES.add(HeroSuitsItems.itemPowerRingYellow);
		this.COLLECTIBLES.add(HeroSuitsItems.itemPowerRingGreen);
		this.COLLECTIBLES.add(HeroSuitsItems.itemPowerRingBlue);
		this.COLLECTIBLES.add(HeroSuitsItems.itemPowerRingIndigo);
		this.COLLECTIBLES.add(HeroSuitsItems.itemPowerRingViolet);
		this.COLLECTIBLES.add(HeroSuitsItems.itemPowerRingBlack);
		this.COLLECTIBLES.add(HeroSuitsItems.itemPowerRingWhite);
	}

	@SubscribeEvent
	public void points(LivingDeathEvent event)
	{
		if (event.source.func_76346_g() instanceof EntityPlayer)
		{
			if (event.entityLiving != null)
			{
				EntityLivingBase entity = event.entityLiving;

				if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityVillager) && !(entity instanceof EntityAnimal) && !(entity instanceof EntityAmbientCreature) && !(entity instanceof EntityGolem))
				{
					float health = entity.func_110138_aP();

					if (health < 10F)
						return;

					int amount = Math.round(entity.func_110138_aP() / 20F);
					int pointMax = 300;

					if (entity instanceof IBossDisplayData)
						amount *= amount;

					if (amount < 0)
						amount = 0;

					if (amount > pointMax)
						amount = pointMax;
				}
			}
		}
	}

	@SubscribeEvent
	public void entityLoot(LivingDeathEvent event)
	{
		if (!(event.source.func_76346_g() instanceof EntityPlayer))
			return;

		if (event.entityLiving == null)
			return;

		/** Adds points **/
		{
			EntityLivingBase entity = event.entityLiving;

			// Players, villagers, animals, ambient creatures and golems earn nothing.
			if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityVillager) && !(entity instanceof EntityAnimal) && !(entity instanceof EntityAmbientCreature) && !(entity instanceof EntityGolem))
			{
				// Max health over 20, rounded: 40 gives 2; a boss squares it, so 200 gives 10 then
				// 100, capped at 300.
				int amount = Math.round(entity.func_110138_aP() / 20F);
				int pointMax = 300;

				if (entity instanceof IBossDisplayData)
					amount *= amount;

				if (amount < 0)
					amount = 0;

				if (amount > pointMax)
					amount = pointMax;

				/** Adds loot from mobs **/
				{
					// nextInt(50) is 0 one time in 50; bosses always roll.
					int chance = HeroSuitsUtils.random.nextInt(50);

					if (chance == 0 || entity instanceof IBossDisplayData)
					{
						// Max health over 10, clamped to 0 to 30: 200 gives 20.
						int modifier = Math.round(entity.func_110138_aP() / 10F);
						int maxModifier = 30;
						EntityItem drop;
						int lootTotal;

						if (modifier < 0)
							modifier = 0;

						if (modifier > maxModifier)
							modifier = maxModifier;

						// modifier / 10 is integer division before the round, so 20 gives 2 rolls,
						// 9 gives 0 raised to 1, and 30 gives 3.
						int rolls = Math.round(modifier / 10);
						int maxRolls = 3;

						if (rolls < 1)
							rolls = 1;

						if (rolls > maxRolls)
							rolls = maxRolls;

						for (int i = 0; i < rolls; ++i)
						{
							drop = null;
							lootTotal = 0;

							// Five draws of 0 to 20 give 0 to 100, and the modifier adds up to 30
							// more.
							for (int j = 0; j < 5; ++j)
								lootTotal += HeroSuitsUtils.random.nextInt(21);

							lootTotal += modifier;

							// Totals under 10 give nothing, 10 to 69 double the point amount, 70
							// to 89 drop from BLINDBAGS, 90 to 98 from SPECIALBAGS, and 99 or more
							// from COLLECTIBLES. Doubling comes after the 300 clamp, so two
							// doubling rolls on 100 reach 400.
							if (lootTotal >= 10 && lootTotal < 70)
								amount += amount;
							else if (lootTotal >= 70 && lootTotal < 90)
							{
								Collections.shuffle(this.BLINDBAGS);
								Item token = this.BLINDBAGS.get(0);
								drop = new EntityItem(entity.field_70170_p, entity.field_70165_t + 0.5d, entity.field_70163_u + 0.5d, entity.field_70161_v + 0.5d, new ItemStack(token));
							} else if (lootTotal >= 90 && lootTotal < 99)
							{
								Collections.shuffle(this.SPECIALBAGS);
								Item specialToken = this.SPECIALBAGS.get(0);
								drop = new EntityItem(entity.field_70170_p, entity.field_70165_t + 0.5d, entity.field_70163_u + 0.5d, entity.field_70161_v + 0.5d, new ItemStack(specialToken));
							} else if (lootTotal >= 99)
							{
								Collections.shuffle(this.COLLECTIBLES);
								Item relic = this.COLLECTIBLES.get(0);
								drop = new EntityItem(entity.field_70170_p, entity.field_70165_t + 0.5d, entity.field_70163_u + 0.5d, entity.field_70161_v + 0.5d, new ItemStack(relic));
							}

							if (drop != null)
								entity.field_70170_p.func_72838_d(drop);

							lootTotal = 0;
						}
					}
				}

				// Small mobs may earn none: max health 8 rounds 0.4 to 0, so no EntityPoint
				// spawns.
				if (amount > 0)
				{
					EntityPoint point = new EntityPoint(entity.field_70170_p, entity.field_70165_t + 0.5d, entity.field_70163_u + 0.5d, entity.field_70161_v + 0.5d, amount);
					entity.field_70170_p.func_72838_d(point);
				}
			}
		}
	}

	@SubscribeEvent
	public void specialSuitDrop(LivingDeathEvent event)
	{
		if (event.entityLiving instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entityLiving;

			if (event.source.func_76346_g() instanceof EntityZombie)
			{
				EntityZombie zombie = (EntityZombie) event.source.func_76346_g();
				ItemStack chest = player.func_82169_q(2);

				// Passes chance 1F; nextFloat is below 1, so a Wolverine wearer killed by a zombie
				// always triggers addZombieDrop.
				if (chest != null && chest.func_77973_b() instanceof ItemWolverineArmor)
					this.addZombieDrop(player, zombie, 1F, HeroSuitsItems.itemWolverineZombieArmor, 0, "Zombie Wolverine");
			}
		}
	}

	public void addZombieDrop(EntityPlayer player, EntityZombie zombie, float chance, Item armor, int suitId, String name)
	{
		if (random.nextFloat() < chance)
		{
			// Clears the slot two below func_70302_i_ in the player's inventory before equipping
			// the zombie.
			int slot = player.field_71071_by.func_70302_i_() - 2;
			player.field_71071_by.func_70299_a(slot, null);

			ItemStack newArmor = new ItemStack(armor);

			// Adds a compound when the new stack has none, so the following field_77990_d writes
			// have a tag to go into.
			if (!newArmor.func_77942_o())
			{
				NBTTagCompound tag = new NBTTagCompound();
				newArmor.func_77982_d(tag);
			}

			newArmor.field_77990_d.func_74757_a("SpecialSuit", true);
			newArmor.field_77990_d.func_74768_a("Suit", suitId);

			// The zombie gets the suit in slot 3, the gold name, false for func_82229_g and
			// func_82227_f, and func_96120_a(3, 200F).
			zombie.func_70062_b(3, newArmor);
			zombie.func_94058_c(EnumChatFormatting.GOLD + name);
			zombie.func_82229_g(false);
			zombie.func_82227_f(false);
			zombie.func_96120_a(3, 200F);
		}
	}
}
