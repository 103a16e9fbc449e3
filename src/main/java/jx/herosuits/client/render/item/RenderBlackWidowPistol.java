package jx.herosuits.client.render.item;

import jx.herosuits.client.render.entity.RenderBullet;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the held pistol as its texture on a square in the hand. The other held weapons without a
 * model extend this with their own texture and size.
 */
public class RenderBlackWidowPistol implements IItemRenderer
{
	private final ResourceLocation texture;
	private final float size;

	public RenderBlackWidowPistol()
	{
		this("blackWidowPistol", 0.6F);
	}

	/**
	 * @param name texture file under textures/models/
	 * @param size edge length of the square in blocks
	 */
	protected RenderBlackWidowPistol(String name, float size)
	{
		this.texture = new ResourceLocation("herosuits", "textures/models/" + name + ".png");
		this.size = size;
	}

	/**
	 * Only held items are drawn here; the inventory and dropped item keep the default icon.
	 */
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		return type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		GL11.glPushMatrix();
		// The held-item space runs from 0 to 1; the square is centred in it.
		GL11.glTranslatef(0.5F, 0.5F, 0.0F);
		GL11.glScalef(size, size, size);
		RenderBullet.drawQuad();
		GL11.glPopMatrix();
	}
}
