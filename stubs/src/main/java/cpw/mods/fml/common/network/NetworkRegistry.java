// Part of the stand-in for Minecraft/Forge (not the real game): makes message channels and keeps the screen handler.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public enum NetworkRegistry
{
	INSTANCE;

	private IGuiHandler guiHandler;

	public SimpleNetworkWrapper newSimpleChannel(String name)
	{
		return new SimpleNetworkWrapper(name);
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		guiHandler = handler;
	}

	/** Stand-in plumbing for EntityPlayer.openGui: asks the registered handler for the side's screen object. */
	public Object getGuiElement(boolean client, int id, EntityPlayer player, World world, int x, int y, int z)
	{
		if (guiHandler == null)
		{
			return null;
		}
		return client ? guiHandler.getClientGuiElement(id, player, world, x, y, z) : guiHandler.getServerGuiElement(id, player, world, x, y, z);
	}

	/** A place in a dimension and a range around it. */
	public static class TargetPoint
	{
		public final int dimension;
		public final double x;
		public final double y;
		public final double z;
		public final double range;

		public TargetPoint(int dimension, double x, double y, double z, double range)
		{
			this.dimension = dimension;
			this.x = x;
			this.y = y;
			this.z = z;
			this.range = range;
		}
	}
}
