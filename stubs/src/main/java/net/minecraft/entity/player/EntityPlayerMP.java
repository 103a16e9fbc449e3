// Part of the stand-in for Minecraft/Forge (not the real game): the server-side player (moved by the client copy through the tracker).
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
	public NetHandlerPlayServer field_71135_a;
	private float prevFall;
	private boolean prevOnGround = true;

	public EntityPlayerMP(WorldServer world, String name)
	{
		super(world, name);
		// the server player's posY is at its feet; its client copy keeps posY at eye level
		field_70129_M = 0.0F;
		field_71135_a = new NetHandlerPlayServer(this);
	}

	public float getDefaultEyeHeight()
	{
		return 1.62F;
	}

	protected boolean runsOwnPhysics()
	{
		return false;
	}

	public void func_70636_d()
	{
		// the client moves the player, but the blocks it stands in (fire) touch it on the server
		collideWithBlocks();
		super.func_70636_d();
		// The client copy moves the player and resets its fall distance when it lands; the server
		// hurts on the landing tick with the fall distance it last saw (the mod may have zeroed it).
		if (field_70122_E && !prevOnGround && prevFall > 0.0F && !flyingNow()) func_70069_a(prevFall);
		prevFall = flyingNow() ? 0.0F : field_70143_R;
		prevOnGround = field_70122_E;
	}

	/** Knockback on the server player is sent to its client at once. */
	public void func_70653_a(net.minecraft.entity.Entity attacker, float unused, double dx, double dz)
	{
		super.func_70653_a(attacker, unused, dx, dz);
		field_71135_a.func_147359_a(new net.minecraft.network.play.server.S12PacketEntityVelocity(this));
	}

	public void func_71016_p()
	{
		final PlayerCapabilities caps = new PlayerCapabilities();
		caps.copyFrom(field_71075_bZ);
		standin.Host.toClient(new Runnable()
		{
			public void run()
			{
				EntityPlayer c = net.minecraft.client.Minecraft.func_71410_x().field_71439_g;
				if (c != null) c.field_71075_bZ.copyFrom(caps);
			}
		});
	}

	/** Plumbing: forget the fall reference (after a teleport). */
	public void resetFallReference()
	{
		prevFall = 0.0F;
		prevOnGround = true;
	}
}
