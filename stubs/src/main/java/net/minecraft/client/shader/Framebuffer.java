// Part of the stand-in for Minecraft/Forge (not the real game): a render target (no GL here)
package net.minecraft.client.shader;

public class Framebuffer
{
	public int field_147621_c;
	public int field_147618_d;

	public Framebuffer(int width, int height, boolean depth)
	{
		field_147621_c = width;
		field_147618_d = height;
	}

	/** bindFramebuffer. */
	public void func_147610_a(boolean viewport)
	{
	}
}
