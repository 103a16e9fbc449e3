package jx.herosuits.item;

import jx.herosuits.HeroSuits;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Captain America's shield. Holding right-click raises it: while it is up, frontal projectiles are
 * blocked (HeroSuitsEffectHandler) and On Your Left can charge.
 */
public class ItemCaptainAmericaShield extends ItemPointItem implements IShield
{
	public ItemCaptainAmericaShield()
	{
		this.func_77625_d(1);
		this.func_77655_b("captainAmericaShield");
		this.func_77637_a(HeroSuits.tabMarvel);
		this.func_111206_d("herosuits:placeholder");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		player.func_71008_a(itemstack, this.func_77626_a(itemstack));
		return itemstack;
	}

	@Override
	public EnumAction func_77661_b(ItemStack itemstack)
	{ return EnumAction.block; }

	@Override
	public int func_77626_a(ItemStack itemstack)
	{ return 72000; }
}
