// Part of the stand-in for Minecraft/Forge (not the real game): draws a living entity: model, layer passes, held item, with the living render events
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class RendererLivingEntity extends Render
{
	protected ModelBase field_77045_g;
	protected ModelBase field_77046_h;

	public RendererLivingEntity(ModelBase model, float shadowSize)
	{
		field_77045_g = model;
		field_76989_e = shadowSize;
	}

	/** setRenderPassModel. */
	public void func_77042_a(ModelBase model)
	{
		field_77046_h = model;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		EntityLivingBase e = (EntityLivingBase) entity;
		if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(e, x, y, z))) return;
		float bodyYaw = e.field_70760_ar + (e.field_70761_aq - e.field_70760_ar) * partialTicks;
		float headYaw = e.field_70758_at + (e.field_70759_as - e.field_70758_at) * partialTicks;
		float pitch = e.field_70127_C + (e.field_70125_A - e.field_70127_C) * partialTicks;
		float amount = e.prevLimbSwingAmount + (e.field_70721_aZ - e.prevLimbSwingAmount) * partialTicks;
		float swing = e.field_70754_ba - e.field_70721_aZ * (1.0F - partialTicks);
		if (amount > 1.0F) amount = 1.0F;
		float age = e.field_70173_aa + partialTicks;
		field_77045_g.field_78095_p = e.swingProgress;
		field_77045_g.field_78093_q = e.func_70115_ae();
		field_77045_g.field_78091_s = e.func_70631_g_();
		func_77041_b(e, partialTicks);
		if (!e.func_82150_aj())
		{
			func_110777_b(e);
			field_77045_g.func_78088_a(e, swing, amount, age, headYaw - bodyYaw, pitch, 0.0625F);
		}
		for (int pass = 0; pass < 4; pass++)
		{
			field_77046_h = null;
			if (func_77032_a(e, pass, partialTicks) > 0 && field_77046_h != null)
			{
				field_77046_h.field_78095_p = field_77045_g.field_78095_p;
				field_77046_h.field_78093_q = field_77045_g.field_78093_q;
				field_77046_h.field_78091_s = field_77045_g.field_78091_s;
				field_77046_h.func_78088_a(e, swing, amount, age, headYaw - bodyYaw, pitch, 0.0625F);
			}
		}
		func_77029_c(e, partialTicks);
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post(e, x, y, z));
	}

	/** preRenderCallback: called before the model draws. */
	protected void func_77041_b(EntityLivingBase entity, float partialTicks)
	{
	}

	/** shouldRenderPass: a layer (armour) to draw with the pass model; above 0 draws it. */
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks)
	{
		return -1;
	}

	/** Stand-in plumbing: binds the worn stack's armour texture (or the default layer) and shows the model's parts of the pass (0 helmet .. 3 boots). */
	protected void prepareArmourModel(EntityLivingBase entity, ItemStack stack, int pass, ModelBiped model)
	{
		String texture = stack.func_77973_b().getArmorTexture(stack, entity, pass, null);
		func_110776_a(new ResourceLocation(texture != null ? texture : "textures/models/armor/layer_" + (pass == 2 ? 2 : 1) + ".png"));
		model.field_78116_c.field_78806_j = pass == 0;
		model.field_78114_d.field_78806_j = pass == 0;
		model.field_78115_e.field_78806_j = pass == 1 || pass == 2;
		model.field_78112_f.field_78806_j = pass == 1;
		model.field_78113_g.field_78806_j = pass == 1;
		model.field_78123_h.field_78806_j = pass == 2 || pass == 3;
		model.field_78124_i.field_78806_j = pass == 2 || pass == 3;
	}

	/** renderEquippedItems: the held item, through its IItemRenderer when one is registered. */
	protected void func_77029_c(EntityLivingBase entity, float partialTicks)
	{
		ItemStack held = entity.func_70694_bm();
		if (held == null) return;
		MinecraftForgeClient.renderHeld("held item", held, IItemRenderer.ItemRenderType.EQUIPPED, entity);
	}
}
