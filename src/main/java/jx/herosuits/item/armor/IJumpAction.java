/*
 * Contract with one hook that runs a jump action for a player.
 */
package jx.herosuits.item.armor;

import net.minecraft.entity.player.EntityPlayer;

public interface IJumpAction
{
	public void getJumpAction(EntityPlayer player);
}
