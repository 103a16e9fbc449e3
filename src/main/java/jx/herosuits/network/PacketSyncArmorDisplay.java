/*
 * Sends an item stack to an armour display entity on clients. The constructor stores a copy of the
 * stack, and the codec writes the entity id as an int followed by the stack in ByteBufUtils'
 * item-stack format. The client handler passes the stack, with index 3, to func_70062_b on the
 * matching EntityArmorDisplay.
 */
package jx.herosuits.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import jx.herosuits.entity.EntityArmorDisplay;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PacketSyncArmorDisplay implements IMessage, IMessageHandler<PacketSyncArmorDisplay, IMessage>{
	private int entityID;
	private ItemStack itemstack; 

	public PacketSyncArmorDisplay() {
	}

	public PacketSyncArmorDisplay(int entityId, ItemStack itemstack) {
		this.entityID = entityId;
		// Copying the stack means later changes to the caller's stack do not alter what is sent; a
		// null stack stays null.
		this.itemstack = itemstack == null ? null : itemstack.func_77946_l();
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(entityID);
		ByteBufUtils.writeItemStack(buffer, this.itemstack);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		entityID = buffer.readInt();
		itemstack = ByteBufUtils.readItemStack(buffer);
	}

	@Override
	public IMessage onMessage(PacketSyncArmorDisplay message, MessageContext ctx) {
		World world = Minecraft.func_71410_x().field_71441_e;
		// An id that is missing, or that names an entity other than an EntityArmorDisplay, is
		// ignored.
		Entity entity = world.func_73045_a(message.entityID);

		if (entity != null && entity instanceof EntityArmorDisplay) {
			
			entity.func_70062_b(3, message.itemstack);
		}
		return null;
	}



}
