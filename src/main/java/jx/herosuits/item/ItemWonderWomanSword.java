/*
 * Sets up a sword that stacks to one and, through func_111205_h, adds an attack damage modifier of
 * 8 to whatever modifiers its superclass returns.
 */
package jx.herosuits.item;

import com.google.common.collect.Multimap;

import jx.herosuits.HeroSuits;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;

/**
 * Wonder Woman's sword, a melee weapon. Spin Slash needs it in hand.
 */
public class ItemWonderWomanSword extends ItemPointItem
{
	private float damage;

	public ItemWonderWomanSword()
	{
		this.func_77625_d(1);
		this.func_77655_b("wonderWomanSword");
		this.func_77637_a(HeroSuits.tabDC);
		this.func_111206_d("herosuits:placeholder");
		damage = 8.0f;
	}

	@Override
	public Multimap func_111205_h()
	{
		Multimap multimap = super.func_111205_h();
		// Operation 0 adds the amount as it stands, so 8 is added to the wearer's attack damage
		// while the sword is held.
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.damage, 0));
		return multimap;
	}
}
