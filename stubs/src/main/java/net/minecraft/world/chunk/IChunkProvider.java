// Part of the stand-in for Minecraft/Forge (not the real game): chunk provider (a parameter type only).
package net.minecraft.world.chunk;

public interface IChunkProvider
{
}
