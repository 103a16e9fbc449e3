// Part of the stand-in for Minecraft/Forge (not the real game): an event bus: listeners by parameter type, in priority order.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.Loader;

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

	/** Copied on register (rare), so a post (many a tick) walks a snapshot without copying. */
	private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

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
		for (Listener l : listeners)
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
				throw Loader.rethrow(e.getCause());
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
