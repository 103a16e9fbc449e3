/*
 * Maps Iron Man model and type numbers to items: type 1 returns itemIronManM25Armor for any model,
 * and other types return null. validModel accepts only id 24.
 */
package jx.herosuits.item.armor.marvel;

import jx.herosuits.item.HeroSuitsItems;

import net.minecraft.item.Item;

public class IronManUtils
{
	public static Item getIronManSuit(int model, int type)
	{
		if (model == 25)
		{
			switch (type)
			{
			case 1:
				return HeroSuitsItems.itemIronManM25Armor;
			}
		}
		switch (type)
		{
		case 1:
			return HeroSuitsItems.itemIronManM25Armor;
		}
		
		return null;
	}
	
	public static boolean validModel(int id)
	{
		switch (id + 1)
		{
		case 25:
			return true;
		}
		
		return false;
	}
}
