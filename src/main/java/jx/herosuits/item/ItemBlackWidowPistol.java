/*
 * Fires an EntityBullet only while the player's stack from func_82169_q(2) holds an
 * ItemBlackWidowArmor whose consumeBullet(player) succeeds, so ammunition is tracked by that armor
 * and not by this item. When world.field_72995_K is true the bullet step is skipped, yet
 * func_71008_a still receives the 72000 from func_77626_a on every path, and func_77654_b returns
 * the stack untouched.
 */
package jx.herosuits.item;

import java.util.Random;

import jx.herosuits.HeroSuits;
import jx.herosuits.entity.projectile.EntityBullet;
import jx.herosuits.item.armor.marvel.ItemBlackWidowArmor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBlackWidowPistol extends ItemPointItem
{
	Random random;

	public ItemBlackWidowPistol()
	{
		this.func_77625_d(1);
		this.func_77655_b("blackWidowPistol");
		this.func_77637_a(HeroSuits.tabMarvel);
		this.func_111206_d("herosuits:placeholder");
		this.random = new Random();
	}

	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{

		if (!world.field_72995_K)
		{
			ItemStack chest = player.func_82169_q(2);

			if (chest != null && (chest.func_77973_b() instanceof ItemBlackWidowArmor))
			{

				ItemBlackWidowArmor armor = (ItemBlackWidowArmor)chest.func_77973_b();
				// The bullet and the herosuits:blackWidowPistol string reach the world only after
				// consumeBullet returns true; a false result leaves both out.
				if (armor.consumeBullet(player))
				{
					EntityBullet bullet = new EntityBullet(player.field_70170_p, player, 1.0F, 0, 4.0F);
					player.field_70170_p.func_72838_d(bullet);
					player.field_70170_p.func_72956_a(player, "herosuits:blackWidowPistol", 1.0F, 1.0F);
				}

			}
		}

		player.func_71008_a(itemstack, this.func_77626_a(itemstack));
		return itemstack;
	}

	@Override
	public ItemStack func_77654_b(ItemStack itemstack, World world, EntityPlayer player)
	{ return itemstack; }

	@Override
	public EnumAction func_77661_b(ItemStack itemstack)
	{ return EnumAction.bow; }

	@Override
	public int func_77626_a(ItemStack itemstack)
	{ return 72000; }

}
