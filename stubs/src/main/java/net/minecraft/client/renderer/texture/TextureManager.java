// Part of the stand-in for Minecraft/Forge (not the real game): texture binding, recorded
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	/** bindTexture. */
	public void func_110577_a(ResourceLocation location)
	{
		standin.Recorder.bind(location);
	}
}
