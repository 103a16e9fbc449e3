// Part of the stand-in for Minecraft/Forge (not the real game): a message channel between the two sides of the one process.
package cpw.mods.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import standin.Host;

public class SimpleNetworkWrapper
{
	private final String name;
	private final Map<String, IMessageHandler<IMessage, IMessage>> handlers = new HashMap<String, IMessageHandler<IMessage, IMessage>>();

	public SimpleNetworkWrapper(String name)
	{
		this.name = name;
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side)
	{
		// The discriminator is ignored; handlers are keyed by side and message class name, so
		// registering the same message and side again replaces the earlier handler, while FML uses
		// the discriminator as the packet's id.
		handlers.put(side + ":" + message.getName(), (IMessageHandler<IMessage, IMessage>) make(handler));
	}

	public void sendToServer(IMessage message)
	{
		final EntityPlayerMP player = Host.player;
		final IMessage msg = message;
		final ByteBuf buf = encode(msg);
		Host.toServer(new Runnable()
		{
			public void run()
			{
				deliver(Side.SERVER, msg.getClass(), buf, player);
			}
		});
	}

	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		// Only the one host player can receive anything, and a message for any other player is
		// silently dropped, unlike FML, which sends to whichever connected player is given.
		if (player != Host.player)
		{
			return;
		}
		final IMessage msg = message;
		final ByteBuf buf = encode(msg);
		Host.toClient(new Runnable()
		{
			public void run()
			{
				deliver(Side.CLIENT, msg.getClass(), buf, null);
			}
		});
	}

	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point)
	{
		EntityPlayerMP p = Host.player;
		if (p == null || p.field_70170_p.field_73011_w.field_76574_g != point.dimension)
		{
			return;
		}
		double dx = p.field_70165_t - point.x;
		double dy = p.field_70163_u - point.y;
		double dz = p.field_70161_v - point.z;
		if (dx * dx + dy * dy + dz * dz < point.range * point.range)
		{
			sendTo(message, p);
		}
	}

	private static ByteBuf encode(IMessage message)
	{
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		return buf;
	}

	private void deliver(Side side, Class<? extends IMessage> type, ByteBuf buf, EntityPlayerMP from)
	{
		IMessageHandler<IMessage, IMessage> handler = handlers.get(side + ":" + type.getName());
		if (handler == null)
		{
			throw new IllegalStateException("channel " + name + ": no handler for " + type.getName() + " on " + side);
		}
		IMessage message = make(type);
		message.fromBytes(buf);
		MessageContext ctx = new MessageContext(side, from == null ? null : from.field_71135_a);
		IMessage reply = handler.onMessage(message, ctx);
		if (reply != null)
		{
			if (side == Side.SERVER)
			{
				sendTo(reply, from);
			}
			else
			{
				sendToServer(reply);
			}
		}
	}

	private static <T> T make(Class<? extends T> type)
	{
		try
		{
			Constructor<? extends T> c = type.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		}
		catch (Exception e)
		{
			throw new RuntimeException("cannot make " + type.getName() + " with its no-argument constructor", e);
		}
	}
}
