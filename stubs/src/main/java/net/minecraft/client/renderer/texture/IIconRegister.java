// Part of the stand-in for Minecraft/Forge (not the real game): icon registration
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister
{
	/** registerIcon. */
	IIcon func_94245_a(String name);
}
