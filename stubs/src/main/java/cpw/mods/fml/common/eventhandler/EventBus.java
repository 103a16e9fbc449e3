// Part of the stand-in for Minecraft/Forge (not the real game): an event bus: listeners by parameter type, in priority order.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private static class Listener
	{
		final Object owner;
		final Method method;
		final Class<?> type;
		final EventPriority priority;
		final boolean receiveCanceled;

		Listener(Object owner, Method method, SubscribeEvent s)
		{
			this.owner = owner;
			this.method = method;
			this.type = method.getParameterTypes()[0];
			this.priority = s.priority();
			this.receiveCanceled = s.receiveCanceled();
		}
	}

	private final List<Listener> listeners = new ArrayList<Listener>();

	public void register(Object target)
	{
		for (Method m : target.getClass().getMethods())
		{
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			if (s == null || m.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
			{
				continue;
			}
			m.setAccessible(true);
			Listener l = new Listener(target, m, s);
			int i = 0;
			while (i < listeners.size() && listeners.get(i).priority.ordinal() <= l.priority.ordinal())
			{
				i++;
			}
			listeners.add(i, l);
		}
	}

	/** Delivers the event to every matching listener; returns true when it ended canceled. */
	public boolean post(Event event)
	{
		for (Listener l : new ArrayList<Listener>(listeners))
		{
			if (!l.type.isInstance(event) || (event.isCanceled() && !l.receiveCanceled))
			{
				continue;
			}
			try
			{
				l.method.invoke(l.owner, event);
			}
			catch (InvocationTargetException e)
			{
				Throwable t = e.getCause();
				if (t instanceof RuntimeException)
				{
					throw (RuntimeException) t;
				}
				if (t instanceof Error)
				{
					throw (Error) t;
				}
				throw new RuntimeException(t);
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
