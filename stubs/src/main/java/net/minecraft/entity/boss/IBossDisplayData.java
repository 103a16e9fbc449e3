// Part of the stand-in for Minecraft/Forge (not the real game): boss marker.
package net.minecraft.entity.boss;

public interface IBossDisplayData
{
}
