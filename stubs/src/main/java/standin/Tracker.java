// Part of the stand-in for Minecraft/Forge (not the real game): keeps the client's copies in step with the server
package standin;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public final class Tracker
{
	/** Client copies by server entity id. */
	private static final Map<Integer, Entity> copies = new HashMap<Integer, Entity>();
	private static final Set<Class<?>> uncopyable = new HashSet<Class<?>>();
	private static double lastX;
	private static double lastY;
	private static double lastZ;

	private Tracker()
	{
	}

	/** Forgets every copy (a new client world). */
	public static void reset()
	{
		copies.clear();
	}

	/** The client player's movement goes to the server player. */
	public static void clientToServer()
	{
		EntityClientPlayerMP c = Minecraft.func_71410_x().field_71439_g;
		EntityPlayerMP s = Host.player;
		if (c == null || s == null) return;
		// the client player's posY is at its eyes, the server player's at its feet
		s.func_70107_b(c.field_70165_t, c.field_70121_D.field_72338_b, c.field_70161_v);
		lastX = s.field_70165_t;
		lastY = s.field_70163_u;
		lastZ = s.field_70161_v;
		s.field_70177_z = c.field_70177_z;
		s.field_70125_A = c.field_70125_A;
		s.field_70759_as = c.field_70759_as;
		s.field_70761_aq = c.field_70761_aq;
		s.field_70159_w = c.field_70159_w;
		s.field_70181_x = c.field_70181_x;
		s.field_70179_y = c.field_70179_y;
		s.field_70122_E = c.field_70122_E;
		s.field_70143_R = c.field_70143_R;
		s.setSneaking(c.func_70093_af());
		s.setSprinting(c.func_70051_ag());
		s.field_71075_bZ.field_75100_b = c.field_71075_bZ.field_75100_b;
	}

	/** Server entities get client copies that follow them; the player's state goes to the client player. */
	public static void serverToClient()
	{
		// Every tick, each server entity that is not a player and not dead has its state copied
		// straight into its client copy. In the real game, by contrast, the server sends spawn and
		// movement packets only for entities in tracking range, and only at set intervals.
		Minecraft mc = Minecraft.func_71410_x();
		WorldClient w = mc.field_71441_e;
		World sw = Host.world;
		if (w == null || sw == null) return;
		w.setWorldTime(sw.func_72820_D());
		if (mc.field_71439_g != null && Host.player != null)
		{
			playerToClient(Host.player, mc.field_71439_g);
		}
		Set<Integer> seen = new HashSet<Integer>();
		List<Entity> all = new ArrayList<Entity>();
		for (Object o : sw.field_72996_f) all.add((Entity) o);
		int weatherFrom = all.size();
		for (Object o : sw.field_73007_j) all.add((Entity) o);
		for (int i = 0; i < all.size(); i++)
		{
			Entity e = all.get(i);
			if (e instanceof EntityPlayer || e.field_70128_L) continue;
			Integer id = Integer.valueOf(e.func_145782_y());
			Entity c = copies.get(id);
			if (c == null)
			{
				c = spawnCopy(e, w, i >= weatherFrom);
				if (c == null) continue;
			}
			seen.add(id);
			follow(e, c);
		}
		for (Integer id : new ArrayList<Integer>(copies.keySet()))
		{
			if (seen.contains(id)) continue;
			Entity c = copies.remove(id);
			c.func_70106_y();
			w.field_73007_j.remove(c);
		}
	}

	/** Health, inventory, effects, watched values and abilities of the server player go to the client player. */
	public static void playerToClient(EntityPlayerMP s, EntityClientPlayerMP c)
	{
		if (s.field_70165_t != lastX || s.field_70163_u != lastY || s.field_70161_v != lastZ)
		{
			// the server moved the player (teleport, command): the client follows
			c.func_70107_b(s.field_70165_t, s.field_70163_u + c.field_70129_M, s.field_70161_v);
			c.field_70169_q = c.field_70165_t;
			c.field_70167_r = c.field_70163_u;
			c.field_70166_s = c.field_70161_v;
			lastX = s.field_70165_t;
			lastY = s.field_70163_u;
			lastZ = s.field_70161_v;
		}
		c.setHealth(s.getHealth());
		copyStacks(s.field_71071_by.field_70462_a, c.field_71071_by.field_70462_a);
		copyStacks(s.field_71071_by.field_70460_b, c.field_71071_by.field_70460_b);
		c.field_71071_by.field_70461_c = s.field_71071_by.field_70461_c;
		c.setActivePotionEffects(s.getActivePotionEffects());
		c.func_70096_w().copyFrom(s.func_70096_w());
		// abilities reach the client only when the server sends them (EntityPlayerMP.func_71016_p)
		c.fire = s.fire;
	}

	private static void copyStacks(ItemStack[] from, ItemStack[] to)
	{
		for (int i = 0; i < from.length && i < to.length; i++)
		{
			// only changed slots are sent, so an unchanged client stack (an item in use) stays the same object
			if (ItemStack.areItemStacksEqual(from[i], to[i])) continue;
			to[i] = from[i] == null ? null : from[i].func_77946_l();
		}
	}

	private static Entity spawnCopy(Entity e, WorldClient w, boolean weather)
	{
		// Client copies come from a (World) or (World, double, double, double) constructor, not
		// from a spawn packet as in the real client. A class that has neither constructor, or
		// whose constructor throws, is never copied again.
		Class<?> cls = e.getClass();
		if (uncopyable.contains(cls)) return null;
		Entity c;
		try
		{
			c = construct(cls, w, e);
		}
		catch (Exception ex)
		{
			uncopyable.add(cls);
			System.out.println("[tracker] no client copy of " + cls.getSimpleName() + ": " + ex);
			return null;
		}
		if (c == null)
		{
			uncopyable.add(cls);
			return null;
		}
		c.func_145769_d(e.func_145782_y());
		c.func_70012_b(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A);
		if (e instanceof IEntityAdditionalSpawnData && c instanceof IEntityAdditionalSpawnData)
		{
			// The spawn data passes through an in-memory buffer rather than a network packet.
			ByteBuf buf = Unpooled.buffer();
			((IEntityAdditionalSpawnData) e).writeSpawnData(buf);
			((IEntityAdditionalSpawnData) c).readSpawnData(buf);
		}
		copies.put(Integer.valueOf(e.func_145782_y()), c);
		if (weather)
		{
			w.field_73007_j.add(c);
		}
		else
		{
			w.func_72838_d(c);
		}
		return c;
	}

	/** A (World) constructor, or else (World, double, double, double). */
	private static Entity construct(Class<?> cls, World w, Entity e) throws Exception
	{
		for (Constructor<?> k : cls.getDeclaredConstructors())
		{
			Class<?>[] p = k.getParameterTypes();
			if (p.length == 1 && p[0].isAssignableFrom(w.getClass()))
			{
				k.setAccessible(true);
				return (Entity) k.newInstance(w);
			}
		}
		for (Constructor<?> k : cls.getDeclaredConstructors())
		{
			Class<?>[] p = k.getParameterTypes();
			if (p.length == 4 && p[0].isAssignableFrom(w.getClass()) && p[1] == double.class && p[2] == double.class && p[3] == double.class)
			{
				k.setAccessible(true);
				return (Entity) k.newInstance(w, e.field_70165_t, e.field_70163_u, e.field_70161_v);
			}
		}
		return null;
	}

	private static void follow(Entity e, Entity c)
	{
		c.func_70107_b(e.field_70165_t, e.field_70163_u, e.field_70161_v);
		c.field_70177_z = e.field_70177_z;
		c.field_70125_A = e.field_70125_A;
		c.field_70159_w = e.field_70159_w;
		c.field_70181_x = e.field_70181_x;
		c.field_70179_y = e.field_70179_y;
		c.field_70122_E = e.field_70122_E;
		c.func_70096_w().copyFrom(e.func_70096_w());
		if (e instanceof EntityLivingBase && c instanceof EntityLivingBase)
		{
			EntityLivingBase le = (EntityLivingBase) e;
			EntityLivingBase lc = (EntityLivingBase) c;
			lc.field_70759_as = le.field_70759_as;
			lc.field_70761_aq = le.field_70761_aq;
			lc.field_70721_aZ = le.field_70721_aZ;
			lc.field_70754_ba = le.field_70754_ba;
			lc.setHealth(le.getHealth());
			lc.setActivePotionEffects(le.getActivePotionEffects());
			for (int i = 0; i < 5; i++)
			{
				ItemStack s = le.func_71124_b(i);
				lc.func_70062_b(i, s == null ? null : s.func_77946_l());
			}
		}
	}
}
