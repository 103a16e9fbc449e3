package jx.herosuits.client.model.accessory;

/**
 * A cape that ends at the waist.
 */
public class ModelCapeShort extends ModelCape
{
	public ModelCapeShort(float scale)
	{
		super(scale, 10, 8);
	}
}
