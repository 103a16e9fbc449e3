/*
 * Changes how players and the screen are drawn while the stack the code calls chest holds an
 * ItemPointArmor. Paired Pre and Post handlers wrap each living or player render in a GL matrix
 * push and pop. Inside that bracket they scale the model by the armor's height and width, and hide
 * stock biped parts so armor models can stand in. A render tick swaps the game's entity renderer
 * for an EntityRendererMod with a vertical shift, and puts the earlier renderer back once height
 * returns to 1. The Specials handler draws cape, back, ring, rebreather and lasso models, copying
 * poses from the static bipedBase that the first player render captures.
 */
package jx.herosuits.client.render;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import jx.herosuits.HeroSuits;
import jx.herosuits.HeroSuitsPotion;
import jx.herosuits.client.model.ModelBackAccessory;
import jx.herosuits.client.model.ModelBipedAsm;
import jx.herosuits.client.model.accessory.ModelBelt;
import jx.herosuits.client.model.accessory.ModelCape;
import jx.herosuits.client.model.accessory.ModelOffhand;
import jx.herosuits.client.model.accessory.ModelRebreather;
import jx.herosuits.client.model.accessory.ModelRing;
import jx.herosuits.item.armor.IBackAccessory;
import jx.herosuits.item.armor.ICapeArmor;
import jx.herosuits.item.armor.ItemPointArmor;
import jx.herosuits.item.armor.dc.ItemBatmanArmor;
import jx.herosuits.item.armor.dc.ItemWonderWomanArmor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

public class HeroSuitsClientRenderEvents
{

	private final Minecraft minecraft = Minecraft.func_71410_x();
	/**
	 * The renderer that was current just before renderer was swapped in. onRenderTick puts it back
	 * when the height modifier returns to 1 or the armor is removed.
	 */
	EntityRenderer prevRender;
	/**
	 * Built on first need in onRenderTick and then reused for every later swap.
	 */
	EntityRendererMod renderer;

	/**
	 * Runs once, so renderHand is set up with RenderManager.field_78727_a before onRenderHand
	 * first installs it.
	 */
	public HeroSuitsClientRenderEvents()
	{
		renderHand.func_76976_a(RenderManager.field_78727_a);
	}

	/**
	 * Acts only for the ALL element type, so the groups draw once per overlay pass rather than
	 * once per HUD element. Nothing is drawn unless OpenGlHelper.field_148824_g is true and at
	 * least one group is registered.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void renderShaderOverlay(RenderGameOverlayEvent.Pre event)
	{
		if (event.type == RenderGameOverlayEvent.ElementType.ALL) 
		{
			Minecraft mc = Minecraft.func_71410_x();

			if (OpenGlHelper.field_148824_g && shaderGroups.size() > 0)
			{
				// Resizing comes before drawing, so a window size change applies in the same
				// frame.
				this.updateShaderFrameBuffers(mc);

				// The matrix selected by mode 5890 is reset once. Each group then draws between a
				// push and a pop of it, so one group's changes do not carry into the next.
				GL11.glMatrixMode(5890);
				GL11.glLoadIdentity();
				for (ShaderGroup sg : shaderGroups.values())
				{
					GL11.glPushMatrix();
					try
					{
						// An exception from one group skips only that group; the pop below still
						// runs.
						sg.func_148018_a(event.partialTicks);
					}
					catch (Exception ignored) 
					{

					}
					GL11.glPopMatrix();
				}

				mc.func_147110_a().func_147610_a(true);
			}
		}
	}

	/**
	 * Setting this true makes the next updateShaderFrameBuffers call resize every group even if
	 * the display size is unchanged. That call sets it back to false.
	 */
	public static boolean resetShaders = false;
	/**
	 * Both start at 0, so the first call resizes unless the display itself measures 0 by 0.
	 */
	private static int oldDisplayWidth = 0;
	private static int oldDisplayHeight = 0;

	private void updateShaderFrameBuffers(Minecraft mc)
	{
		// Example: the stored size is 854 by 480 and the display is now 1280 by 720. Every group
		// gets func_148026_a(1280, 720) and the new size is stored. The next frame matches, so
		// nothing is resized.
		if (resetShaders || mc.field_71443_c != this.oldDisplayWidth || this.oldDisplayHeight != mc.field_71440_d)
		{
			for (ShaderGroup sg : shaderGroups.values())
			{
				sg.func_148026_a(mc.field_71443_c, mc.field_71440_d);
			}
			this.oldDisplayWidth = mc.field_71443_c;
			this.oldDisplayHeight = mc.field_71440_d;
			resetShaders = false;
		}
	}

