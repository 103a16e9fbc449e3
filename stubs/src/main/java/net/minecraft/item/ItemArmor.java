// Part of the stand-in for Minecraft/Forge (not the real game): armour: right-click wears it when its slot is free.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemArmor extends Item
{
	/** Plumbing: 0 helmet, 1 chest plate, 2 leggings, 3 boots. */
	public final int armorType;

	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType)
	{
		this.armorType = armorType;
		setMaxDamage(material.getDurability(armorType));
		maxStackSize = 1;
	}

	/** Plumbing: the equipment slot (1 boots .. 4 helmet); the armour inventory index is one less. */
	public int getEquipmentSlot()
	{
		return 4 - armorType;
	}

	/** Wears the stack when the player's slot for it is empty. */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		int slot = getEquipmentSlot();
		if (player.func_82169_q(slot - 1) == null)
		{
			player.func_70062_b(slot, stack.func_77946_l());
			stack.field_77994_a = 0;
		}
		return stack;
	}

	public static enum ArmorMaterial
	{
		DIAMOND(33);

		private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
		private final int factor;

		ArmorMaterial(int factor)
		{
			this.factor = factor;
		}

		/** Plumbing. */
		public int getDurability(int armorType)
		{
			return BASE_DURABILITY[armorType] * factor;
		}
	}
}
