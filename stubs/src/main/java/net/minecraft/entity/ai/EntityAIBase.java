// Part of the stand-in for Minecraft/Forge (not the real game): one AI task (plain method names: the mod never calls them).
package net.minecraft.entity.ai;

public abstract class EntityAIBase
{
	private int mutexBits;

	public abstract boolean shouldExecute();

	public boolean continueExecuting()
	{
		return shouldExecute();
	}

	public void startExecuting()
	{
	}

	public void resetTask()
	{
	}

	public void updateTask()
	{
	}

	public void setMutexBits(int bits)
	{
		mutexBits = bits;
	}

	public int getMutexBits()
	{
		return mutexBits;
	}
}
