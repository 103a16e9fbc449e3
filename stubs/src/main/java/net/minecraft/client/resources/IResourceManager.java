// Part of the stand-in for Minecraft/Forge (not the real game): the resource manager (a type only here)
package net.minecraft.client.resources;

public interface IResourceManager
{
}
