// Part of the stand-in for Minecraft/Forge (not the real game): owned entities.
package net.minecraft.entity;

public interface IEntityOwnable
{
	String func_152113_b();
	Entity func_70902_q();
}
