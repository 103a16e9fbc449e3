// Part of the stand-in for Minecraft/Forge (not the real game): names of the block and item atlases
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureMap
{
	public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");
}
