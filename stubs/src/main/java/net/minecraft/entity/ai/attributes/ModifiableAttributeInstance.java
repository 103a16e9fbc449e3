// Part of the stand-in for Minecraft/Forge (not the real game): an attribute value with modifiers.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance implements IAttributeInstance
{
	private final IAttribute attribute;
	private double base;

	public ModifiableAttributeInstance(IAttribute attribute)
	{
		this.attribute = attribute;
		this.base = attribute.getDefaultValue();
	}

	public void func_111128_a(double value)
	{
		base = value;
	}

	public double getAttributeValue()
	{
		return attribute.clampValue(base);
	}
}
