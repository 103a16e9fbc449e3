// Part of the stand-in for Minecraft/Forge (not the real game): a filter over entities.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public interface IEntitySelector
{
	boolean func_82704_a(Entity entity);
}
