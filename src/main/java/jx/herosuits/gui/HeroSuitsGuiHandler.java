package jx.herosuits.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import jx.herosuits.HeroSuits;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Opens the catalog screen on the client. The catalog has no container, so the server side has
 * nothing to open.
 */
public class HeroSuitsGuiHandler implements IGuiHandler
{
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        if(ID == HeroSuits.catalogGuiId)
        {
            return new GUICatalog(player);
        }
        return null;
    }
}