	/**
	 * An empty map turns the overlay pass off. Groups draw in HashMap iteration order, not key
	 * order.
	 */
	public static HashMap<Integer, ShaderGroup> shaderGroups = new HashMap<Integer, ShaderGroup>();


	//Fix for visibility {view blocks} with intangibility suit or powerarmor with weird size
	@SubscribeEvent
	public void intangibilityVisibility(RenderBlockOverlayEvent event)
	{
		// Only the BLOCK overlay type is ever canceled. Two independent conditions trigger it:
		// armor with a resized dimension, or the intangibility potion.
		if (event.player == null) return;
		EntityPlayer player = event.player;
		ItemStack chest = player.func_82169_q(2);
		if (chest != null && chest.func_77973_b() instanceof ItemPointArmor)
		{
			float heightMod = ((ItemPointArmor)chest.func_77973_b()).getHeight(chest);
			float widthMod = ((ItemPointArmor)chest.func_77973_b()).getWidth(chest);
			// The float comparison is exact, so a height of 0.5 with width 1 counts as resized, as
			// does 1.0001.
			if (heightMod != 1 || widthMod != 1)
			{
				if (event.overlayType == RenderBlockOverlayEvent.OverlayType.BLOCK) event.setCanceled(true);
			}
		}
		if (player.func_70644_a(HeroSuitsPotion.potionIntangibility))
		{
			if (event.overlayType == RenderBlockOverlayEvent.OverlayType.BLOCK) event.setCanceled(true);
		}
	}

