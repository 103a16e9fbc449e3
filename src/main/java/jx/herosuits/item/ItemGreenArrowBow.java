package jx.herosuits.item;

import jx.herosuits.HeroSuits;
import jx.herosuits.item.armor.dc.ItemGreenArrowArmor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Green Arrow's bow. The suit's bow key takes it back while it is held; the suit hands it out
 * only once its bow cooldown is full. Its arrows come from the worn ItemGreenArrowArmor chest
 * item, not from the inventory: drawing needs an arrow there, and letting go spends one.
 */
public class ItemGreenArrowBow extends Item
{
	public ItemGreenArrowBow()
	{
		this.func_77625_d(1);
		this.func_77655_b("greenArrowBow");
		this.func_77637_a(HeroSuits.tabDC);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		if (((ItemGreenArrowArmor)HeroSuitsItems.itemGreenArrowArmor).hasArrow(player))
			player.func_71008_a(itemstack, this.func_77626_a(itemstack));
		return itemstack;
	}

	/**
	 * Fires when the draw is let go. Power grows with the ticks drawn and is full at 20; a draw
	 * under about 3 ticks fires nothing.
	 */
	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer player, int count)
	{
		int ticksDrawn = this.func_77626_a(itemstack) - count;
		float power = ticksDrawn / 20.0F;
		power = (power * power + power * 2.0F) / 3.0F;
		if (power < 0.1F) return;
		if (power > 1.0F) power = 1.0F;

		if (!world.field_72995_K && ((ItemGreenArrowArmor)HeroSuitsItems.itemGreenArrowArmor).consumeArrow(player))
		{
			EntityArrow arrow = new EntityArrow(world, player, power * 2.0F);
			if (power == 1.0F) arrow.func_70243_d(true);
			// The arrow came from the suit, so it cannot be picked up as an item.
			arrow.field_70251_a = 0;
			world.func_72838_d(arrow);
			world.func_72956_a(player, "random.bow", 1.0F, 1.0F / (world.field_73012_v.nextFloat() * 0.4F + 1.2F) + power * 0.5F);
		}
	}

	@Override
	public EnumAction func_77661_b(ItemStack itemstack)
	{ return EnumAction.bow; }

	@Override
	public int func_77626_a(ItemStack itemstack)
	{ return 72000; }
}
