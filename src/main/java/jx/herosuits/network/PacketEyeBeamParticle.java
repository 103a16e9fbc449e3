/*
 * Carries an eye-beam effect from the server to clients. The constructor captures the player's
 * dimension, entity id, beam type and colour, and toBytes and fromBytes write and read those
 * values in one fixed order. On the client, onMessage finds the player and adds an EntityEyeBeamFX
 * aimed at a point computed from the player's position.
 */
package jx.herosuits.network;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import jx.herosuits.client.particle.EntityEyeBeamFX;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

public class PacketEyeBeamParticle implements IMessage, IMessageHandler<PacketEyeBeamParticle, IMessage> {
	private int dimension;
	private int playerId;
	private int type;
	/**
	 * Colour channels travel on a 0 to 255 scale; onMessage divides each by 255, so 255 becomes
	 * 1.0 and 128 becomes about 0.5.
	 */
	private float red;
	private float green;
	private float blue;

	public PacketEyeBeamParticle() {	
	}

	public PacketEyeBeamParticle(EntityPlayer player, int type, float red, float green, float blue) {
		this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
		this.playerId = player.func_145782_y();
		this.type = type;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		// The buffer carries no field names, so this order must match fromBytes exactly: three
		// ints, then three floats, 24 bytes in all.
		buffer.writeInt(dimension);
		buffer.writeInt(playerId);
		buffer.writeInt(type);
		buffer.writeFloat(red);
		buffer.writeFloat(green);
		buffer.writeFloat(blue);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		dimension = buffer.readInt();
		playerId = buffer.readInt();
		type = buffer.readInt();
		red = buffer.readFloat();
		green = buffer.readFloat();
		blue = buffer.readFloat();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(PacketEyeBeamParticle message, MessageContext ctx) {
		Minecraft mc = FMLClientHandler.instance().getClient();
		WorldClient world = mc.field_71441_e;

		// If the id resolves to no entity, nothing is spawned; this handler never sends a reply.
		Entity player = getEntityByID(message.playerId, mc, world);

		if (player != null) {

			Vec3 v = player.func_70040_Z();
			// The target is the position plus ten times vector v. For example, at x = 100 with v =
			// (1, 0, 0), the target is x = 110, with y and z unchanged.
			double targetX = player.field_70165_t + v.field_72450_a * 10;
			double targetY = player.field_70163_u + v.field_72448_b * 10;
			double targetZ = player.field_70161_v + v.field_72449_c * 10;

			// The cast requires the id to name an EntityPlayer; any other entity type would throw
			// ClassCastException here.
			EntityEyeBeamFX beam = new EntityEyeBeamFX(world, (EntityPlayer) player, targetX, targetY, targetZ, message.red / 255.0F, message.green / 255.0F, message.blue / 255.0F, 4);
			beam.setType(message.type);
			beam.setEndMod(0.0F);
			beam.setReverse(false);
			FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(beam);
		}
		return null;
	}

	@SideOnly(Side.CLIENT)
	private Entity getEntityByID(int id, Minecraft mc, WorldClient world) {
		// The local player is matched by id and returned directly; any other id is looked up in
		// the client world.
		return id == mc.field_71439_g.func_145782_y() ? mc.field_71439_g : world.func_73045_a(id);
	}

}
