/*
 * Contract with one dodge check for a player that returns a boolean.
 */
package jx.herosuits.item.armor;

import net.minecraft.entity.player.EntityPlayer;

public interface ISpeedster
{
	public abstract boolean dodge(EntityPlayer player);
}
