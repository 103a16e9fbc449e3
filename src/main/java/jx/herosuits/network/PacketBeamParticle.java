/*
 * Carries a beam effect from server to client. The constructor captures the player's dimension and
 * entity id along with the beam's colour, range and style values, and toBytes and fromBytes move
 * them in one fixed order. On the client, onMessage finds the player again and spawns an
 * EntitySingleBeamFX running from the player's position to a point range blocks along its look
 * vector.
 */
package jx.herosuits.network;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import jx.herosuits.client.particle.EntitySingleBeamFX;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

/**
 * Server-to-client message that draws a beam from a player along the look direction for range
 * blocks, as SuitAbilities.beamTest draws it. The beam drawn does not depend on the last two
 * flags, so they are not sent.
 */
public class PacketBeamParticle implements IMessage, IMessageHandler<PacketBeamParticle, IMessage> {
	private int dimension;
	private int playerId;
	private int drawNumber;
	private int type;
	private float red;
	private float green;
	private float blue;
	private double range;
	private float endMod;
	private boolean reverse;

	public PacketBeamParticle() {
	}

	public PacketBeamParticle(EntityPlayer player, int drawNumber, int type, float red, float green, float blue, double range, float endMod, boolean reverse, boolean flag1, boolean flag2) {
		this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
		this.playerId = player.func_145782_y();
		this.drawNumber = drawNumber;
		this.type = type;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.range = range;
		this.endMod = endMod;
		this.reverse = reverse;
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		// Field order here must match fromBytes exactly; changing one without the other misreads
		// every later value.
		buffer.writeInt(dimension);
		buffer.writeInt(playerId);
		buffer.writeInt(drawNumber);
		buffer.writeInt(type);
		buffer.writeFloat(red);
		buffer.writeFloat(green);
		buffer.writeFloat(blue);
		buffer.writeDouble(range);
		buffer.writeFloat(endMod);
		buffer.writeBoolean(reverse);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		dimension = buffer.readInt();
		playerId = buffer.readInt();
		drawNumber = buffer.readInt();
		type = buffer.readInt();
		red = buffer.readFloat();
		green = buffer.readFloat();
		blue = buffer.readFloat();
		range = buffer.readDouble();
		endMod = buffer.readFloat();
		reverse = buffer.readBoolean();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(PacketBeamParticle message, MessageContext ctx) {
		Minecraft mc = FMLClientHandler.instance().getClient();
		WorldClient world = mc.field_71441_e;

		Entity player = getEntityByID(message.playerId, mc, world);

		// The instanceof test also drops the message when the id matches no loaded entity, since
		// null fails it.
		if (player instanceof EntityPlayer) {
			Vec3 v = player.func_70040_Z();
			// The target is the player position plus the look vector scaled by range; for example
			// x 10 with a look x of 0.6 and range 5 gives a target x of 13.
			double targetX = player.field_70165_t + v.field_72450_a * message.range;
			double targetY = player.field_70163_u + v.field_72448_b * message.range;
			double targetZ = player.field_70161_v + v.field_72449_c * message.range;

			// Colours arrive on a 0 to 255 scale and are divided down to 0 to 1.
			EntitySingleBeamFX beam = new EntitySingleBeamFX(world, (EntityPlayer) player, message.drawNumber, targetX, targetY, targetZ, message.red / 255.0F, message.green / 255.0F, message.blue / 255.0F, 2);
			// Type, end modifier and reverse are set after construction because the beam
			// constructor takes only the endpoints, the colour and a fixed last argument of 2.
			beam.setType(message.type);
			beam.setEndMod(message.endMod);
			beam.setReverse(message.reverse);
			mc.field_71452_i.func_78873_a(beam);
		}
		return null;
	}

	@SideOnly(Side.CLIENT)
	private Entity getEntityByID(int id, Minecraft mc, WorldClient world) {
		// The client's own player is checked first by id and returned directly; any other id goes
		// to the world's entity lookup, which returns null for an id it does not hold.
		return id == mc.field_71439_g.func_145782_y() ? mc.field_71439_g : world.func_73045_a(id);
	}

}
