package jx.herosuits.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import jx.herosuits.item.armor.ItemPointArmor;
import jx.herosuits.item.armor.marvel.ItemIronManM25Armor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.DimensionManager;

/**
 * Client-to-server request to trigger one ability of the worn chest armor.
 */
public class PacketSuitAbility implements IMessage, IMessageHandler<PacketSuitAbility, IMessage> {
	private int dimension;
	private int playerId;
	private int key;

	public PacketSuitAbility() {	
	}

	public PacketSuitAbility(EntityPlayer player, int key) {
		this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
		this.playerId = player.func_145782_y();
		this.key = key;
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(dimension);
		buffer.writeInt(playerId);
		buffer.writeInt(key);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		dimension = buffer.readInt();
		playerId = buffer.readInt();
		key = buffer.readInt();
	}

	@Override
	public IMessage onMessage(PacketSuitAbility message, MessageContext ctx) {
		// The player is taken from the sending connection.
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;


		// Requests naming a dimension id with no loaded world are dropped.
		if (DimensionManager.getWorld(message.dimension) == null){
			return null;
		}
		
		ItemStack chest = player.func_82169_q(2);
		
		// Nothing runs unless a chest stack is present and its item is ItemPointArmor.
		if(player != null && player instanceof EntityPlayer && chest != null && chest.func_77973_b() instanceof ItemPointArmor) {
			
			// Keys 0 to 2 run abilities one to three and key 3 runs the utility ability; keys 4 and 5
			// say the Iron Man hover key is held or not, 6 and 7 the same of left Ctrl; any other
			// value does nothing. These must match the indexes sent by the key handler and the suits.
			if (message.key == 0) {
				((ItemPointArmor) chest.func_77973_b()).abilityOne(player);
			}
			if (message.key == 1) {
				((ItemPointArmor) chest.func_77973_b()).abilityTwo(player);
			}
			if (message.key == 2) {
				((ItemPointArmor) chest.func_77973_b()).abilityThree(player);
			}
			if (message.key == 3) {
				((ItemPointArmor)chest.func_77973_b()).utilityAbility(player);
			}
			if (message.key == 4 || message.key == 5) {
				chest.func_77978_p().func_74757_a(ItemIronManM25Armor.hoverNBT, message.key == 4);
			}
			if (message.key == 6 || message.key == 7) {
				chest.func_77978_p().func_74757_a(ItemPointArmor.leftCtrlNBT, message.key == 6);
			}
		}
		return null;
	}

}
