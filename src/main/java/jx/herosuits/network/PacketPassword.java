/*
 * Lets a client redeem a typed code for a special suit. The server handler compares the code with
 * a table of Password entries and checks them against the player's worn ItemPointArmor stack. For
 * each entry that matches, it plays a sound, writes the entry's suit id and a SpecialSuit flag to
 * the stack, and deducts the cost from the player's points. Both constructors fill the table, so
 * the handler instance has entries before onMessage runs.
 */
package jx.herosuits.network;

import com.google.common.collect.Lists;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.List;

import jx.herosuits.item.HeroSuitsItems;
import jx.herosuits.item.armor.ItemPointArmor;
import jx.herosuits.player.ExtendedPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.DimensionManager;

public class PacketPassword implements IMessage, IMessageHandler<PacketPassword, IMessage> {
	private int dimension;
	private int playerId;
	private String password;
	
	public PacketPassword() {
		PASSWORDS.add(new Password("FearTheBatman", HeroSuitsItems.itemBatmanArmor, 0, 100));
		PASSWORDS.add(new Password("IAmSpite", HeroSuitsItems.itemBatmanArmor, 1, 100));
	}


	public PacketPassword(EntityPlayer player, String name) {
		PASSWORDS.add(new Password("FearTheBatman", HeroSuitsItems.itemBatmanArmor, 0, 100));
		PASSWORDS.add(new Password("IAmSpite", HeroSuitsItems.itemBatmanArmor, 1, 100));
		this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
		this.playerId = player.func_145782_y();
		this.password = name;
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(dimension);
		buffer.writeInt(playerId);
		// The string is written as length-prefixed UTF-8 after the two ints, and fromBytes reads
		// it back in the same order.
		ByteBufUtils.writeUTF8String(buffer, password);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		dimension = buffer.readInt();
		playerId = buffer.readInt();
		password = ByteBufUtils.readUTF8String(buffer);
	}

	@Override
	public IMessage onMessage(PacketPassword message, MessageContext ctx) {
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

		ExtendedPlayer extPlayer = ExtendedPlayer.get(player);
		// Stops when no server world is loaded for this dimension id.
		if (DimensionManager.getWorld(dimension) == null){
			return null;
		}

		if (player != null) {
			ItemStack chest = player.func_82169_q(2);

			// An empty slot or an item that is not an ItemPointArmor ends the handler with no
			// change.
			if (chest != null  && chest.func_77973_b() instanceof ItemPointArmor) {

				for (int i = 0; i < PASSWORDS.size(); i++) {

					// All three tests must pass: a case-sensitive match on the string, the entry's
					// item equal to the worn item, and enough points. For an entry costing 100, a
					// player with 100 points passes and one with 99 does not.
					if (PASSWORDS.get(i).password.equals(message.password) && chest.func_77973_b().equals(PASSWORDS.get(i).chest) && extPlayer.getPlayerPoints() >= PASSWORDS.get(i).cost) {
						player.field_70170_p.func_72956_a(player, "herosuits:point", 0.5F, 1.0F);
						chest.field_77990_d.func_74768_a("Suit", PASSWORDS.get(i).suitId);
						chest.field_77990_d.func_74757_a("SpecialSuit", true);
						// The loop does not stop at a match, so each matching entry is applied and
						// charged in turn.
						extPlayer.spendPlayerPoints(PASSWORDS.get(i).cost);

					}
				}
			}
		}
		return null;
	}	
	
	/**
	 * This is an instance field, not a static one, so each message object holds its own copy of
	 * the entries.
	 */
	public final List<Password> PASSWORDS = Lists.newArrayList();


	/**
	 * One table row: the code text, the required chest item, the suit id written to the stack, and
	 * the point cost.
	 */
	public static class Password {
		public final String password;
		public final Item chest;
		public final int suitId;
		public final int cost;

		public Password(String password, Item chest, int suitId, int cost) {
			this.password = password;
			this.chest =  chest;
			this.suitId = suitId;
			this.cost = cost;
		}
	}


		
}
