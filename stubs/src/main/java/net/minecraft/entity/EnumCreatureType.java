// Part of the stand-in for Minecraft/Forge (not the real game): creature kinds.
package net.minecraft.entity;

public enum EnumCreatureType
{
}
