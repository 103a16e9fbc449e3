// Part of the stand-in for Minecraft/Forge (not the real game): draws a player: body, armour models from the items, specials, with the player render events
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class RenderPlayer extends RendererLivingEntity
{
	private static final ResourceLocation steve = new ResourceLocation("textures/entity/steve.png");
	public ModelBiped field_77109_a;
	public ModelBiped field_77108_b;
	public ModelBiped field_77111_i;

	public RenderPlayer()
	{
		super(new ModelBiped(0.0F), 0.5F);
		field_77109_a = (ModelBiped) field_77045_g;
		field_77108_b = new ModelBiped(1.0F);
		field_77111_i = new ModelBiped(0.5F);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		EntityPlayer p = (EntityPlayer) entity;
		if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(p, this, partialTicks))) return;
		// Held is only 0 or 1 here. The game sets 3 while blocking and turns on the bow-aim flag,
		// which this stub never sets.
		int held = p.func_71045_bC() != null ? 1 : 0;
		field_77109_a.field_78120_m = field_77108_b.field_78120_m = field_77111_i.field_78120_m = held;
		field_77109_a.field_78117_n = field_77108_b.field_78117_n = field_77111_i.field_78117_n = p.func_70093_af();
		// The game drops y by 0.125 for a sneaking player that is not the local player; this stub
		// does not.
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
		field_77109_a.field_78118_o = field_77108_b.field_78118_o = field_77111_i.field_78118_o = false;
		field_77109_a.field_78117_n = field_77108_b.field_78117_n = field_77111_i.field_78117_n = false;
		field_77109_a.field_78120_m = field_77108_b.field_78120_m = field_77111_i.field_78120_m = 0;
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(p, this, partialTicks));
	}

	/** Armour pass: pass 0 helmet .. 3 boots; the item may give its own model and texture. */
	@Override
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks)
	{
		ItemStack stack = ((EntityPlayer) entity).func_82169_q(3 - pass);
		if (stack == null) return -1;
		Item item = stack.func_77973_b();
		ModelBiped model = pass == 2 ? field_77111_i : field_77108_b;
		prepareArmourModel(entity, stack, pass, model);
		model.field_78117_n = field_77109_a.field_78117_n;
		model.field_78120_m = field_77109_a.field_78120_m;
		model.field_78118_o = field_77109_a.field_78118_o;
		// The item's own model comes after the default one is set up, and keeps what the item set on it.
		ModelBiped custom = item.getArmorModel(entity, stack, pass);
		func_77042_a(custom != null ? custom : model);
		return 1;
	}

	/** Specials: the held item, then Specials.Post. */
	@Override
	protected void func_77029_c(EntityLivingBase entity, float partialTicks)
	{
		EntityPlayer p = (EntityPlayer) entity;
		// No Specials.Pre is posted here and no cape or head item is drawn, unlike the game.
		super.func_77029_c(entity, partialTicks);
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Specials.Post(p, this, partialTicks));
	}

	/** renderFirstPersonArm. */
	public void func_82441_a(EntityPlayer player)
	{
		func_110776_a(func_110775_a(player));
		field_77109_a.field_78095_p = 0.0F;
		field_77109_a.func_78087_a(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, player);
		field_77109_a.field_78112_f.func_78785_a(0.0625F);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		if (entity instanceof AbstractClientPlayer) return ((AbstractClientPlayer) entity).func_110306_p();
		return steve;
	}
}
