/*
 * Gives the Forge mod list a config screen: mainConfigGuiClass names ConfigScreen, which builds a
 * GuiConfig over the child elements of the general category of HeroSuits.config. The other factory
 * hooks do nothing and offer no runtime option categories.
 */
package jx.herosuits.gui;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.ConfigElement;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Set;

import jx.herosuits.HeroSuits;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.Configuration;

/**
 * Named by HeroSuits.GUI_FACTORY_CLASS. Gives the mod list a config screen over the general
 * options; saving it posts the config-changed event that makes HeroSuits reload them.
 */
@SideOnly(Side.CLIENT)
public class GUIFactory implements IModGuiFactory
{
    @Override
    public void initialize(Minecraft minecraftInstance)
    {
    }

    @Override
    public Class<? extends GuiScreen> mainConfigGuiClass()
    {
        return ConfigScreen.class;
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories()
    {
        return null;
    }

    @Override
    public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element)
    {
        return null;
    }

    public static class ConfigScreen extends GuiConfig
    {
        public ConfigScreen(GuiScreen parent)
        {
            // The two false flags mark the options as needing neither a world restart nor a game
            // restart, and the last argument is the title shown above the list.
            super(parent, new ConfigElement(HeroSuits.config.getCategory(Configuration.CATEGORY_GENERAL)).getChildElements(), HeroSuits.MODID, false, false, "HeroSuits");
        }
    }
}
