package jx.herosuits.client.model.accessory;

/**
 * Batman's cape: wider and longer than the plain cape.
 */
public class ModelBatmanCape extends ModelCape
{
	public ModelBatmanCape(float scale)
	{
		super(scale, 12, 20);
	}
}
