/*
 * Runs every inherited Kryptonian suit test against the supergirl suit.
 */
package jx.herosuits.item.armor.dc;

public class SupergirlTest extends KryptonianSuitTest
{
	@Override
	protected String suit()
	{
		return "supergirl";
	}
}
