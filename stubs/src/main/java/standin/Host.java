// Part of the stand-in for Minecraft/Forge (not the real game): the host: one server world and player, the message queues between the sides, and the tick loop.
package standin;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Host
{
	public static WorldServer world;
	public static EntityPlayerMP player;
	public static ServerCommandManager commands;

	private static final List<Runnable> serverQueue = new ArrayList<Runnable>();
	private static final List<Runnable> clientQueue = new ArrayList<Runnable>();

	public static final String PLAYER_NAME = "Player";

	/** Work for the server side, run at the start of its next tick. */
	public static synchronized void toServer(Runnable r)
	{
		serverQueue.add(r);
	}

	/** Work for the client side, run at the start of its next tick. */
	public static synchronized void toClient(Runnable r)
	{
		clientQueue.add(r);
	}

	public static void runServerQueue()
	{
		run(serverQueue);
	}

	/** Called by the client's tick first. */
	public static void runClientQueue()
	{
		run(clientQueue);
	}

	/** Runs the work queued so far; work it queues waits for the next run. */
	private static void run(List<Runnable> queue)
	{
		List<Runnable> work;
		synchronized (Host.class)
		{
			work = new ArrayList<Runnable>(queue);
			queue.clear();
		}
		for (Runnable r : work)
		{
			r.run();
		}
	}

	/** Makes the world, posts the server start, lets the player join and runs one tick. */
	public static void start()
	{
		world = new WorldServer(0);
		commands = new ServerCommandManager();
		if (Loader.mod != null)
		{
			Loader.post(new FMLServerStartingEvent(commands));
		}
		EntityPlayerMP p = new EntityPlayerMP(world, PLAYER_NAME);
		placeAtSpawn(p);
		join(p);
		tick(1);
	}

	private static void placeAtSpawn(EntityPlayerMP p)
	{
		p.func_70012_b(world.spawnX + 0.5D, world.spawnY, world.spawnZ + 0.5D, 0.0F, 0.0F);
	}

	private static void join(EntityPlayerMP p)
	{
		enter(p);
		FMLCommonHandler.instance().bus().post(new PlayerLoggedInEvent(p));
	}

	/** The player becomes the world's player, with a client of its own. */
	private static void enter(EntityPlayerMP p)
	{
		player = p;
		world.func_72838_d(p);
		Minecraft.func_71410_x().startClient(p);
	}

	/** A player that leaves or respawns is dead and gone for the world. */
	private static void leave(EntityPlayerMP p)
	{
		p.func_70106_y();
		world.removeEntityNow(p);
	}

	public static void tick(int n)
	{
		for (int i = 0; i < n; i++)
		{
			Tracker.clientToServer();
			runServerQueue();
			world.tick();
			Tracker.serverToClient();
			Minecraft.func_71410_x().runTick();
		}
	}

	/** A new player object replaces the old one at the spawn (after death or not). */
	public static void respawn()
	{
		EntityPlayerMP old = player;
		leave(old);
		EntityPlayerMP p = new EntityPlayerMP(world, old.func_70005_c_());
		placeAtSpawn(p);
		p.stats.addAll(old.stats);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(p, old));
		enter(p);
	}

	/** Saves the player to NBT, takes it out of the world and lets it join again from that NBT. */
	public static void relog()
	{
		EntityPlayerMP old = player;
		NBTTagCompound tag = new NBTTagCompound();
		old.func_70109_d(tag);
		leave(old);
		player = null;
		EntityPlayerMP p = new EntityPlayerMP(world, old.func_70005_c_());
		p.func_70020_e(tag);
		join(p);
	}
}
