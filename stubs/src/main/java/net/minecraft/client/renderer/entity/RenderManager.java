// Part of the stand-in for Minecraft/Forge (not the real game): entity class to renderer map; draws entities relative to the viewer
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class RenderManager
{
	public static RenderManager field_78727_a = new RenderManager();
	public static double field_78725_b;
	public static double field_78726_c;
	public static double field_78723_d;

	public Map<Class, Render> field_78729_o = new HashMap<Class, Render>();

	private RenderManager()
	{
		RenderPlayer player = new RenderPlayer();
		field_78729_o.put(EntityClientPlayerMP.class, player);
		field_78729_o.put(AbstractClientPlayer.class, player);
		field_78729_o.put(EntityPlayer.class, player);
		field_78729_o.put(EntityLivingBase.class, new RenderBiped(new ModelBiped(), 0.5F));
		field_78729_o.put(Entity.class, new Render()
		{
			@Override
			public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
			{
				standin.Recorder.note("box of " + entity.getClass().getSimpleName());
			}

			@Override
			protected ResourceLocation func_110775_a(Entity entity)
			{
				return null;
			}
		});
	}

	/** getEntityClassRenderObject: the renderer of the class or of its nearest superclass. */
	public Render func_78715_a(Class entityClass)
	{
		for (Class c = entityClass; c != null; c = c.getSuperclass())
		{
			Render r = field_78729_o.get(c);
			if (r != null) return r;
		}
		return null;
	}

	/** getEntityRenderObject. */
	public Render func_78713_a(Entity entity)
	{
		return func_78715_a(entity.getClass());
	}

	/** Stand-in plumbing: draws an entity relative to the viewer (renderPosX/Y/Z). */
	public void renderEntity(Entity e, float partialTicks)
	{
		double x = e.field_70169_q + (e.field_70165_t - e.field_70169_q) * partialTicks;
		double y = e.field_70167_r + (e.field_70163_u - e.field_70167_r) * partialTicks;
		double z = e.field_70166_s + (e.field_70161_v - e.field_70166_s) * partialTicks;
		renderEntityAt(e, x - field_78725_b, y - field_78726_c, z - field_78723_d, partialTicks);
	}

	/** Stand-in plumbing: draws an entity at a place with its renderer, recording which one. */
	public void renderEntityAt(Entity e, double x, double y, double z, float partialTicks)
	{
		Render r = func_78713_a(e);
		if (r == null) return;
		standin.Recorder.renderer(rendererName(r), e.getClass().getSimpleName() + " #" + e.func_145782_y());
		float yaw = e.field_70126_B + (e.field_70177_z - e.field_70126_B) * partialTicks;
		r.func_76986_a(e, x, y, z, yaw, partialTicks);
	}

	private static String rendererName(Render r)
	{
		String n = r.getClass().getSimpleName();
		return n.isEmpty() ? "default" : n;
	}
}
