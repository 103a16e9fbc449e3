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
		// sprinting starts with the sprint key while walking forward, and ends when forward walking or sneaking stops it
		if (forward <= 0.0F || sneak) setSprinting(false);
		else if (mc.field_71474_y.field_151444_V.func_151470_d()) setSprinting(true);
		boolean jumpHeld = mc.field_71474_y.field_74314_A.func_151470_d();
		boolean jumpPressed = inputJump || jumpHeld && !jumpHeldBefore;
		jumpHeldBefore = jumpHeld;
		isJumping = inputJump || jumpHeld;
		inputJump = false;
		// where flying is allowed, a second jump within 7 ticks turns flying on or off; flying, jump rises and sneak sinks
		if (flyToggleTicks > 0) flyToggleTicks--;
		if (jumpPressed && field_71075_bZ.field_75101_c)
		{
			if (flyToggleTicks > 0) field_71075_bZ.field_75100_b = !field_71075_bZ.field_75100_b;
			flyToggleTicks = flyToggleTicks > 0 ? 0 : 7;
		}
		if (field_71075_bZ.field_75100_b)
		{
			if (isJumping) field_70181_x += 0.15D;
			if (sneak) field_70181_x -= 0.15D;
		}
	}

	private int flyToggleTicks;
	private boolean jumpHeldBefore;
}
