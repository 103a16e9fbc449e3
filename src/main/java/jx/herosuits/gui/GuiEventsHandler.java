package jx.herosuits.gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.herosuits.HeroSuits;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.event.GuiScreenEvent;

/**
 * Puts the catalog button on the player's inventory screen; pressing it opens the catalog.
 */
public class GuiEventsHandler
{
	private static final int CATALOG_BUTTON = 40;

	/**
	 * The inventory panel is 176 by 166 and centred, and the button sits in its top right corner.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public void onInitGui(GuiScreenEvent.InitGuiEvent.Post event)
	{
		if (event.gui instanceof GuiInventory)
		{
			int left = (event.gui.field_146294_l - 176) / 2;
			int top = (event.gui.field_146295_m - 166) / 2;
			event.buttonList.add(new GUIButtonCatalog(CATALOG_BUTTON, left + 158, top + 5, 13, 13, StatCollector.func_74838_a("catalog.title")));
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onActionPerformed(GuiScreenEvent.ActionPerformedEvent.Post event)
	{
		if (event.gui instanceof GuiInventory && event.button.field_146127_k == CATALOG_BUTTON)
		{
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			player.openGui(HeroSuits.instance, HeroSuits.catalogGuiId, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
		}
	}
}
