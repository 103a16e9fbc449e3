// Part of the stand-in for Minecraft/Forge (not the real game): the two kinds of light.
package net.minecraft.world;

public enum EnumSkyBlock
{
	Sky, Block;
}
