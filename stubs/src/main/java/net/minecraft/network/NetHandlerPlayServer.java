// Part of the stand-in for Minecraft/Forge (not the real game): the server's connection to the player (delivers packets to the client side).
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer
{
	public EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP player)
	{
		field_147369_b = player;
	}

	public void func_147359_a(final Packet packet)
	{
		standin.Host.toClient(new Runnable()
		{
			public void run()
			{
				packet.processClient(net.minecraft.client.Minecraft.func_71410_x().field_71441_e);
			}
		});
	}

	/** Teleport: y is the feet; the client copy follows at the start of its next tick. */
	public void func_147364_a(final double x, final double y, final double z, final float yaw, final float pitch)
	{
		field_147369_b.func_70012_b(x, y, z, yaw, pitch);
		field_147369_b.field_70159_w = field_147369_b.field_70181_x = field_147369_b.field_70179_y = 0.0D;
		field_147369_b.field_70143_R = 0.0F;
		field_147369_b.resetFallReference();
		standin.Host.toClient(new Runnable()
		{
			public void run()
			{
				EntityPlayer c = net.minecraft.client.Minecraft.func_71410_x().field_71439_g;
				if (c == null) return;
				c.func_70012_b(x, y, z, yaw, pitch);
				c.field_70159_w = c.field_70181_x = c.field_70179_y = 0.0D;
				c.field_70143_R = 0.0F;
			}
		});
	}
}
