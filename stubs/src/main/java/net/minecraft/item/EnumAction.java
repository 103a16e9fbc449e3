// Part of the stand-in for Minecraft/Forge (not the real game): the animation of an item in use.
package net.minecraft.item;

public enum EnumAction
{
	none, block, bow;
}
