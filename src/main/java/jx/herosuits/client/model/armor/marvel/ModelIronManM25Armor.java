package jx.herosuits.client.model.armor.marvel;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Iron Man's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelIronManM25Armor extends ModelBipedAsm
{
	public ModelIronManM25Armor(float scale)
	{
		super(scale);
	}
}
