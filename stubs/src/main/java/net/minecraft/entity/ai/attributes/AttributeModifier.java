// Part of the stand-in for Minecraft/Forge (not the real game): a modifier on an attribute (0 add, 1 add x base, 2 multiply).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier
{
	private final String name;
	private final double amount;
	private final int operation;

	public AttributeModifier(UUID id, String name, double amount, int operation)
	{
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public String func_111166_b()
	{
		return name;
	}

	/** Plumbing. */
	public int getOperation()
	{
		return operation;
	}

	public double func_111164_d()
	{
		return amount;
	}

	public String toString()
	{
		return "AttributeModifier{" + name + ", " + amount + ", op " + operation + "}";
	}
}
