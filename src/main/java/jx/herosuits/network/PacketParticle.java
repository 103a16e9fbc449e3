/*
 * Spawns a burst of one named vanilla particle on the client. The server fills in the name, count,
 * position and velocity, toBytes and fromBytes carry them in a fixed order, and onMessage calls
 * the world's particle spawn once per count.
 */
package jx.herosuits.network;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;

/**
 * Server-to-client message that spawns a number of named vanilla particles at one point with one
 * velocity.
 */
public class PacketParticle implements IMessage, IMessageHandler<PacketParticle, IMessage> {
	private String particleName;
	private int count;
	private double x;
	private double y;
	private double z;
	private double velocityX;
	private double velocityY;
	private double velocityZ;

	public PacketParticle() {
	}

	public PacketParticle(String particleName, int count, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		this.particleName = particleName;
		this.count = count;
		this.x = x;
		this.y = y;
		this.z = z;
		this.velocityX = velocityX;
		this.velocityY = velocityY;
		this.velocityZ = velocityZ;
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		// The name goes first as a length-prefixed UTF-8 string, so fromBytes must read it first,
		// before the fixed-size numbers.
		ByteBufUtils.writeUTF8String(buffer, particleName);
		buffer.writeInt(count);
		buffer.writeDouble(x);
		buffer.writeDouble(y);
		buffer.writeDouble(z);
		buffer.writeDouble(velocityX);
		buffer.writeDouble(velocityY);
		buffer.writeDouble(velocityZ);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		particleName = ByteBufUtils.readUTF8String(buffer);
		count = buffer.readInt();
		x = buffer.readDouble();
		y = buffer.readDouble();
		z = buffer.readDouble();
		velocityX = buffer.readDouble();
		velocityY = buffer.readDouble();
		velocityZ = buffer.readDouble();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(PacketParticle message, MessageContext ctx) {
		WorldClient world = FMLClientHandler.instance().getClient().field_71441_e;

		// A count of zero or less spawns nothing; a count of 3 makes three calls with the same
		// position and velocity, so the particles start stacked on one point.
		for (int i = 0; i < message.count; i++) {
			world.func_72869_a(message.particleName, message.x, message.y, message.z, message.velocityX, message.velocityY, message.velocityZ);
		}
		return null;
	}

}
