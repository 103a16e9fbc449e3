// Part of the stand-in for Minecraft/Forge (not the real game): an attribute's value on one entity.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance
{
	void func_111128_a(double value);

	/** Plumbing: base value with modifiers applied. */
	double getAttributeValue();
}
