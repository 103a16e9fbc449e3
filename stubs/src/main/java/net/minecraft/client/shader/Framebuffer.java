// Part of the stand-in for Minecraft/Forge (not the real game): a render target (no GL here)
package net.minecraft.client.shader;

public class Framebuffer
{
	public Framebuffer(int width, int height, boolean depth)
	{
	}

	/** bindFramebuffer. */
	public void func_147610_a(boolean viewport)
	{
	}
}
