package jx.herosuits.client.model.accessory;

/**
 * Batman's cape spread open like wings.
 */
public class ModelBatmanCapeOpen extends ModelCape
{
	public ModelBatmanCapeOpen(float scale)
	{
		super(scale, 24, 18);
	}
}
