// Part of the stand-in for Minecraft/Forge (not the real game): a texture icon (nothing is drawn).
package net.minecraft.util;

public interface IIcon
{
}
