// Part of the stand-in for Minecraft/Forge (not the real game): a chat message translated through StatCollector.
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent
{
	private final String key;
	private final Object[] args;

	public ChatComponentTranslation(String key, Object... args)
	{
		this.key = key;
		this.args = args == null ? new Object[0] : args;
	}

	public String func_150260_c()
	{
		Object[] plain = new Object[args.length];
		for (int i = 0; i < args.length; i++)
		{
			plain[i] = args[i] instanceof IChatComponent ? ((IChatComponent)args[i]).func_150260_c() : args[i];
		}
		// An untranslated key gives the key plus its arguments here; the game's class shows only
		// the key.
		if (!StatCollector.func_94522_b(key))
		{
			StringBuilder b = new StringBuilder(key);
			for (Object o : plain) b.append(' ').append(o);
			return b.toString();
		}
		return StatCollector.func_74837_a(key, plain);
	}

	public String toString()
	{
		return func_150260_c();
	}
}
