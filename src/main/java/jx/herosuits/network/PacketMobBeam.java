/*
 * Carries a beam from a living entity to an explicit target point. The server builds the message
 * from the entity, a draw number, target coordinates, type and colour, and the codec writes and
 * reads those ten values in one order. The client handler resolves the entity and adds an
 * EntityMobBeamFX aimed at that point. Unlike the eye beam, the target comes from the message
 * rather than being computed, and the end modifier is 2.0 instead of 0.0.
 */
package jx.herosuits.network;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import jx.herosuits.client.particle.EntityMobBeamFX;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class PacketMobBeam implements IMessage, IMessageHandler<PacketMobBeam, IMessage> {
	private int dimension;
	private int entityId;
	private int drawNumber;

	/**
	 * The target is sent as full doubles, so the beam ends exactly at the point the sender chose.
	 */
	private double targetX;
	private double targetY;
	private double targetZ;

	private int type;

	private float red;
	private float green;
	private float blue;

	public PacketMobBeam() {	
	}

	public PacketMobBeam(EntityLivingBase entity, int drawNumber, double targetX, double targetY, double targetZ, int type, float red, float green, float blue) {
		this.dimension = entity.field_70170_p.field_73011_w.field_76574_g;
		this.entityId = entity.func_145782_y();
		this.drawNumber = drawNumber;
		this.targetX = targetX;
		this.targetY = targetY;
		this.targetZ = targetZ;
		this.type = type;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		// Layout is three ints, three doubles, one int and three floats, 52 bytes in all;
		// fromBytes must read them in the same order.
		buffer.writeInt(dimension);
		buffer.writeInt(entityId);
		buffer.writeInt(drawNumber);
		buffer.writeDouble(targetX);
		buffer.writeDouble(targetY);
		buffer.writeDouble(targetZ);
		buffer.writeInt(type);
		buffer.writeFloat(red);
		buffer.writeFloat(green);
		buffer.writeFloat(blue);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		dimension = buffer.readInt();
		entityId = buffer.readInt();
		drawNumber = buffer.readInt();
		targetX = buffer.readDouble();
		targetY = buffer.readDouble();
		targetZ = buffer.readDouble();
		type = buffer.readInt();
		red = buffer.readFloat();
		green = buffer.readFloat();
		blue = buffer.readFloat();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(PacketMobBeam message, MessageContext ctx) {
		Minecraft mc = FMLClientHandler.instance().getClient();
		WorldClient world = mc.field_71441_e;

		Entity entity = getEntityByID(message.entityId, mc, world);

		if (entity != null) {
			// Colours are scaled from 0 to 255 down to 0 to 1, so 51 gives 0.2. The cast requires
			// the resolved entity to be an EntityLivingBase.
			EntityMobBeamFX beam = new EntityMobBeamFX(world, (EntityLivingBase) entity, message.drawNumber, message.targetX, message.targetY, message.targetZ, message.red / 255.0F, message.green / 255.0F, message.blue / 255.0F, 4);
			beam.setType(message.type);
			beam.setEndMod(2.0F);
			beam.setReverse(false);
			FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(beam);
		}
		return null;
	}

	@SideOnly(Side.CLIENT)
	private Entity getEntityByID(int id, Minecraft mc, WorldClient world) {
		// Same lookup as the eye-beam packet: the local player if the id matches, otherwise the
		// client world.
		return id == mc.field_71439_g.func_145782_y() ? mc.field_71439_g : world.func_73045_a(id);
	}

}
