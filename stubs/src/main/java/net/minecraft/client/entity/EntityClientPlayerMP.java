// Part of the stand-in for Minecraft/Forge (not the real game): the local player; its movement runs here from the console's input
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends AbstractClientPlayer
{
	public final Minecraft mc;
	/** Stand-in plumbing: movement input from the console. */
	public float inputForward;
	public float inputStrafe;
	public boolean inputSneak;
	public boolean inputJump;

	public EntityClientPlayerMP(Minecraft mc, World world, String name)
	{
		super(world, name);
		this.mc = mc;
	}

	/** The local player moves itself on the client. */
	@Override
	protected boolean runsOwnPhysics()
	{
		return true;
	}

	/** Takes the movement input (keys held or the console's) before the living update moves the player. */
	@Override
	protected void updateEntityActionState()
	{
		boolean sneak = inputSneak || mc.field_71474_y.field_74311_E.func_151470_d();
		setSneaking(sneak);
		float forward = inputForward;
		float strafe = inputStrafe;
		if (mc.field_71474_y.field_74351_w.func_151470_d()) forward += 1.0F;
		if (mc.field_71474_y.field_74368_y.func_151470_d()) forward -= 1.0F;
		if (mc.field_71474_y.field_74370_x.func_151470_d()) strafe += 1.0F;
		if (mc.field_71474_y.field_74366_z.func_151470_d()) strafe -= 1.0F;
		if (sneak)
		{
			forward *= 0.3F;
			strafe *= 0.3F;
		}
		field_70701_bs = forward;
		field_70702_br = strafe;
		isJumping = inputJump || mc.field_71474_y.field_74314_A.func_151470_d();
		inputJump = false;
	}
}
