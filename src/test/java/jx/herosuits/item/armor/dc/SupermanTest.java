/*
 * Runs every inherited Kryptonian suit test against the superman suit.
 */
package jx.herosuits.item.armor.dc;

public class SupermanTest extends KryptonianSuitTest
{
	@Override
	protected String suit()
	{
		return "superman";
	}
}
