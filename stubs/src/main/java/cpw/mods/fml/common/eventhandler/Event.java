// Part of the stand-in for Minecraft/Forge (not the real game): the base of every event.
package cpw.mods.fml.common.eventhandler;

public class Event
{
	private boolean canceled;

	public boolean isCancelable()
	{
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
		{
			if (c.isAnnotationPresent(Cancelable.class))
			{
				return true;
			}
		}
		return false;
	}

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled(boolean cancel)
	{
		if (cancel && !isCancelable())
		{
			throw new IllegalArgumentException("event " + getClass().getName() + " cannot be canceled");
		}
		canceled = cancel;
	}
}
