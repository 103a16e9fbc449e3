// Part of the stand-in for Minecraft/Forge (not the real game): a vanilla packet from server to client.
package net.minecraft.network;

import net.minecraft.world.World;

public abstract class Packet
{
	/** Plumbing: what the packet does on the client side. */
	public abstract void processClient(World clientWorld);
}