	/**
	 * Runs at HIGHEST priority, ahead of normal handlers. It cancels the event whenever the armor
	 * is worn and the player's class has an entry in field_78729_o, then draws the hand itself
	 * through EntityRenderer's own method.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent(priority=EventPriority.HIGHEST)
	public void onRenderHand(RenderHandEvent event)
	{
		EntityClientPlayerMP player = minecraft.field_71439_g;
		ItemStack chest = player.func_82169_q(2);
		// The lookup is by the player's exact class. A null result means the event is left alone.
		Object renderObj = RenderManager.field_78727_a.field_78729_o.get(player.getClass());
		if (renderObj != null && chest != null && chest.func_77973_b() instanceof ItemPointArmor)
		{
			event.setCanceled(true);
			// With Batman armor whose tag has AutoDodge true, the event is still canceled but
			// nothing is drawn, so no hand appears.
			boolean renderH = true;
			if (chest.func_77973_b() instanceof ItemBatmanArmor)
			{
				if (chest.func_77942_o())
				{
					boolean autoDodge = chest.func_77978_p().func_74767_n("AutoDodge");
					if(autoDodge)
					{
						renderH = false;
					}
				}
			}
			
			if(renderH){
				Render render = RenderManager.field_78727_a.func_78713_a(player);

				GL11.glPushMatrix();

				// Clearing depth first lets the hand draw over world geometry already in the depth
				// buffer.
				GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
				renderHand.setRender(render);
				// The player's class is pointed at renderHand only for the reflective call below.
				// The put after the catches puts the original renderer back, and it is reached after any of the
				// three caught exceptions.
				RenderManager.field_78727_a.field_78729_o.put(player.getClass(), renderHand);
				// findMethod tries these names in turn; the (float, int) parameter types pick the
				// overload, matching the partialTicks and 0 passed below.
				String[] name = { "renderHand", "func_78476_b" };
				Method renderHandMethod = ReflectionHelper.findMethod(EntityRenderer.class, minecraft.field_71460_t, name, new Class[] { Float.TYPE, Integer.TYPE });
				renderHandMethod.setAccessible(true);
				try
				{
					renderHandMethod.invoke(minecraft.field_71460_t, event.partialTicks, 0);
				}
				catch (IllegalAccessException e)
				{
					e.printStackTrace();
				}
				catch (IllegalArgumentException e)
				{
					e.printStackTrace();
				}
				catch (InvocationTargetException e)
				{
					e.printStackTrace();
				}
				RenderManager.field_78727_a.field_78729_o.put(player.getClass(), render);

				GL11.glPopMatrix();
			}
		}
	}

	/**
	 * The push happens for every living entity, not only players, so it always matches the pop in
	 * resizePost.
	 */
	@SubscribeEvent
	public void resizePre(RenderLivingEvent.Pre event)
	{
		GL11.glPushMatrix();

		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.entity;
			ItemStack chest = player.func_82169_q(2);
			if (chest != null && chest.func_77973_b() instanceof ItemPointArmor)
			{
				float heightMod = ((ItemPointArmor)chest.func_77973_b()).getHeight(chest);
				float widthMod = ((ItemPointArmor)chest.func_77973_b()).getWidth(chest);
				// Scaling is done about a pivot: translate to it, scale, translate back, so the
				// pivot stays fixed. Example: with heightMod 2, a point 1 above the pivot ends up
				// 2 above it.
				if (heightMod != 1 || widthMod != 1)
				{
					// When both of these minecraft conditions hold, the pivot sits 1.62 above
					// event.y. Otherwise it is the event position itself.
					if (this.minecraft.field_71474_y.field_74320_O != 0 && this.minecraft.field_71415_G)
					{
						double modifier = 1.62D;
						GL11.glTranslated(event.x, event.y + modifier, event.z);
						GL11.glScalef(widthMod, heightMod, widthMod);
						GL11.glTranslated(-event.x, -(event.y + modifier), -event.z);
					}
					else
					{
						GL11.glTranslated(event.x, event.y, event.z);
						GL11.glScalef(widthMod, heightMod, widthMod);
						GL11.glTranslated(-event.x, -event.y, -event.z);
					}
				}
			}
		}
	}

	/**
	 * Must stay paired one-to-one with resizePre's push, or the matrix stack becomes unbalanced.
	 */
	@SubscribeEvent
	public void resizePost(RenderLivingEvent.Post event)
	{
		GL11.glPopMatrix();
	}

	@SubscribeEvent
	public void onRenderTick(TickEvent.RenderTickEvent event)
	{
		// Runs only in the START phase, with a player present and field_71462_r null. The chest
		// stack must also pass func_77942_o, or the saved renderer is restored.
		if (event.phase == TickEvent.Phase.START)
		{
			EntityClientPlayerMP player = minecraft.field_71439_g;

			if (player != null && minecraft.field_71462_r == null)
			{
				ItemStack chest = player.func_82169_q(2);
				if (chest != null && chest.func_77973_b() instanceof ItemPointArmor && chest.func_77942_o())
				{
					float heightMod = ((ItemPointArmor)chest.func_77973_b()).getHeight(chest);
					if (heightMod != 1F)
					{
						if (renderer == null) renderer = new EntityRendererMod(minecraft);
						// prevRender is recorded only on the transition. Later ticks therefore
						// never overwrite it with renderer itself.
						if (minecraft.field_71460_t != renderer)
						{
							prevRender = minecraft.field_71460_t;
							minecraft.field_71460_t = renderer;
						}
						// Both branches equal 1.62 * (1 - heightMod). Example: height 0.5 gives
						// 0.81, and height 2 gives -1.62.
						if (heightMod < 1)
						{
							float shift = 1.62F * (1 - heightMod);
							renderer.setYShift(shift);
						}
						else 
						{
							float shift = -(1.62F * heightMod - 1.62F);
							renderer.setYShift(shift);
						}
					}
					else if (prevRender != null && minecraft.field_71460_t != prevRender)
					{
						if (renderer != null) renderer.setYShift(0);
						minecraft.field_71460_t = prevRender;
					}
				}
				else if (prevRender != null && minecraft.field_71460_t != prevRender)
				{
					if (renderer != null) renderer.setYShift(0);
					minecraft.field_71460_t = prevRender;
				}
			}
		}
	}

	/**
	 * Pushes a matrix that stopRenderPost pops. bipedBase is taken from the first RenderPlayer
	 * seen and is never replaced afterwards.
	 */
	@SubscribeEvent
	public void stopRender(RenderPlayerEvent.Pre event)
	{
		GL11.glPushMatrix();

		if (bipedBase == null)
		{
			RenderPlayer renderPlayer = event.renderer;
			bipedBase = renderPlayer.field_77109_a;
		}

		EntityPlayer player = event.entityPlayer;
		ItemStack chest = player.func_82169_q(2);
		if (player != null)
		{
			boolean stopRender = false;
			boolean stopRightArm = false;
			if (chest != null && chest.func_77973_b() instanceof ItemPointArmor)
			{
				stopRender = true;
				boolean emptyHand = player.func_71045_bC() == null;
				// Short-circuiting reads AutoDodge only for Batman armor that passes func_77942_o.
				boolean autoDodge = chest.func_77973_b() instanceof ItemBatmanArmor && chest.func_77942_o() && chest.func_77978_p().func_74767_n("AutoDodge");
				if (emptyHand || autoDodge) stopRightArm = true;
				else stopRightArm = false;
			}
			else stopRender = false;
			// All nine flags are written on every call, including false values, so whatever an
			// earlier player's render left is overwritten. field_78112_f follows stopRightArm
			// instead: with the armor on, it stays shown only while something is held and
			// AutoDodge is off.
			event.renderer.field_77109_a.field_78121_j.field_78807_k = stopRender;
			event.renderer.field_77109_a.field_78114_d.field_78807_k = stopRender;
			event.renderer.field_77109_a.field_78116_c.field_78807_k = stopRender;
			event.renderer.field_77109_a.field_78115_e.field_78807_k = stopRender;
			event.renderer.field_77109_a.field_78122_k.field_78807_k = stopRender;
			event.renderer.field_77109_a.field_78112_f.field_78807_k = stopRightArm;
			event.renderer.field_77109_a.field_78113_g.field_78807_k = stopRender;
			event.renderer.field_77109_a.field_78123_h.field_78807_k = stopRender;
			event.renderer.field_77109_a.field_78124_i.field_78807_k = stopRender;
		}
	}

	@SubscribeEvent
	public void stopRenderPost(RenderPlayerEvent.Post event)
	{
		GL11.glPopMatrix();
	}

	@SubscribeEvent
	public void onPlayerRender(RenderPlayerEvent.Specials.Post event)
	{
		AbstractClientPlayer player = (AbstractClientPlayer)event.entityPlayer;
		playerBodyRender(event);
	}

	/**
	 * Each check is independent, so an item implementing several interfaces gets several models.
	 * They draw in the order cape, back, ring, rebreather, lasso.
	 */
	public static void playerBodyRender(RenderPlayerEvent.Specials event)
	{
		// renderHeadAccessory and renderOffhand read bipedBase, so it is also captured here in
		// case this runs before stopRender.
		if (bipedBase == null)
		{
			RenderPlayer renderPlayer = event.renderer;
			bipedBase = renderPlayer.field_77109_a;
		}
		EntityPlayer player = event.entityPlayer;
		ItemStack chest = player.func_82169_q(2);
		if (player != null)
		{
			if (chest != null && chest.func_77973_b() instanceof ICapeArmor)
			{
				renderCape(player, ((ICapeArmor)chest.func_77973_b()).getCapeModel(chest), ((ICapeArmor)chest.func_77973_b()).getCapeTexture(chest), event.partialRenderTick);
			}
			if (chest != null && chest.func_77973_b() instanceof IBackAccessory)
			{
				renderBackModel(player, ((IBackAccessory)chest.func_77973_b()).getModel(player), ((IBackAccessory)chest.func_77973_b()).getModelTexture(chest), event.partialRenderTick);
			}
			if (chest != null && chest.func_77973_b() instanceof ItemBatmanArmor)
			{
				if (((ItemBatmanArmor)chest.func_77973_b()).renderRing(player))
				{
					ModelRing ringModel = HeroSuits.proxy.getRingModel(0);
					// Side 0 makes renderRing copy its pose from field_78112_f.
					renderRing(player, ringModel, ItemBatmanArmor.kryptoniteRing, 0);
				}
				if (((ItemBatmanArmor)chest.func_77973_b()).renderRebreather(player))
				{
					ModelRebreather rebreather = HeroSuits.proxy.getRebreather();
					renderHeadAccessory(player, rebreather, ItemBatmanArmor.rebreather);
				}
			}
			if (chest != null && chest.func_77973_b() instanceof ItemWonderWomanArmor)
			{
				if (((ItemWonderWomanArmor)chest.func_77973_b()).renderLasso(player))
				{
					ModelOffhand offhandModel = HeroSuits.proxy.getOffhandModel(0);
					renderOffhand(player, offhandModel, ItemWonderWomanArmor.lasso);
				}
			}
		}
	}

	/**
	 * modifier is half of partialTick. Example: a partialTick of 1 interpolates halfway between
	 * each previous and current value. dx, dy and dz are the interpolated cape-position fields
	 * minus the interpolated player position.
	 */
	private static void renderCape(EntityPlayer player, ModelCape capeModel, ResourceLocation texture, float partialTick){
		float modifier = partialTick / 2F;
		if (!player.func_82150_aj() && capeModel != null)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			GL11.glPushMatrix();
			GL11.glTranslatef(0.0F, 0.0F, 0.0F);
			double dx = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * modifier - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * modifier);
			double dy = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * modifier - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * modifier);
			double dz = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * modifier - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * modifier);
			float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * modifier;
			// backX and backZ come from the interpolated body yaw converted to radians.
			// forwardSwing and sideSwing project the offset onto them.
			double backX = MathHelper.func_76126_a(bodyYaw * (float)Math.PI / 180.0F);
			double backZ = -MathHelper.func_76134_b(bodyYaw * (float)Math.PI / 180.0F);
			// Example: dy of 0.5 gives lift 5 before clamping.
			float lift = (float)dy * 10.0F;

			// This clamp to [-6, 32] happens before the bob and sneak terms are added. The final
			// lift can exceed 32, for example 32 + 32 * bob + 25.
			if (lift < -6.0F)
			{
				lift = -6.0F;
			}

			if (lift > 32.0F)
			{
				lift = 32.0F;
			}

			// extra swing while airborne or falling, unless flying
			float airSwing = (!player.field_70160_al && !(player.field_70143_R > 0.0F) || player.field_71075_bZ.field_75100_b) ? 0.0F : 40.0F;
			// airSwing raises the multiplier from 40 to 80.
			float forwardSwing = (float)(dx * backX + dz * backZ) * (40 + airSwing);
			// Example: on the ground with a projection of 0.5, forwardSwing is 20, adding 10
			// degrees of x tilt.
			float sideSwing = (float)(dx * backZ - dz * backX) * 10.0F;

			// Negative values are dropped, so forwardSwing only ever adds to the x tilt.
			if (forwardSwing < 0.0F)
			{
				forwardSwing = 0.0F;
			}

			float bob = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * modifier;
			// The bob term scales by 32 and by bob, so it vanishes when bob is 0.
			lift += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * modifier) * 6.0F) * 32.0F * bob;

			if (player.func_70093_af() && player.field_70122_E)
			{
				lift += 25.0F;
			}

			// forwardSwing ends up in [0, 65] and sideSwing in [-10, 10]. With forwardSwing = 65 and
			// lift = 0, the x tilt is 6 + 32.5 = 38.5 degrees.
			if (forwardSwing > 65.0F)
			{
				forwardSwing = 65.0F;
			}

			if (sideSwing < -10.0F)
			{
				sideSwing = -10.0F;
			}
			else if (sideSwing > 10.0F)
			{
				sideSwing = 10.0F;
			}

			// Rotations apply about x, then z, then y. The side swing is split in half with
			// opposite signs. Example: sideSwing 10 gives +5 about z and -5 about y.
			GL11.glRotatef(6.0F + forwardSwing / 2.0F + lift, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(sideSwing / 2.0F, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(-sideSwing / 2.0F, 0.0F, 1.0F, 0.0F);

			// 0.0625 is the 1/16 scale that every model here is rendered with.
			capeModel.renderCape(0.0625F);
			GL11.glPopMatrix();
		}
	}

	/**
	 * Copies rotation and rotation point from bipedBase's field_78116_c, so the rebreather follows
	 * that part's pose. bipedBase must already have been captured by a player render.
	 */
	private static void renderHeadAccessory(EntityPlayer player, ModelRebreather rebreather, ResourceLocation texture)
	{
		if (!player.func_82150_aj())
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

			GL11.glPushMatrix();
			
			rebreather.base.field_78795_f = bipedBase.field_78116_c.field_78795_f;
			rebreather.base.field_78796_g = bipedBase.field_78116_c.field_78796_g;
			rebreather.base.field_78808_h = bipedBase.field_78116_c.field_78808_h;
			rebreather.base.field_78800_c = bipedBase.field_78116_c.field_78800_c;
			rebreather.base.field_78797_d = bipedBase.field_78116_c.field_78797_d;
			rebreather.base.field_78798_e = bipedBase.field_78116_c.field_78798_e;

			rebreather.render(0.0625F);

			GL11.glPopMatrix();
		}
	}

	/**
	 * Tilts 28.5 degrees about x while func_70093_af is true, otherwise not at all.
	 */
	private static void renderBelt(EntityPlayer player, ModelBelt beltModel, ResourceLocation texture)
	{
		if (!player.func_82150_aj())
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			GL11.glPushMatrix();
			float tilt = 0.0F;

			if (player.func_70093_af())
			{
				tilt += 28.5F;
			}

			GL11.glRotatef(tilt, 1.0F, 0.0F, 0.0F);

			beltModel.renderBelt(0.0625F);

			GL11.glPopMatrix();
		}
	}

	/**
	 * Same pose copy as renderHeadAccessory, taken from bipedBase's field_78113_g instead.
	 */
	private static void renderOffhand(EntityPlayer player, ModelOffhand model, ResourceLocation texture)
	{
		if (!player.func_82150_aj())
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

			GL11.glPushMatrix();
			
			model.base.field_78795_f = bipedBase.field_78113_g.field_78795_f;
			model.base.field_78796_g = bipedBase.field_78113_g.field_78796_g;
			model.base.field_78808_h = bipedBase.field_78113_g.field_78808_h;
			model.base.field_78800_c = bipedBase.field_78113_g.field_78800_c;
			model.base.field_78797_d = bipedBase.field_78113_g.field_78797_d;
			model.base.field_78798_e = bipedBase.field_78113_g.field_78798_e;

			model.renderOffhand(0.0625F);

			GL11.glPopMatrix();
		}
	}

	/**
	 * Takes its pose from the armor's own model for argument 1, not from bipedBase, and the cast
	 * requires that model to be a ModelBipedAsm. A null model draws nothing. A side other than 0
	 * or 1 copies no pose, and the ring draws with whatever pose it last had.
	 */
	private static void renderRing(EntityPlayer player, ModelRing ringModel, ResourceLocation texture, int side)
	{

		if (!player.func_82150_aj())
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			GL11.glPushMatrix();
			ModelBipedAsm model = null;
			ItemStack chest = player.func_82169_q(2);
			if (chest != null && chest.func_77973_b() instanceof ItemPointArmor)
			{
				model = (ModelBipedAsm)((ItemPointArmor)chest.func_77973_b()).getArmorModel(player, chest, 1);
			}

			if (model != null)
			{
				switch (side)
				{
				case 0:
					ringModel.ring.field_78795_f = model.field_78112_f.field_78795_f;
					ringModel.ring.field_78796_g = model.field_78112_f.field_78796_g;
					ringModel.ring.field_78808_h = model.field_78112_f.field_78808_h;
					ringModel.ring.field_78800_c = model.field_78112_f.field_78800_c;
					ringModel.ring.field_78797_d = model.field_78112_f.field_78797_d;
					ringModel.ring.field_78798_e = model.field_78112_f.field_78798_e;
					break;
				case 1:
					ringModel.ring.field_78795_f = model.field_78113_g.field_78795_f;
					ringModel.ring.field_78796_g = model.field_78113_g.field_78796_g;
					ringModel.ring.field_78808_h = model.field_78113_g.field_78808_h;
					ringModel.ring.field_78800_c = model.field_78113_g.field_78800_c;
					ringModel.ring.field_78797_d = model.field_78113_g.field_78797_d;
					ringModel.ring.field_78798_e = model.field_78113_g.field_78798_e;
					break;
				}
				ringModel.renderRing(0.0625F);
			}

			// The pop runs even when no model was found, keeping the push above balanced.
			GL11.glPopMatrix();
		}
	}

	/**
	 * Uses the same sneak tilt as renderBelt, and passes partialTick on to the model.
	 */
	private static void renderBackModel(EntityPlayer player, ModelBackAccessory model, ResourceLocation texture, float partialTick)
	{
		if (!player.func_82150_aj() && model != null)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			GL11.glPushMatrix();
			float tilt = 0.0F;

			if (player.func_70093_af())
			{
				tilt += 28.5F;
			}

			GL11.glRotatef(tilt, 1.0F, 0.0F, 0.0F);

			model.render(player, partialTick, 0.0625F);

			GL11.glPopMatrix();
		}
	}



	/**
	 * Shared by every static helper that copies poses. Set by whichever of stopRender or
	 * playerBodyRender first sees it null.
	 */
	public static ModelBiped bipedBase;
	/**
	 * Put into the renderer map only for the duration of onRenderHand's reflective call.
	 */
	public RenderHandMod renderHand = new RenderHandMod();
}
