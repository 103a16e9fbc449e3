// Part of the stand-in for Minecraft/Forge (not the real game): a screen with buttons
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui
{
	protected Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List field_146292_n = new ArrayList();
	protected FontRenderer field_146289_q;

	/** setWorldAndResolution: sets the size, clears the buttons, calls initGui, posts InitGuiEvent. */
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_146292_n));
	}

	/** initGui. */
	public void func_73866_w_()
	{
	}

	/** drawScreen: draws the buttons. */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (int i = 0; i < field_146292_n.size(); i++)
		{
			((GuiButton) field_146292_n.get(i)).func_146112_a(field_146297_k, mouseX, mouseY);
		}
	}

	/** keyTyped: Escape closes the screen. */
	protected void func_73869_a(char c, int key)
	{
		if (key == Keyboard.KEY_ESCAPE)
		{
			field_146297_k.func_147108_a(null);
		}
	}

	/** mouseClicked: the button under the mouse is pressed. */
	protected void func_73864_a(int mouseX, int mouseY, int button)
	{
		if (button != 0) return;
		for (int i = 0; i < field_146292_n.size(); i++)
		{
			GuiButton b = (GuiButton) field_146292_n.get(i);
			if (b.func_146116_c(field_146297_k, mouseX, mouseY))
			{
				pressButton(b);
				return;
			}
		}
	}

	/** actionPerformed. */
	protected void func_146284_a(GuiButton button)
	{
	}

	/** updateScreen (each client tick). */
	public void func_73876_c()
	{
	}

	/** onGuiClosed. */
	public void func_146281_b()
	{
	}

	/** doesGuiPauseGame. */
	public boolean func_73868_f()
	{
		return true;
	}

	/** drawDefaultBackground. */
	public void func_146276_q_()
	{
		func_73733_a(0, 0, field_146294_l, field_146295_m, 0xc0101010, 0xd0101010);
	}

	/** Stand-in plumbing: the buttons. */
	public List<GuiButton> buttons()
	{
		List<GuiButton> out = new ArrayList<GuiButton>();
		for (Object o : field_146292_n)
		{
			out.add((GuiButton) o);
		}
		return out;
	}

	/** Stand-in plumbing: the console presses the button with this id; false if none is enabled and visible. */
	public boolean clickButton(int id)
	{
		for (GuiButton b : buttons())
		{
			if (b.field_146127_k == id && b.field_146124_l && b.field_146125_m)
			{
				pressButton(b);
				return true;
			}
		}
		return false;
	}

	/** Stand-in plumbing: one typed character with its key code. */
	public void type(char c, int key)
	{
		func_73869_a(c, key);
	}

	private void pressButton(GuiButton b)
	{
		func_146284_a(b);
		if (field_146297_k.field_71462_r == this)
		{
			MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(this, b));
		}
	}
}
