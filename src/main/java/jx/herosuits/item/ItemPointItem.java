/*
 * Base item carrying a public integer itemValue, default 1, returned by getItemValue.
 */
package jx.herosuits.item;

import net.minecraft.item.Item;

public class ItemPointItem extends Item
{
	public int itemValue = 1;
	
	public int getItemValue()
	{
		return itemValue;
	}
}
