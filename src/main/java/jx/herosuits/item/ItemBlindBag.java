package jx.herosuits.item;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A blind bag: right-click opens it (one is used up) and gives one random suit. The suit is drawn
 * as BlockBlindCrate draws its suits: shuffle, then keep the first one that passes its 1-in-rarity
 * roll.
 */
public class ItemBlindBag extends ItemPointItem
{
	protected final List<LootDrop> DROPS = Lists.newArrayList();

	public ItemBlindBag()
	{
		DROPS.add(new LootDrop(HeroSuitsItems.itemCaptainAmericaArmor, 4));
		DROPS.add(new LootDrop(HeroSuitsItems.itemThorFosterArmor, 5));
		DROPS.add(new LootDrop(HeroSuitsItems.itemIronManM25Armor, 4));
		DROPS.add(new LootDrop(HeroSuitsItems.itemBlackWidowArmor, 3));
		DROPS.add(new LootDrop(HeroSuitsItems.itemSpiderWomanArmor, 4));
		DROPS.add(new LootDrop(HeroSuitsItems.itemWolverineArmor, 4));
		DROPS.add(new LootDrop(HeroSuitsItems.itemSupermanArmor, 5));
		DROPS.add(new LootDrop(HeroSuitsItems.itemBatmanArmor, 5));
		DROPS.add(new LootDrop(HeroSuitsItems.itemWonderWomanArmor, 5));
		DROPS.add(new LootDrop(HeroSuitsItems.itemGreenLanternArmor, 4));
		DROPS.add(new LootDrop(HeroSuitsItems.itemFlashArmor, 3));
		this.func_77655_b("blindBag");
		this.func_77637_a(HeroSuits.tabMain);
		this.func_111206_d("herosuits:blindBag");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		if (!world.field_72995_K)
		{
			// Rarity is at least 1, so the loop ends; lower is more common.
			Collections.shuffle(DROPS);
			LootDrop drop = DROPS.get(0);
			while (world.field_73012_v.nextInt(drop.rarity) != 0)
			{
				Collections.shuffle(DROPS);
				drop = DROPS.get(0);
			}
			HeroSuitsUtils.dropItemOnPlayer(player, new ItemStack(drop.item));
			world.func_72956_a(player, "random.levelup", 1.0F, 1.0F);
		}

		if (!player.field_71075_bZ.field_75098_d) //if not in creative
		{
			--itemstack.field_77994_a;
		}
		return itemstack;
	}

	protected static class LootDrop {
		public final Item item;
		public final int rarity;
		public LootDrop(Item item, int rarity) {
			this.item = item;
			this.rarity = rarity;
		}
	}
}
