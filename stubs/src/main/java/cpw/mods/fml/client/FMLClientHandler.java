// Part of the stand-in for Minecraft/Forge (not the real game): the client side of the loader
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;

public class FMLClientHandler
{
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance()
	{
		return INSTANCE;
	}

	public Minecraft getClient()
	{
		return Minecraft.func_71410_x();
	}

	public WorldClient getWorldClient()
	{
		return Minecraft.func_71410_x().field_71441_e;
	}

	public EntityClientPlayerMP getClientPlayerEntity()
	{
		return Minecraft.func_71410_x().field_71439_g;
	}
}
