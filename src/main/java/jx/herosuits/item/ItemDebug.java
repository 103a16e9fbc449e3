package jx.herosuits.item;

import jx.herosuits.HeroSuits;
import jx.herosuits.player.SuitAbilities;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A test item: right-click runs SuitAbilities.beamTest, which draws a beam on the client while the
 * player sneaks.
 */
public class ItemDebug extends ItemPointItem
{
	public ItemDebug()
	{
		this.func_77625_d(1);
		this.func_77655_b("debug");
		this.func_77637_a(HeroSuits.tabMain);
		this.func_111206_d("herosuits:placeholder");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		new SuitAbilities().beamTest(player, this);
		return itemstack;
	}
}
