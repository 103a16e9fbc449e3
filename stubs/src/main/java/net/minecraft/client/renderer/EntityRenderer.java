// Part of the stand-in for Minecraft/Forge (not the real game): one frame: fog, world entities, particles, overlays, hand, HUD and the open screen
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import standin.Recorder;

public class EntityRenderer
{
	private static final RenderGameOverlayEvent.ElementType[] HUD = { RenderGameOverlayEvent.ElementType.HELMET,
			RenderGameOverlayEvent.ElementType.CROSSHAIRS, RenderGameOverlayEvent.ElementType.ARMOR,
			RenderGameOverlayEvent.ElementType.HEALTH, RenderGameOverlayEvent.ElementType.FOOD,
			RenderGameOverlayEvent.ElementType.AIR, RenderGameOverlayEvent.ElementType.HOTBAR,
			RenderGameOverlayEvent.ElementType.EXPERIENCE, RenderGameOverlayEvent.ElementType.TEXT,
			RenderGameOverlayEvent.ElementType.CHAT };

	private final Minecraft field_78531_r;

	public EntityRenderer(Minecraft mc, IResourceManager resourceManager)
	{
		this.field_78531_r = mc;
	}

	/** getMouseOver (each client tick): the host picks nothing; the mod's renderers override it. */
	public void func_78473_a(float partialTicks)
	{
	}

	/** updateCameraAndRender: the whole frame. */
	public void func_78480_b(float partialTicks)
	{
		Minecraft mc = field_78531_r;
		EntityClientPlayerMP p = mc.field_71439_g;
		if (p == null || mc.field_71441_e == null) return;
		// the camera stands the player's eye height above where a 1.62 offset puts it, so a larger
		// offset during the frame (as the mod's renderer sets for a shrunk player) lowers it
		double eye = p.field_70163_u - p.field_70129_M + 1.62F + p.func_70047_e();
		Recorder.note("-- world (eye height " + eye + ") --");
		int bx = MathHelper.func_76128_c(p.field_70165_t);
		int by = MathHelper.func_76128_c(eye);
		int bz = MathHelper.func_76128_c(p.field_70161_v);
		Block eyeBlock = mc.field_71441_e.func_147439_a(bx, by, bz);
		// Fixed fog colours go into FogColors here, while the game works them out from sky and
		// world before posting.
		EntityViewRenderEvent.FogColors colors = new EntityViewRenderEvent.FogColors(p, eyeBlock, 0.7F, 0.8F, 1.0F);
		MinecraftForge.EVENT_BUS.post(colors);
		Recorder.note("fog colour " + colors.red + " " + colors.green + " " + colors.blue);
		MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.RenderFogEvent(p, eyeBlock));
		renderEntities(mc, p, partialTicks);
		mc.field_71452_i.render(partialTicks);
		if (mc.field_71474_y.field_74320_O == 0)
		{
			if (eyeBlock != null && eyeBlock.func_149662_c())
			{
				blockOverlay(p, RenderBlockOverlayEvent.OverlayType.BLOCK);
			}
			if (p.func_70027_ad())
			{
				blockOverlay(p, RenderBlockOverlayEvent.OverlayType.FIRE);
			}
			if (!MinecraftForge.EVENT_BUS.post(new RenderHandEvent(partialTicks)))
			{
				func_78476_b(partialTicks, 0);
			}
		}
		renderHud(mc, partialTicks);
		if (mc.field_71462_r != null)
		{
			Recorder.note("-- screen " + mc.field_71462_r.getClass().getSimpleName() + " --");
			// The mouse is passed as -1,-1 here, where the game passes the scaled cursor position.
			mc.field_71462_r.func_73863_a(-1, -1, partialTicks);
		}
	}

	private void blockOverlay(EntityClientPlayerMP p, RenderBlockOverlayEvent.OverlayType type)
	{
		if (!MinecraftForge.EVENT_BUS.post(new RenderBlockOverlayEvent(p, type)))
		{
			Recorder.note("overlay " + type);
		}
		else
		{
			Recorder.note("overlay " + type + " canceled");
		}
	}

	private void renderEntities(Minecraft mc, EntityClientPlayerMP viewer, float partialTicks)
	{
		RenderManager rm = RenderManager.field_78727_a;
		RenderManager.field_78725_b = viewer.field_70169_q + (viewer.field_70165_t - viewer.field_70169_q) * partialTicks;
		RenderManager.field_78726_c = viewer.field_70167_r + (viewer.field_70163_u - viewer.field_70167_r) * partialTicks;
		RenderManager.field_78723_d = viewer.field_70166_s + (viewer.field_70161_v - viewer.field_70166_s) * partialTicks;
		List<Entity> list = new ArrayList<Entity>();
		for (Object o : mc.field_71441_e.field_72996_f)
		{
			list.add((Entity) o);
		}
		for (Object o : mc.field_71441_e.field_73007_j)
		{
			list.add((Entity) o);
		}
		for (int pass = 0; pass < 2; pass++)
		{
			for (Entity e : list)
			{
				if (e == viewer && mc.field_71474_y.field_74320_O == 0) continue;
				if (!e.shouldRenderInPass(pass)) continue;
				rm.renderEntity(e, partialTicks);
			}
		}
	}

	/** renderHand: the first-person arm (empty hand) or held item; posts no event. */
	private void func_78476_b(float partialTicks, int pass)
	{
		EntityClientPlayerMP p = field_78531_r.field_71439_g;
		if (p == null || p.func_82150_aj()) return;
		ItemStack held = p.func_70694_bm();
		if (held == null)
		{
			Render r = RenderManager.field_78727_a.func_78713_a(p);
			if (r instanceof RenderPlayer)
			{
				Recorder.note("first-person arm with " + r.getClass().getSimpleName());
				((RenderPlayer) r).func_82441_a(p);
			}
			return;
		}
		MinecraftForgeClient.renderHeld("first-person item", held, IItemRenderer.ItemRenderType.EQUIPPED_FIRST_PERSON, p);
	}

	private void renderHud(Minecraft mc, float partialTicks)
	{
		ScaledResolution res = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
		Recorder.note("-- hud " + res.func_78326_a() + "x" + res.func_78328_b() + " --");
		if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.ALL, partialTicks))) return;
		for (RenderGameOverlayEvent.ElementType type : HUD)
		{
			if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(type, partialTicks))) continue;
			hudElement(mc, type, res);
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(type, partialTicks));
		}
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL, partialTicks));
	}

	private void hudElement(Minecraft mc, RenderGameOverlayEvent.ElementType type, ScaledResolution res)
	{
		EntityLivingBase p = mc.field_71439_g;
		// Only health and hotbar are recorded; every other element draws nothing in this stub,
		// though the game draws each.
		if (type == RenderGameOverlayEvent.ElementType.HEALTH)
		{
			Recorder.note("hud health " + p.getHealth() + "/" + p.func_110138_aP());
		}
		else if (type == RenderGameOverlayEvent.ElementType.HOTBAR)
		{
			ItemStack held = p.func_70694_bm();
			Recorder.note("hud hotbar, held " + (held == null ? "nothing" : held.func_82833_r()));
		}
	}
}
