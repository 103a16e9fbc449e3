// Part of the stand-in for Minecraft/Forge (not the real game): an attribute value with modifiers.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.List;

public class ModifiableAttributeInstance implements IAttributeInstance
{
	private final IAttribute attribute;
	private double base;
	private final List<AttributeModifier> modifiers = new ArrayList<AttributeModifier>();

	public ModifiableAttributeInstance(IAttribute attribute)
	{
		this.attribute = attribute;
		this.base = attribute.getDefaultValue();
	}

	public void func_111128_a(double value)
	{
		base = value;
	}

	public double getBaseValue()
	{
		return base;
	}

	public IAttribute getAttribute()
	{
		return attribute;
	}

	public void applyModifier(AttributeModifier modifier)
	{
		removeModifier(modifier);
		modifiers.add(modifier);
	}

	public void removeModifier(AttributeModifier modifier)
	{
		for (int i = modifiers.size() - 1; i >= 0; i--)
			if (modifiers.get(i).getID().equals(modifier.getID())) modifiers.remove(i);
	}

	public double getAttributeValue()
	{
		double v = base;
		for (AttributeModifier m : modifiers) if (m.getOperation() == 0) v += m.func_111164_d();
		double r = v;
		for (AttributeModifier m : modifiers) if (m.getOperation() == 1) r += v * m.func_111164_d();
		for (AttributeModifier m : modifiers) if (m.getOperation() == 2) r *= 1.0D + m.func_111164_d();
		return attribute.clampValue(r);
	}
}
