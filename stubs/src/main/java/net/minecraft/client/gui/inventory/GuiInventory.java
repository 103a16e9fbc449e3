// Part of the stand-in for Minecraft/Forge (not the real game): the player's inventory screen
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GuiInventory extends GuiScreen
{
	private static final ResourceLocation texture = new ResourceLocation("textures/gui/container/inventory.png");

	public final EntityPlayer player;
	/** guiLeft, guiTop, xSize, ySize. */
	public int field_147003_i;
	public int field_147009_r;
	public int field_146999_f = 176;
	public int field_147000_g = 166;

	public GuiInventory(EntityPlayer player)
	{
		this.player = player;
	}

	@Override
	public void func_73866_w_()
	{
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		field_146297_k.func_110434_K().func_110577_a(texture);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		// The look angles are ignored here, unlike Minecraft, which turns the entity toward them.
		func_147046_a(field_147003_i + 51, field_147009_r + 75, 30, 0F, 0F, player);
		for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++)
		{
			ItemStack s = player.field_71071_by.field_70462_a[i];
			// Each stack is listed as name and count text in this stub, unlike Minecraft, which
			// draws items in their slots.
			if (s != null) field_146289_q.func_78261_a(s.func_82833_r() + " x" + s.field_77994_a, field_147003_i + 8, field_147009_r + 84 + 9 * i, 0x404040);
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	/** keyTyped: the inventory key closes the screen too. */
	@Override
	protected void func_73869_a(char c, int key)
	{
		if (key == field_146297_k.field_71474_y.field_151445_Q.func_151463_i())
		{
			field_146297_k.func_147108_a(null);
			return;
		}
		super.func_73869_a(c, key);
	}

	/** drawEntityOnScreen: renders the entity with its registered renderer. */
	public static void func_147046_a(int x, int y, int scale, float lookX, float lookY, EntityLivingBase entity)
	{
		standin.Recorder.note("entity on screen at " + x + "," + y + " scale " + scale);
		RenderManager.field_78727_a.renderEntityAt(entity, 0.0D, 0.0D, 0.0D, 1.0F);
	}
}
