// Part of the stand-in for Minecraft/Forge (not the real game): events about screens (init, button press)
package net.minecraftforge.client.event;

import java.util.List;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiScreenEvent extends Event
{
	public final GuiScreen gui;

	public GuiScreenEvent(GuiScreen gui)
	{
		this.gui = gui;
	}

	public static class InitGuiEvent extends GuiScreenEvent
	{
		public List buttonList;

		public InitGuiEvent(GuiScreen gui, List buttonList)
		{
			super(gui);
			this.buttonList = buttonList;
		}

		public static class Post extends InitGuiEvent
		{
			public Post(GuiScreen gui, List buttonList)
			{
				super(gui, buttonList);
			}
		}
	}

	public static class ActionPerformedEvent extends GuiScreenEvent
	{
		public GuiButton button;

		/**
		 * Carries no buttonList, unlike Forge's ActionPerformedEvent, which also holds the
		 * screen's button list.
		 */
		public ActionPerformedEvent(GuiScreen gui, GuiButton button)
		{
			super(gui);
			this.button = button;
		}

		public static class Post extends ActionPerformedEvent
		{
			public Post(GuiScreen gui, GuiButton button)
			{
				super(gui, button);
			}
		}
	}
}
