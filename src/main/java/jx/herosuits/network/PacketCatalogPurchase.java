package jx.herosuits.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import jx.herosuits.HeroSuitsUtils;
import jx.herosuits.catalog.CatalogHelper;
import jx.herosuits.catalog.CatalogPage;
import jx.herosuits.catalog.CatalogPurchasePage;
import jx.herosuits.player.ExtendedPlayer;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Client-to-server request to buy what a catalog purchase page sells. Only the entry and page
 * index travel; the server reads the price and the result from its own copy of the catalog.
 */
public class PacketCatalogPurchase implements IMessage, IMessageHandler<PacketCatalogPurchase, IMessage> {
	private int entry;
	private int page;

	public PacketCatalogPurchase() {
	}

	public PacketCatalogPurchase(int entry, int page) {
		this.entry = entry;
		this.page = page;
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(entry);
		buffer.writeInt(page);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		entry = buffer.readInt();
		page = buffer.readInt();
	}

	@Override
	public IMessage onMessage(PacketCatalogPurchase message, MessageContext ctx) {
		// The acting player comes from the sending connection.
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

		if (player == null || message.entry < 0 || message.entry >= CatalogHelper.entries.size()) {
			return null;
		}

		CatalogPage[] pages = CatalogHelper.entries.get(message.entry).pages;
		if (message.page < 0 || message.page >= pages.length || !(pages[message.page] instanceof CatalogPurchasePage)) {
			return null;
		}

		CatalogPurchasePage purchase = (CatalogPurchasePage) pages[message.page];
		ExtendedPlayer extPlayer = ExtendedPlayer.get(player);

		// Too few points buys nothing and spends nothing.
		if (purchase.result != null && extPlayer.getPlayerPoints() >= purchase.cost) {
			extPlayer.spendPlayerPoints(purchase.cost);
			HeroSuitsUtils.dropItemOnPlayer(player, purchase.result.func_77946_l());
			player.field_70170_p.func_72956_a(player, "herosuits:point", 0.5F, 1.0F);
		}
		return null;
	}
}
