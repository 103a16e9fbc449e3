// Part of the stand-in for Minecraft/Forge (not the real game): the player's abilities (flight, creative).
package net.minecraft.entity.player;

import net.minecraft.nbt.NBTTagCompound;

public class PlayerCapabilities
{
	/** Plumbing: no damage taken. */
	public boolean disableDamage;
	public boolean field_75100_b;
	public boolean field_75101_c;
	public boolean field_75098_d;
	/** Plumbing. */
	public float flySpeed = 0.05F;
	/** Plumbing. */
	public float walkSpeed = 0.1F;

	/** Plumbing. */
	public void writeToNBT(NBTTagCompound tag)
	{
		tag.func_74757_a("invulnerable", disableDamage);
		tag.func_74757_a("flying", field_75100_b);
		tag.func_74757_a("mayfly", field_75101_c);
		tag.func_74757_a("instabuild", field_75098_d);
	}

	/** Plumbing. */
	public void readFromNBT(NBTTagCompound tag)
	{
		disableDamage = tag.func_74767_n("invulnerable");
		field_75100_b = tag.func_74767_n("flying");
		field_75101_c = tag.func_74767_n("mayfly");
		field_75098_d = tag.func_74767_n("instabuild");
	}

	/** Plumbing. */
	public void copyFrom(PlayerCapabilities o)
	{
		disableDamage = o.disableDamage;
		field_75100_b = o.field_75100_b;
		field_75101_c = o.field_75101_c;
		field_75098_d = o.field_75098_d;
		flySpeed = o.flySpeed;
		walkSpeed = o.walkSpeed;
	}
}
