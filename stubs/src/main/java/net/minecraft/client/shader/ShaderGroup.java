// Part of the stand-in for Minecraft/Forge (not the real game): a post-processing shader group (no GL here: calls are recorded)
package net.minecraft.client.shader;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.util.JsonException;
import net.minecraft.util.ResourceLocation;

public class ShaderGroup
{
	private final ResourceLocation location;

	public ShaderGroup(TextureManager textures, IResourceManager resources, Framebuffer framebuffer, ResourceLocation location) throws JsonException
	{
		this.location = location;
	}

	/** loadShaderGroup: applies the shaders for a frame. */
	public void func_148018_a(float partialTicks)
	{
		standin.Recorder.note("shader " + location);
	}

	/** createBindFramebuffers. */
	public void func_148026_a(int width, int height)
	{
	}

	/** deleteShaderGroup. */
	public void func_148021_a()
	{
	}
}
