/*
 * A crate block whose func_149727_a plays the "random.levelup" sound and a "fireworksSpark"
 * particle, then makes ten weighted picks from DROPS. It spawns each pick as an EntityItem when
 * world.field_72995_K is false. It then removes itself with func_147468_f unless the player's
 * field_71075_bZ.field_75098_d is set. Picks work by shuffling the list, taking its head and
 * keeping it only if a 1-in-rarity roll succeeds. func_149650_a returns null.
 */
package jx.herosuits.block;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import jx.herosuits.HeroSuits;
import jx.herosuits.item.HeroSuitsItems;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BlockBlindCrate extends Block {
	/**
	 * Shuffled in place on every roll, so the list order is never meaningful and it is shared by
	 * every activation of this block instance; activations run one at a time, as the client and
	 * integrated server threads both roll.
	 */
	private final List<LootDrop> DROPS = Lists.newArrayList();
	/**
	 * Fills DROPS with eleven entries. Every rarity must be at least 1, because Random.nextInt
	 * throws on a bound of zero or less.
	 */
	public BlockBlindCrate() {
		 super(Material.field_151576_e);
		 {
		 DROPS.add(new LootDrop(HeroSuitsItems.itemCaptainAmericaArmor,4));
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
		 }
	     this.func_149647_a(HeroSuits.tabMain);
		 this.func_149663_c("blindCrate");
	     this.func_149658_d("HeroSuits:blindCrate");
	    }

	    @Override
	    public Item func_149650_a(int metadata, Random random, int fortuneLevel) {
	        return null;
	    }
	    
	    @Override
	    public synchronized boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY,  float hitZ) {
	    	world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "random.levelup", 1F, 1F);
			world.func_72869_a("fireworksSpark", x + 0.5D, y + 1.2D, z + 0.5D, 0.0D, world.field_73012_v.nextDouble() / 4, 0.0D);
			
	    	// Each of the ten rounds ends with exactly one accepted pick. Each draw takes any
	    	// entry with equal odds and keeps it with chance 1/rarity, so an entry's share of
	    	// results is proportional to 1/rarity. For example, a rarity-3 entry comes up 5/3 as
	    	// often as a rarity-5 one.
	    	for(int i = 0; i < 10; i++) {
	    		Collections.shuffle(DROPS);
	    		LootDrop drop = DROPS.get(0);
	    		// j works as a done flag: the while loop runs until j is incremented to 1 by a
	    		// successful roll.
	    		int j = 0;
	    		// keep rolling random drops until one passes its rarity check
	    		while(j <= 0)
	    		if(world.field_73012_v.nextInt(drop.rarity) == 0) {
		    	// When world.field_72995_K is true, the roll still counts toward the ten, but
		    	// nothing is spawned.
		    	if(!world.field_72995_K)
				{
					EntityItem item = new EntityItem(world, x + 0.5D, y + 1.2, z + 0.5D, new ItemStack(drop.item));
					// field_70181_x gets a random value in [0, 0.5), so the ten items don't all
					// get the same value.
					item.field_70181_x = world.field_73012_v.nextDouble() / 2;
					world.func_72838_d(item);
				}
	    		j++;
	    		} else {
		    		Collections.shuffle(DROPS);
		    		drop = DROPS.get(0);
	    		}
	    	}
	    	if (!player.field_71075_bZ.field_75098_d) //if not in creative
			{
				world.func_147468_f(x, y, z);
			}
			
			// Returns true whether or not any item was spawned.
			return true;
	    }
	    
	    @Override
	    protected boolean func_149700_E()
	    {
	        return false;
	    }	

	    /**
	     * Pairs an item with the bound for its nextInt roll; a higher rarity means the entry is
	     * kept less often.
	     */
	    private static class LootDrop {
			public final Item item;
			public final int rarity;
			public LootDrop(Item item, int rarity) {
				this.item = item;
				this.rarity = rarity;
			}
		}
}
