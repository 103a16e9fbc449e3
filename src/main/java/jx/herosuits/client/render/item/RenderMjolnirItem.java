package jx.herosuits.client.render.item;

import jx.herosuits.client.model.ModelMjolnirSwinging;
import jx.herosuits.client.render.entity.RenderMjolnir;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the held Mjolnir with its model, which swings on its string while a Foster Thor uses it.
 */
public class RenderMjolnirItem implements IItemRenderer
{
	private final ModelMjolnirSwinging model = new ModelMjolnirSwinging();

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
		Minecraft.func_71410_x().field_71446_o.func_110577_a(RenderMjolnir.texture);
		GL11.glPushMatrix();
		GL11.glTranslatef(0.5F, 0.5F, 0.0F);
		// Model space has y pointing down, so the head (at -y) would hang below; turning it over
		// puts the head on top.
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		// For held items the second datum is the entity holding it; the model poses itself from it.
		if (data.length > 1 && data[1] instanceof Entity)
		{
			model.func_78087_a(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, (Entity)data[1]);
		}
		model.render(0.0625F);
		GL11.glPopMatrix();
	}
}
