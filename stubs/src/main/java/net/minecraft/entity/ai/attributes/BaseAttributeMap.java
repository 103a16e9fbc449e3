// Part of the stand-in for Minecraft/Forge (not the real game): the attributes of one living entity.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseAttributeMap
{
	private final Map<String, IAttributeInstance> byName = new LinkedHashMap<String, IAttributeInstance>();

	/** Plumbing: registers an attribute (once) and returns its instance. */
	public IAttributeInstance registerAttribute(IAttribute attribute)
	{
		IAttributeInstance i = byName.get(attribute.func_111108_a());
		if (i == null)
		{
			i = new ModifiableAttributeInstance(attribute);
			byName.put(attribute.func_111108_a(), i);
		}
		return i;
	}

	/** Plumbing. */
	public IAttributeInstance getAttributeInstance(IAttribute attribute)
	{
		return byName.get(attribute.func_111108_a());
	}
}
