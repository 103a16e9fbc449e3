// Part of the stand-in for Minecraft/Forge (not the real game): an entity animation on the client (0 = swing arm).
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.network.Packet;
import net.minecraft.world.World;

public class S0BPacketAnimation extends Packet
{
	public final int entityId;
	public final int type;

	public S0BPacketAnimation(Entity entity, int type)
	{
		this.entityId = entity.func_145782_y();
		this.type = type;
	}

	public void processClient(World clientWorld)
	{
		Entity e = clientWorld == null ? null : clientWorld.func_73045_a(entityId);
		if (type == 0 && e instanceof EntityLivingBase) ((EntityLivingBase) e).func_71038_i();
	}
}
