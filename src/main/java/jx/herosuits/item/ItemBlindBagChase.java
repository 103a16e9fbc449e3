/*
 * Builds a second kind of blind bag that is opened by the inherited ItemBlindBag code but draws
 * from its own list. Its constructor empties the per-instance DROPS list filled by the superclass,
 * puts in twelve other suits with their 1-in-rarity rolls, and then replaces the name and texture.
 */
package jx.herosuits.item;

/**
 * The rare chase bag: opened like ItemBlindBag, but it holds the special suit versions.
 */
public class ItemBlindBagChase extends ItemBlindBag
{
	public ItemBlindBagChase()
	{
		// The superclass constructor runs first and has already filled DROPS, so it is cleared
		// before the new suits go in.
		DROPS.clear();
		DROPS.add(new LootDrop(HeroSuitsItems.itemCaptainAmericaNeoArmor, 4));
		DROPS.add(new LootDrop(HeroSuitsItems.itemThorFosterNeoArmor, 5));
		DROPS.add(new LootDrop(HeroSuitsItems.itemIronManM25NeoArmor, 4));
		DROPS.add(new LootDrop(HeroSuitsItems.itemBlackWidowNeoArmor, 3));
		DROPS.add(new LootDrop(HeroSuitsItems.itemSpiderWomanNeoArmor, 4));
		DROPS.add(new LootDrop(HeroSuitsItems.itemSpiderManNeoArmor, 4));
		DROPS.add(new LootDrop(HeroSuitsItems.itemSupermanNeoArmor, 5));
		DROPS.add(new LootDrop(HeroSuitsItems.itemBatmanNeoArmor, 5));
		DROPS.add(new LootDrop(HeroSuitsItems.itemWonderWomanNeoArmor, 5));
		DROPS.add(new LootDrop(HeroSuitsItems.itemGreenLanternNeoArmor, 4));
		DROPS.add(new LootDrop(HeroSuitsItems.itemFlashNeoArmor, 3));
		DROPS.add(new LootDrop(HeroSuitsItems.itemSavitarArmor, 5));
		this.func_77655_b("blindBagChase");
		this.func_111206_d("herosuits:blindBagChase");
	}
}
