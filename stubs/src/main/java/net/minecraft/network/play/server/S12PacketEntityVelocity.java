// Part of the stand-in for Minecraft/Forge (not the real game): tells the client an entity's new motion.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.world.World;

public class S12PacketEntityVelocity extends Packet
{
	public final int entityId;
	public final double motionX;
	public final double motionY;
	public final double motionZ;

	public S12PacketEntityVelocity(int entityId, double mx, double my, double mz)
	{
		this.entityId = entityId;
		// Clamped to ±3.9 as in Minecraft, which then sends motion × 8000 as an int; here the
		// double stays exact.
		this.motionX = Math.max(-3.9D, Math.min(3.9D, mx));
		this.motionY = Math.max(-3.9D, Math.min(3.9D, my));
		this.motionZ = Math.max(-3.9D, Math.min(3.9D, mz));
	}

	public S12PacketEntityVelocity(Entity e)
	{
		this(e.func_145782_y(), e.field_70159_w, e.field_70181_x, e.field_70179_y);
	}

	public void processClient(World clientWorld)
	{
		Entity e = clientWorld == null ? null : clientWorld.func_73045_a(entityId);
		if (e == null) return;
		e.field_70159_w = motionX;
		e.field_70181_x = motionY;
		e.field_70179_y = motionZ;
	}
}
