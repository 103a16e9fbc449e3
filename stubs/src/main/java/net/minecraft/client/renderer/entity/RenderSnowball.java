// Part of the stand-in for Minecraft/Forge (not the real game): draws a thrown item as its icon
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class RenderSnowball extends Render
{
	private final Item item;

	public RenderSnowball(Item item, int damage)
	{
		this.item = item;
	}

	public RenderSnowball(Item item)
	{
		this(item, 0);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		func_110777_b(entity);
		standin.Recorder.note("item icon " + item.func_77658_a());
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return TextureMap.field_110576_c;
	}
}
