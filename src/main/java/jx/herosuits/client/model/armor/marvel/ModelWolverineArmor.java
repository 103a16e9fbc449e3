package jx.herosuits.client.model.armor.marvel;

import jx.herosuits.client.model.ModelBipedAsm;

/**
 * Wolverine's suit: the biped at the given scale, dressed by the suit's texture.
 */
public class ModelWolverineArmor extends ModelBipedAsm
{
	public ModelWolverineArmor(float scale)
	{
		super(scale);
	}
}
