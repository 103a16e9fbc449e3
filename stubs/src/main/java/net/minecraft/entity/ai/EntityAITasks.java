// Part of the stand-in for Minecraft/Forge (not the real game): a prioritised list of AI tasks.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks
{
	public List field_75782_a = new ArrayList();

	public void func_75776_a(int priority, EntityAIBase task)
	{
		EntityAITaskEntry e = new EntityAITaskEntry(priority, task);
		int i = 0;
		while (i < field_75782_a.size() && ((EntityAITaskEntry) field_75782_a.get(i)).priority <= priority) i++;
		field_75782_a.add(i, e);
	}

	/** Plumbing: one tick: stop finished tasks, start runnable ones, update running ones. */
	public void onUpdateTasks()
	{
		// Every call runs the full start and stop check, unlike Minecraft, which does so only
		// every third tick.
		List<EntityAITaskEntry> entries = new ArrayList<EntityAITaskEntry>(field_75782_a);
		for (EntityAITaskEntry e : entries)
		{
			if (e.running)
			{
				if (!e.field_75733_a.continueExecuting() || blocked(entries, e))
				{
					e.running = false;
					e.field_75733_a.resetTask();
				}
			}
			else if (!blocked(entries, e) && e.field_75733_a.shouldExecute())
			{
				for (EntityAITaskEntry o : entries)
				{
					// Running lower-priority tasks that share a mutex bit are always stopped here;
					// Minecraft stops them only if isInterruptible returns true.
					if (o != e && o.running && o.priority > e.priority && (o.field_75733_a.getMutexBits() & e.field_75733_a.getMutexBits()) != 0)
					{
						o.running = false;
						o.field_75733_a.resetTask();
					}
				}
				e.running = true;
				e.field_75733_a.startExecuting();
			}
		}
		for (EntityAITaskEntry e : entries) if (e.running) e.field_75733_a.updateTask();
	}

	private boolean blocked(List<EntityAITaskEntry> entries, EntityAITaskEntry e)
	{
		for (EntityAITaskEntry o : entries)
		{
			if (o != e && o.running && o.priority <= e.priority && (o.field_75733_a.getMutexBits() & e.field_75733_a.getMutexBits()) != 0) return true;
		}
		return false;
	}

	public class EntityAITaskEntry
	{
		public EntityAIBase field_75733_a;
		public int priority;
		/** Plumbing. */
		public boolean running;

		public EntityAITaskEntry(int priority, EntityAIBase task)
		{
			this.priority = priority;
			this.field_75733_a = task;
		}
	}
}
