// Part of the stand-in for Minecraft/Forge (not the real game): hostile mob marker and its selector.
package net.minecraft.entity.monster;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;

public interface IMob
{
	IEntitySelector field_82192_a = new IEntitySelector()
	{
		public boolean func_82704_a(Entity entity)
		{
			return entity instanceof IMob;
		}
	};
}
