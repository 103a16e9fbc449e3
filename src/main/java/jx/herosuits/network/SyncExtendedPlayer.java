/*
 * Copies a player's point total when the message is built and sends it as one int. On the
 * receiving side it writes the total over the ExtendedPlayer count of the player the proxy
 * returns.
 */
package jx.herosuits.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import jx.herosuits.HeroSuits;
import jx.herosuits.player.ExtendedPlayer;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Server-to-client message that gives a joining player's client the points kept in ExtendedPlayer.
 */
public class SyncExtendedPlayer implements IMessage, IMessageHandler<SyncExtendedPlayer, IMessage> {
	private int points;

	public SyncExtendedPlayer() {
	}

	public SyncExtendedPlayer(EntityPlayer player) {
		// The total is read when the message is built, so points changed afterwards need a new
		// message.
		this.points = ExtendedPlayer.get(player).getPlayerPoints();
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(points);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		points = buffer.readInt();
	}

	@Override
	public IMessage onMessage(SyncExtendedPlayer message, MessageContext ctx) {
		// On the client this is the client's own player.
		EntityPlayer player = HeroSuits.proxy.getPlayerEntity(ctx);

		if (player != null && ExtendedPlayer.get(player) != null) {
			// The count is replaced, not added to, so a repeated message leaves the same total.
			ExtendedPlayer.get(player).setPlayerPoints(message.points);
		}
		return null;
	}

}
