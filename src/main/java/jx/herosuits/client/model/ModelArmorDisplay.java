package jx.herosuits.client.model;

/**
 * The body of the armor display stand: a plain biped.
 */
public class ModelArmorDisplay extends ModelBipedAsm
{
	public ModelArmorDisplay(float scale)
	{
		super(scale);
	}
}
