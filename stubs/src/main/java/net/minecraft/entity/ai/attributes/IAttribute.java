// Part of the stand-in for Minecraft/Forge (not the real game): an attribute key.
package net.minecraft.entity.ai.attributes;

public interface IAttribute
{
	String func_111108_a();

	/** Plumbing. */
	double getDefaultValue();

	/** Plumbing: clamps a value into the attribute's range. */
	double clampValue(double value);
}
