/*
 * Declares an empty marker interface for Iron Man armor types.
 */
package jx.herosuits.item.armor.marvel;

public interface IIronManArmor
{
}
