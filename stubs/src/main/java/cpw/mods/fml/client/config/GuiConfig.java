// Part of the stand-in for Minecraft/Forge (not the real game): a screen listing config values; Done sets them and posts the change event
package cpw.mods.fml.client.config;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

public class GuiConfig extends GuiScreen
{
	public static final int DONE = 2000;

	public final GuiScreen parentScreen;
	public String title;
	public final List<IConfigElement> configElements;
	public final String modID;
	private final List<String> pending = new ArrayList<String>();
	private int selected = -1;
	private GuiTextField field;

	/**
	 * allRequireWorldRestart and allRequireMcRestart are ignored in this stub. Forge's GuiConfig
	 * keeps them to mark every entry as needing a world or game restart.
	 */
	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID,
			boolean allRequireWorldRestart, boolean allRequireMcRestart, String title)
	{
		this.parentScreen = parentScreen;
		this.configElements = configElements;
		this.modID = modID;
		this.title = title;
		for (IConfigElement e : configElements)
		{
			pending.add(String.valueOf(e.get()));
		}
	}

	@Override
	public void func_73866_w_()
	{
		int n = Math.max(1, configElements.size());
		int step = Math.max(8, Math.min(22, (field_146295_m - 80) / n));
		for (int i = 0; i < configElements.size(); i++)
		{
			field_146292_n.add(new GuiButton(i, field_146294_l / 2 - 150, 40 + step * i, 300, Math.min(20, step), label(i)));
		}
		field_146292_n.add(new GuiButton(DONE, field_146294_l / 2 - 100, field_146295_m - 29, 200, 20, "Done"));
		field = new GuiTextField(field_146289_q, field_146294_l / 2 - 150, 16, 300, 18);
		field.func_146203_f(256);
	}

	private String label(int i)
	{
		return configElements.get(i).getName() + ": " + pending.get(i);
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		if (button.field_146127_k == DONE)
		{
			saveAndClose();
			return;
		}
		int i = button.field_146127_k;
		if (i < 0 || i >= configElements.size()) return;
		if ("boolean".equals(configElements.get(i).getTypeName()))
		{
			pending.set(i, String.valueOf(!Boolean.parseBoolean(pending.get(i))));
			button.field_146126_j = label(i);
			return;
		}
		// the entry's new value is typed from empty; until then it keeps its value
		selected = i;
		field.func_146180_a("");
		field.func_146195_b(true);
	}

	@Override
	protected void func_73869_a(char c, int key)
	{
		if (selected >= 0 && field.func_146206_l())
		{
			if (key == Keyboard.KEY_RETURN || key == Keyboard.KEY_ESCAPE)
			{
				field.func_146195_b(false);
				return;
			}
			if (field.func_146201_a(c, key))
			{
				pending.set(selected, field.func_146179_b());
				((GuiButton) field_146292_n.get(selected)).field_146126_j = label(selected);
			}
			return;
		}
		super.func_73869_a(c, key);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		func_73732_a(field_146289_q, title, field_146294_l / 2, 4, 0xffffff);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		if (selected >= 0)
		{
			field.func_146194_f();
			String comment = configElements.get(selected).getComment();
			if (comment != null) field_146289_q.func_78261_a(comment, field_146294_l / 2 - 150, field_146295_m - 45, 0xa0a0a0);
		}
	}

	/** Sets every changed value (numbers clamped to their range), posts the change events, goes back. */
	private void saveAndClose()
	{
		boolean changed = false;
		for (int i = 0; i < configElements.size(); i++)
		{
			IConfigElement e = configElements.get(i);
			String v = checked(e, pending.get(i));
			if (v != null && !v.equals(String.valueOf(e.get())))
			{
				e.set(v);
				changed = true;
			}
		}
		if (changed)
		{
			// Only OnConfigChangedEvent is posted here. Forge's GuiConfig also posts
			// PostConfigChangedEvent after it, unless the first event's result is DENY.
			FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
		}
		field_146297_k.func_147108_a(parentScreen);
	}

	private static String checked(IConfigElement e, String v)
	{
		String type = e.getTypeName();
		try
		{
			if ("boolean".equals(type)) return String.valueOf(Boolean.parseBoolean(v.trim()));
			if ("integer".equals(type))
			{
				long n = Long.parseLong(v.trim());
				if (e.getMinValue() != null) n = Math.max(n, (long) Double.parseDouble(String.valueOf(e.getMinValue())));
				if (e.getMaxValue() != null) n = Math.min(n, (long) Double.parseDouble(String.valueOf(e.getMaxValue())));
				return String.valueOf(n);
			}
			if ("double".equals(type))
			{
				double d = Double.parseDouble(v.trim());
				if (e.getMinValue() != null) d = Math.max(d, Double.parseDouble(String.valueOf(e.getMinValue())));
				if (e.getMaxValue() != null) d = Math.min(d, Double.parseDouble(String.valueOf(e.getMaxValue())));
				return String.valueOf(d);
			}
		}
		catch (NumberFormatException ex)
		{
			return null;
		}
		return v;
	}
}
