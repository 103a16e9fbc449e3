// Part of the stand-in for Minecraft/Forge (not the real game): the client singleton
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.entity.player.EntityPlayerMP;

public class Minecraft
{
	private static final Minecraft theMinecraft = new Minecraft();

	public EntityClientPlayerMP field_71439_g;
	public WorldClient field_71441_e;
	public GameSettings field_71474_y;
	public boolean field_71415_G = true;
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public FontRenderer field_71466_p;
	public TextureManager field_71446_o;
	public EntityRenderer field_71460_t;
	public EffectRenderer field_71452_i;
	public GuiScreen field_71462_r;

	private final IResourceManager resourceManager = new IResourceManager()
	{
	};
	private final Framebuffer framebuffer;
	/** Stand-in plumbing: key presses waiting for their KeyInputEvent. */
	private int keyEvents;
	/** Stand-in plumbing: client ticks run so far. */
	public int ticks;

	private Minecraft()
	{
		field_71474_y = new GameSettings();
		field_71466_p = new FontRenderer();
		field_71446_o = new TextureManager();
		field_71452_i = new EffectRenderer();
		framebuffer = new Framebuffer(field_71443_c, field_71440_d, true);
		field_71460_t = new EntityRenderer(this, resourceManager);
	}

	public static Minecraft func_71410_x()
	{
		return theMinecraft;
	}

	public TextureManager func_110434_K()
	{
		return field_71446_o;
	}

	public IResourceManager func_110442_L()
	{
		return resourceManager;
	}

	public Framebuffer func_147110_a()
	{
		return framebuffer;
	}

	/** displayGuiScreen: closes the open screen and shows the given one (null: back to the game). */
	public void func_147108_a(GuiScreen screen)
	{
		if (field_71462_r != null)
		{
			field_71462_r.func_146281_b();
		}
		field_71462_r = screen;
		if (screen != null)
		{
			field_71415_G = false;
			ScaledResolution res = new ScaledResolution(this, field_71443_c, field_71440_d);
			screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
		}
		else
		{
			field_71415_G = true;
		}
	}

	/** Stand-in plumbing: builds the client world and the client player for the server player. */
	public void startClient(EntityPlayerMP serverPlayer)
	{
		func_147108_a(null);
		field_71452_i.clear();
		standin.Tracker.reset();
		field_71441_e = new WorldClient();
		EntityClientPlayerMP p = new EntityClientPlayerMP(this, field_71441_e, serverPlayer.func_70005_c_());
		p.func_145769_d(serverPlayer.func_145782_y());
		// func_70012_b adds the yOffset to the feet height it is given, so the server player's feet are passed
		p.func_70012_b(serverPlayer.field_70165_t, serverPlayer.field_70163_u - serverPlayer.field_70129_M, serverPlayer.field_70161_v,
				serverPlayer.field_70177_z, serverPlayer.field_70125_A);
		p.field_71075_bZ.copyFrom(serverPlayer.field_71075_bZ);
		if (field_71439_g != null) p.stats.addAll(field_71439_g.stats);
		field_71439_g = p;
		standin.Tracker.playerToClient(serverPlayer, p);
		field_71441_e.func_72838_d(p);
	}

	/** Stand-in plumbing: one key press from the console (counted; its KeyInputEvent comes next tick; an open screen gets it typed instead). */
	public void pressKey(KeyBinding key)
	{
		if (field_71462_r != null)
		{
			field_71462_r.type((char) 0, key.func_151463_i());
		}
		else
		{
			key.press();
			keyEvents++;
		}
	}

	/** Stand-in plumbing: the console holds a raw key down (bindings on it count a press). */
	public void holdKey(int code)
	{
		org.lwjgl.input.Keyboard.hold(code);
		if (field_71462_r != null)
		{
			field_71462_r.type((char) 0, code);
		}
		else
		{
			KeyBinding.rawDown(code);
			keyEvents++;
		}
	}

	/** Stand-in plumbing: one client tick. */
	public void runTick()
	{
		standin.Host.runClientQueue();
		if (field_71439_g == null || field_71441_e == null) return;
		if (field_71462_r != null)
		{
			field_71462_r.func_73876_c();
		}
		field_71460_t.func_78473_a(1.0F);
		while (keyEvents > 0)
		{
			keyEvents--;
			FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
		}
		if (field_71462_r == null && field_71474_y.field_151445_Q.func_151468_f())
		{
			func_147108_a(new GuiInventory(field_71439_g));
		}
		while (field_71474_y.field_151457_aa.func_151468_f())
		{
			field_71474_y.field_74320_O = (field_71474_y.field_74320_O + 1) % 3;
		}
		field_71441_e.tick();
		KeyBinding.releaseTapped();
		field_71452_i.update();
		ticks++;
	}

	/** Stand-in plumbing: one frame (RenderTickEvent around the entity renderer's frame). */
	public void frame(float partialTicks)
	{
		standin.Recorder.clear();
		FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
		if (field_71439_g != null)
		{
			field_71460_t.func_78480_b(partialTicks);
		}
		FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.END));
	}
}
