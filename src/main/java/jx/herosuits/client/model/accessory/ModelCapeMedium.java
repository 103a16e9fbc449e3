package jx.herosuits.client.model.accessory;

/**
 * A cape that ends at the knees.
 */
public class ModelCapeMedium extends ModelCape
{
	public ModelCapeMedium(float scale)
	{
		super(scale, 10, 12);
	}
}
