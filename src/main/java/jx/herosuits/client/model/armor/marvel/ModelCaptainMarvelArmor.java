package jx.herosuits.client.model.armor.marvel;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Captain Marvel's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelCaptainMarvelArmor extends ModelBipedAsm
{
	public ModelCaptainMarvelArmor(float scale)
	{
		super(scale);
	}
}
